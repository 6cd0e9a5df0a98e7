/*
 * Binds a list of repair work-order beans to RecyclerView rows, choosing for each row a status
 * label and a set of action buttons from the row's status codes, the business id given at
 * construction and the signed-in user id read from shared preferences. onBindViewHolder sets the
 * visibility of seven action TextViews, then collects the trimmed text of the visible ones, in a
 * fixed order, into a list that feeds a small per-row tab RecyclerView; when more than four are
 * collected, three are shown with an overflow entry and the rest go to a drop-down PopupWindow.
 * Tab and popup clicks both route through onTabClick, which matches the clicked text and either
 * calls the OnClickListener or starts a detail or edit Activity. In the two selection modes each
 * row also shows a check icon whose image follows the bean's selected flag and iconStyle, and
 * tapping the row reports its index to the listener.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.bean.RepairAcceptListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.RepairAcceptActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.RepairDetailActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.WorkInterruptActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Row adapter whose whole look is recomputed on every bind from the bean at that position, so no
 * per-row state is kept between binds apart from the views inside each ViewHolder.
 */
public class FaultMaintenanceAdapter extends RecyclerView.Adapter<FaultMaintenanceAdapter.ViewHolder> {

    /**
     * Backing list read by index in binding and in every click path; it is public and held by
     * reference, so whoever changes it must notify the adapter before the next bind, otherwise
     * positions captured in click lambdas can point at a different bean.
     */
    public List<RepairAcceptListBean.DataBean.ListBean> listBeans;
    private Context context;
    /**
     * Compared with fixed string codes while binding; the value "155" switches rows to
     * check-status display and "150" or "152" change which buttons appear for some statuses. It
     * must not be null, because equals is called on it directly.
     */
    private String businessId;
    /**
     * The values 0 and 1 select the selection layout with a check icon; any other value, including
     * the -1 initial value, gives the normal layout with action tabs. The constructor always
     * overwrites the initial value.
     */
    private int viewMode = -1;
    /**
     * Picks the selected check image: 0 gives the blue image, 1 the light-green one and every
     * other value the green one.
     */
    private int iconStyle;
    /**
     * May be null; every dispatch in this class checks for null before calling it, and
     * setOnClickListener can replace it later.
     */
    private OnClickListener listener;
    /**
     * Read once in the constructor from shared preferences under the key "user_id", defaulting to
     * an empty string; a later change in preferences is not seen by this adapter instance.
     */
    public String userId;

    /**
     * Stores its arguments as given and reads the current user id; the list is not copied, so the
     * caller's list and listBeans are the same object.
     */
    public FaultMaintenanceAdapter(Context context, String businessId, int viewMode, int iconStyle, List<RepairAcceptListBean.DataBean.ListBean> listBeans, OnClickListener listener) {
        this.context = context;
        this.businessId = businessId;
        this.viewMode = viewMode;
        this.iconStyle = iconStyle;
        this.listBeans = listBeans;
        this.listener = listener;
        userId = SpUtils.getString(context, "user_id", "");
    }

    /**
     * Runs in three stages: first the mode-dependent layout, then the status label plus the
     * visibility of the seven action buttons, then the text fields and the tab strip built from
     * whichever buttons ended up visible. The tab stage reads the visibility set in the second
     * stage, so that order must be kept.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // 选择模式（0、1）显示勾选图标并隐藏操作按钮
        if (viewMode == 0 || viewMode == 1) {
            holder.tabLayout.setVisibility(View.GONE);
            holder.tabRecycler.setVisibility(View.GONE);
            holder.divider.setVisibility(View.INVISIBLE);
            holder.checkIcon.setVisibility(View.VISIBLE);
            // Starts from the unchecked image so a recycled holder never keeps the selected image
            // of the row it showed before.
            int iconID = R.mipmap.ic_single_check_normal;
            if (listBeans.get(position).isSelected()) {
                // Example: a selected bean with iconStyle 1 gets the light-green image, while with
                // iconStyle 7 it falls to the green one; an unselected bean keeps the unchecked
                // image whatever iconStyle is.
                if (iconStyle == 0) {
                    iconID = R.mipmap.ic_single_check_blue;
                } else if (iconStyle == 1) {
                    iconID = R.mipmap.ic_single_check_light_green;
                } else {
                    iconID = R.mipmap.ic_single_check_green;
                }
            }
            holder.checkIcon.setBackgroundResource(iconID);
            // The lambda captures the position passed to this bind, so the listener receives that
            // index rather than re-reading the holder's current adapter position.
            holder.itemView.setOnClickListener(view -> dispatchSelectedClick(position, view));
        } else {
            // Normal mode shows the tab strip and divider here; the final tab stage may still hide
            // both again when no action button is visible.
            holder.tabLayout.setVisibility(View.GONE);
            holder.tabRecycler.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
            holder.checkIcon.setVisibility(View.GONE);
        }
        // Made visible unconditionally because a default branch below may have hidden it for an
        // earlier bean shown in this recycled holder; without this reset, a row with a valid
        // status could stay without a label.
        holder.states.setVisibility(View.VISIBLE);
        // Business "155" reads the string check status instead of the integer status, so for that
        // business the integer status is ignored entirely.
        if (businessId.equals("155")) {
            // The empty check comes first because a Java switch on a null String throws a
            // NullPointerException; null and empty both fall to the hide-everything branch below.
            if (!TextUtils.isEmpty(listBeans.get(position).getCheckStatus())) {
                switch (listBeans.get(position).getCheckStatus()) {
                    // Check statuses "1" and "2" are the only ones here that can show the verify
                    // button; both always show detail and hide the other five buttons.
                    case "1":
                        holder.states.setText("\u5f85\u9a8c\u6536");
                        holder.states.setTextColor(context.getResources().getColor(R.color.color_F97D03));
                        holder.states.setBackgroundResource(R.drawable.bg_repair_yellow);
                        holder.edit.setVisibility(View.GONE);
                        holder.repair.setVisibility(View.GONE);
                        holder.audit.setVisibility(View.GONE);
                        holder.completeRepair.setVisibility(View.GONE);
                        holder.detail.setVisibility(View.VISIBLE);
                        // Verify appears only when the bean's check-button flag is exactly the
                        // string "1"; a null, empty or any other value hides it.
                        if (!TextUtils.isEmpty(listBeans.get(position).getCheckButton()) && "1".equals(listBeans.get(position).getCheckButton())) {
                            holder.verify.setVisibility(View.VISIBLE);
                        } else {
                            holder.verify.setVisibility(View.GONE);
                        }
                        holder.delete.setVisibility(View.GONE);
                        break;
                    case "2":
                        holder.states.setText("\u9a8c\u6536\u4e2d");
                        holder.states.setTextColor(context.getResources().getColor(R.color.color_51B699));
                        holder.states.setBackgroundResource(R.drawable.bg_repair_shallow_green);
                        holder.edit.setVisibility(View.GONE);
                        holder.repair.setVisibility(View.GONE);
                        holder.audit.setVisibility(View.GONE);
                        holder.completeRepair.setVisibility(View.GONE);
                        holder.detail.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(listBeans.get(position).getCheckButton()) && "1".equals(listBeans.get(position).getCheckButton())) {
                            holder.verify.setVisibility(View.VISIBLE);
                        } else {
                            holder.verify.setVisibility(View.GONE);
                        }
                        holder.delete.setVisibility(View.GONE);
                        break;
                    // Check statuses "3" and "4" leave only the detail button visible, so their
                    // rows always get a single tab.
                    case "3":
                        holder.states.setText("\u9a8c\u6536\u901a\u8fc7");
                        holder.states.setTextColor(context.getResources().getColor(R.color.color_4DB23B));
                        holder.states.setBackgroundResource(R.drawable.bg_repair_green);
                        holder.edit.setVisibility(View.GONE);
                        holder.repair.setVisibility(View.GONE);
                        holder.audit.setVisibility(View.GONE);
                        holder.completeRepair.setVisibility(View.GONE);
                        holder.detail.setVisibility(View.VISIBLE);
                        holder.verify.setVisibility(View.GONE);
                        holder.delete.setVisibility(View.GONE);
                        break;
                    case "4":
                        holder.states.setText("\u9a8c\u6536\u4e0d\u901a\u8fc7");
                        holder.states.setTextColor(context.getResources().getColor(R.color.color_E50013));
                        holder.states.setBackgroundResource(R.drawable.bg_repair_red);
                        holder.edit.setVisibility(View.GONE);
                        holder.repair.setVisibility(View.GONE);
                        holder.audit.setVisibility(View.GONE);
                        holder.completeRepair.setVisibility(View.GONE);
                        holder.detail.setVisibility(View.VISIBLE);
                        holder.verify.setVisibility(View.GONE);
                        holder.delete.setVisibility(View.GONE);
                        break;
                    // Any unknown check status hides the label and all seven buttons, which leaves
                    // no tab at all and makes the tab stage hide the strip and divider.
                    default:
                        holder.states.setVisibility(View.GONE);
                        holder.edit.setVisibility(View.GONE);
                        holder.repair.setVisibility(View.GONE);
                        holder.audit.setVisibility(View.GONE);
                        holder.completeRepair.setVisibility(View.GONE);
                        holder.detail.setVisibility(View.GONE);
                        holder.verify.setVisibility(View.GONE);
                        holder.delete.setVisibility(View.GONE);
                        break;
                }
            } else {
                // Same result as the unknown-status branch: label and every button hidden.
                holder.states.setVisibility(View.GONE);
                holder.edit.setVisibility(View.GONE);
                holder.repair.setVisibility(View.GONE);
                holder.audit.setVisibility(View.GONE);
                holder.completeRepair.setVisibility(View.GONE);
                holder.detail.setVisibility(View.GONE);
                holder.verify.setVisibility(View.GONE);
                holder.delete.setVisibility(View.GONE);
            }
        } else {
            // Each case sets the label text, the text colour and the background, then the seven
            // button visibilities; statuses 1, 5 and 7 are the ones whose buttons also depend on
            // something beyond the status value.
            switch (listBeans.get(position).getStatus()) {
                case 1:
                    holder.states.setText("\u5f85\u6d3e\u5de5");
                    holder.states.setTextColor(context.getResources().getColor(R.color.color_F97D03));
                    holder.states.setBackgroundResource(R.drawable.bg_repair_yellow);
                    // For status 1, business "150" shows edit, detail and delete, business "152"
                    // shows repair and detail, and any other business shows detail alone.
                    if (businessId.equals("150")) {
                        holder.edit.setVisibility(View.VISIBLE);
                        holder.repair.setVisibility(View.GONE);
                        holder.audit.setVisibility(View.GONE);
                        holder.completeRepair.setVisibility(View.GONE);
                        holder.detail.setVisibility(View.VISIBLE);
                        holder.verify.setVisibility(View.GONE);
                        holder.delete.setVisibility(View.VISIBLE);
                    } else if (businessId.equals("152")) {
                        holder.edit.setVisibility(View.GONE);
                        holder.repair.setVisibility(View.VISIBLE);
                        holder.audit.setVisibility(View.GONE);
                        holder.completeRepair.setVisibility(View.GONE);
                        holder.detail.setVisibility(View.VISIBLE);
                        holder.verify.setVisibility(View.GONE);
                        holder.delete.setVisibility(View.GONE);
                    } else {
                        holder.edit.setVisibility(View.GONE);
                        holder.repair.setVisibility(View.GONE);
                        holder.audit.setVisibility(View.GONE);
                        holder.completeRepair.setVisibility(View.GONE);
                        holder.detail.setVisibility(View.VISIBLE);
                        holder.verify.setVisibility(View.GONE);
                        holder.delete.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    holder.states.setText("\u62a5\u4fee\u5ba1\u6838\u4e2d");
                    holder.states.setTextColor(context.getResources().getColor(R.color.color_51B699));
                    holder.states.setBackgroundResource(R.drawable.bg_repair_shallow_green);
                    holder.edit.setVisibility(View.GONE);
                    holder.repair.setVisibility(View.GONE);
                    holder.audit.setVisibility(View.GONE);
                    holder.completeRepair.setVisibility(View.GONE);
                    holder.detail.setVisibility(View.VISIBLE);
                    holder.verify.setVisibility(View.GONE);
                    holder.delete.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.states.setText("\u62a5\u4fee\u672a\u901a\u8fc7");
                    holder.states.setTextColor(context.getResources().getColor(R.color.color_E50013));
                    holder.states.setBackgroundResource(R.drawable.bg_repair_red);
                    holder.edit.setVisibility(View.GONE);
                    holder.repair.setVisibility(View.GONE);
                    holder.audit.setVisibility(View.GONE);
                    holder.completeRepair.setVisibility(View.GONE);
                    holder.detail.setVisibility(View.VISIBLE);
                    holder.verify.setVisibility(View.GONE);
                    holder.delete.setVisibility(View.GONE);
                    break;
                // Status 4 uses the same label literal and colours as status 1 but shows repair
                // and detail for every business, with no business check.
                case 4:
                    holder.states.setText("\u5f85\u6d3e\u5de5");
                    holder.states.setTextColor(context.getResources().getColor(R.color.color_F97D03));
                    holder.states.setBackgroundResource(R.drawable.bg_repair_yellow);
                    holder.edit.setVisibility(View.GONE);
                    holder.repair.setVisibility(View.VISIBLE);
                    holder.audit.setVisibility(View.GONE);
                    holder.completeRepair.setVisibility(View.GONE);
                    holder.detail.setVisibility(View.VISIBLE);
                    holder.verify.setVisibility(View.GONE);
                    holder.delete.setVisibility(View.GONE);
                    break;
                case 5:
                    holder.states.setText("\u5f85\u7ef4\u4fee");
                    holder.states.setTextColor(context.getResources().getColor(R.color.color_51B699));
                    holder.states.setBackgroundResource(R.drawable.bg_repair_shallow_green);
                    // For status 5, businesses "150" and "152" show detail only; for any other
                    // business the complete-repair button also depends on the current user.
                    if (businessId.equals("150")) {
                        holder.edit.setVisibility(View.GONE);
                        holder.repair.setVisibility(View.GONE);
                        holder.audit.setVisibility(View.GONE);
                        holder.completeRepair.setVisibility(View.GONE);
                        holder.detail.setVisibility(View.VISIBLE);
                        holder.verify.setVisibility(View.GONE);
                        holder.delete.setVisibility(View.GONE);
                    } else if (businessId.equals("152")) {
                        holder.edit.setVisibility(View.GONE);
                        holder.repair.setVisibility(View.GONE);
                        holder.audit.setVisibility(View.GONE);
                        holder.completeRepair.setVisibility(View.GONE);
                        holder.detail.setVisibility(View.VISIBLE);
                        holder.verify.setVisibility(View.GONE);
                        holder.delete.setVisibility(View.GONE);
                    } else {
                        holder.edit.setVisibility(View.GONE);
                        holder.repair.setVisibility(View.GONE);
                        holder.audit.setVisibility(View.GONE);
                        // Complete-repair shows only when both ids are non-empty and equal.
                        // Example: user id "42" and maintenance person id "42" shows it; person id
                        // "7", or an empty user id from missing preferences, hides it.
                        if (!TextUtils.isEmpty(listBeans.get(position).getMaintenancePersonId()) && !TextUtils.isEmpty(userId) && userId.equals(listBeans.get(position).getMaintenancePersonId())) {
                            holder.completeRepair.setVisibility(View.VISIBLE);
                        } else {
                            holder.completeRepair.setVisibility(View.GONE);
                        }
                        holder.detail.setVisibility(View.VISIBLE);
                        holder.verify.setVisibility(View.GONE);
                        holder.delete.setVisibility(View.GONE);
                    }
                    break;
                // Statuses 2, 3, 6 and 8 through 21 all show detail alone; they differ only in
                // label text, colour and background.
                case 6:
                    holder.states.setText("\u5de5\u5355\u5173\u95ed");
                    holder.states.setTextColor(context.getResources().getColor(R.color.color_666666));
                    holder.states.setBackgroundResource(R.drawable.bg_normal_gray);
                    holder.edit.setVisibility(View.GONE);
                    holder.repair.setVisibility(View.GONE);
                    holder.audit.setVisibility(View.GONE);
                    holder.completeRepair.setVisibility(View.GONE);
                    holder.detail.setVisibility(View.VISIBLE);
                    holder.verify.setVisibility(View.GONE);
                    holder.delete.setVisibility(View.GONE);
                    break;
                // Status 7 shows delete next to detail for every business, which makes it one of
                // only two places where delete can appear.
                case 7:
                    holder.states.setText("\u7ef4\u4fee\u5f85\u5ba1\u6838");
                    holder.states.setTextColor(context.getResources().getColor(R.color.color_F97D03));
                    holder.states.setBackgroundResource(R.drawable.bg_repair_yellow);
                    holder.edit.setVisibility(View.GONE);
                    holder.repair.setVisibility(View.GONE);
                    holder.audit.setVisibility(View.GONE);
                    holder.completeRepair.setVisibility(View.GONE);
                    holder.detail.setVisibility(View.VISIBLE);
                    holder.verify.setVisibility(View.GONE);
                    holder.delete.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    holder.states.setText("\u7ef4\u4fee\u5ba1\u6838\u4e2d");
                    holder.states.setTextColor(context.getResources().getColor(R.color.color_51B699));
                    holder.states.setBackgroundResource(R.drawable.bg_repair_shallow_green);
                    holder.edit.setVisibility(View.GONE);
                    holder.repair.setVisibility(View.GONE);
                    holder.audit.setVisibility(View.GONE);
                    holder.completeRepair.setVisibility(View.GONE);
                    holder.detail.setVisibility(View.VISIBLE);
                    holder.verify.setVisibility(View.GONE);
                    holder.delete.setVisibility(View.GONE);
                    break;
                case 9:
                    holder.states.setText("\u7ef4\u4fee\u5ba1\u6838\u672a\u901a\u8fc7");
                    holder.states.setTextColor(context.getResources().getColor(R.color.color_E50013));
                    holder.states.setBackgroundResource(R.drawable.bg_repair_red);
                    holder.edit.setVisibility(View.GONE);
                    holder.repair.setVisibility(View.GONE);
                    holder.audit.setVisibility(View.GONE);
                    holder.completeRepair.setVisibility(View.GONE);
                    holder.detail.setVisibility(View.VISIBLE);
                    holder.verify.setVisibility(View.GONE);
                    holder.delete.setVisibility(View.GONE);
                    break;
                case 10:
                    holder.states.setText("\u62a5\u5907\u5f85\u63d0\u62a5");
                    holder.states.setTextColor(context.getResources().getColor(R.color.color_F97D03));
                    holder.states.setBackgroundResource(R.drawable.bg_repair_yellow);
                    holder.edit.setVisibility(View.GONE);
                    holder.repair.setVisibility(View.GONE);
                    holder.audit.setVisibility(View.GONE);
                    holder.completeRepair.setVisibility(View.GONE);
                    holder.detail.setVisibility(View.VISIBLE);
                    holder.verify.setVisibility(View.GONE);
                    holder.delete.setVisibility(View.GONE);
                    break;
                case 11:
                    holder.states.setText("\u5907\u4ef6\u672a\u7533\u9886");
                    holder.states.setTextColor(context.getResources().getColor(R.color.color_E50013));
                    holder.states.setBackgroundResource(R.drawable.bg_repair_red);
                    holder.edit.setVisibility(View.GONE);
                    holder.repair.setVisibility(View.GONE);
                    holder.audit.setVisibility(View.GONE);
                    holder.completeRepair.setVisibility(View.GONE);
                    holder.detail.setVisibility(View.VISIBLE);
                    holder.verify.setVisibility(View.GONE);
                    holder.delete.setVisibility(View.GONE);
                    break;
                case 12:
                    holder.states.setText("\u5907\u4ef6\u5df2\u7533\u9886");
                    holder.states.setTextColor(context.getResources().getColor(R.color.color_51B699));
                    holder.states.setBackgroundResource(R.drawable.bg_repair_shallow_green);
                    holder.edit.setVisibility(View.GONE);
                    holder.repair.setVisibility(View.GONE);
                    holder.audit.setVisibility(View.GONE);
                    holder.completeRepair.setVisibility(View.GONE);
                    holder.detail.setVisibility(View.VISIBLE);
                    holder.verify.setVisibility(View.GONE);
                    holder.delete.setVisibility(View.GONE);
                    break;
                case 13:
                    holder.states.setText("\u62a5\u5907\u5f85\u5ba1\u6838");
                    holder.states.setTextColor(context.getResources().getColor(R.color.color_F97D03));
                    holder.states.setBackgroundResource(R.drawable.bg_repair_yellow);
                    holder.edit.setVisibility(View.GONE);
                    holder.repair.setVisibility(View.GONE);
                    holder.audit.setVisibility(View.GONE);
                    holder.completeRepair.setVisibility(View.GONE);
                    holder.detail.setVisibility(View.VISIBLE);
                    holder.verify.setVisibility(View.GONE);
                    holder.delete.setVisibility(View.GONE);
                    break;
                case 14:
                    holder.states.setText("\u62a5\u5907\u5ba1\u6838\u4e2d");
                    holder.states.setTextColor(context.getResources().getColor(R.color.color_51B699));
                    holder.states.setBackgroundResource(R.drawable.bg_repair_shallow_green);
                    holder.edit.setVisibility(View.GONE);
                    holder.repair.setVisibility(View.GONE);
                    holder.audit.setVisibility(View.GONE);
                    holder.completeRepair.setVisibility(View.GONE);
                    holder.detail.setVisibility(View.VISIBLE);
                    holder.verify.setVisibility(View.GONE);
                    holder.delete.setVisibility(View.GONE);
                    break;
                case 15:
                    holder.states.setText("\u62a5\u5907\u5ba1\u6838\u672a\u901a\u8fc7");
                    holder.states.setTextColor(context.getResources().getColor(R.color.color_E50013));
                    holder.states.setBackgroundResource(R.drawable.bg_repair_red);
                    holder.edit.setVisibility(View.GONE);
                    holder.repair.setVisibility(View.GONE);
                    holder.audit.setVisibility(View.GONE);
                    holder.completeRepair.setVisibility(View.GONE);
                    holder.detail.setVisibility(View.VISIBLE);
                    holder.verify.setVisibility(View.GONE);
                    holder.delete.setVisibility(View.GONE);
                    break;
                // Status 16 uses the same label literal as status 5, but with the yellow colour
                // and background instead of the shallow-green ones.
                case 16:
                    holder.states.setText("\u5f85\u7ef4\u4fee");
                    holder.states.setTextColor(context.getResources().getColor(R.color.color_F97D03));
                    holder.states.setBackgroundResource(R.drawable.bg_repair_yellow);
                    holder.edit.setVisibility(View.GONE);
                    holder.repair.setVisibility(View.GONE);
                    holder.audit.setVisibility(View.GONE);
                    holder.completeRepair.setVisibility(View.GONE);
                    holder.detail.setVisibility(View.VISIBLE);
                    holder.verify.setVisibility(View.GONE);
                    holder.delete.setVisibility(View.GONE);
                    break;
                // Statuses 17 to 20 reuse the label literals and colours of check statuses "1",
                // "2", "4" and "3" respectively, so rows of either business type look the same for
                // those stages.
                case 17:
                    holder.states.setText("\u5f85\u9a8c\u6536");
                    holder.states.setTextColor(context.getResources().getColor(R.color.color_F97D03));
                    holder.states.setBackgroundResource(R.drawable.bg_repair_yellow);
                    holder.edit.setVisibility(View.GONE);
                    holder.repair.setVisibility(View.GONE);
                    holder.audit.setVisibility(View.GONE);
                    holder.completeRepair.setVisibility(View.GONE);
                    holder.detail.setVisibility(View.VISIBLE);
                    holder.verify.setVisibility(View.GONE);
                    holder.delete.setVisibility(View.GONE);
                    break;
                case 18:
                    holder.states.setText("\u9a8c\u6536\u4e2d");
                    holder.states.setTextColor(context.getResources().getColor(R.color.color_51B699));
                    holder.states.setBackgroundResource(R.drawable.bg_repair_shallow_green);
                    holder.edit.setVisibility(View.GONE);
                    holder.repair.setVisibility(View.GONE);
                    holder.audit.setVisibility(View.GONE);
                    holder.completeRepair.setVisibility(View.GONE);
                    holder.detail.setVisibility(View.VISIBLE);
                    holder.verify.setVisibility(View.GONE);
                    holder.delete.setVisibility(View.GONE);
                    break;
                case 19:
                    holder.states.setText("\u9a8c\u6536\u4e0d\u901a\u8fc7");
                    holder.states.setTextColor(context.getResources().getColor(R.color.color_E50013));
                    holder.states.setBackgroundResource(R.drawable.bg_repair_red);
                    holder.edit.setVisibility(View.GONE);
                    holder.repair.setVisibility(View.GONE);
                    holder.audit.setVisibility(View.GONE);
                    holder.completeRepair.setVisibility(View.GONE);
                    holder.detail.setVisibility(View.VISIBLE);
                    holder.verify.setVisibility(View.GONE);
                    holder.delete.setVisibility(View.GONE);
                    break;
                case 20:
                    holder.states.setText("\u9a8c\u6536\u901a\u8fc7");
                    holder.states.setTextColor(context.getResources().getColor(R.color.color_4DB23B));
                    holder.states.setBackgroundResource(R.drawable.bg_repair_green);
                    holder.edit.setVisibility(View.GONE);
                    holder.repair.setVisibility(View.GONE);
                    holder.audit.setVisibility(View.GONE);
                    holder.completeRepair.setVisibility(View.GONE);
                    holder.detail.setVisibility(View.VISIBLE);
                    holder.verify.setVisibility(View.GONE);
                    holder.delete.setVisibility(View.GONE);
                    break;
                case 21:
                    holder.states.setText("\u5de5\u5355\u5b8c\u6210");
                    holder.states.setTextColor(context.getResources().getColor(R.color.color_2995FF));
                    holder.states.setBackgroundResource(R.drawable.bg_repair_blue);
                    holder.edit.setVisibility(View.GONE);
                    holder.repair.setVisibility(View.GONE);
                    holder.audit.setVisibility(View.GONE);
                    holder.completeRepair.setVisibility(View.GONE);
                    holder.detail.setVisibility(View.VISIBLE);
                    holder.verify.setVisibility(View.GONE);
                    holder.delete.setVisibility(View.GONE);
                    break;
                // An integer status outside 1 to 21 hides the label and every button, like the
                // unknown check-status branch above.
                default:
                    holder.states.setVisibility(View.GONE);
                    holder.edit.setVisibility(View.GONE);
                    holder.repair.setVisibility(View.GONE);
                    holder.audit.setVisibility(View.GONE);
                    holder.completeRepair.setVisibility(View.GONE);
                    holder.detail.setVisibility(View.GONE);
                    holder.verify.setVisibility(View.GONE);
                    holder.delete.setVisibility(View.GONE);
                    break;
            }
        }

        //报修名
        if (!TextUtils.isEmpty(listBeans.get(position).getReportName())) {
            // Cleared explicitly when empty because the holder may be recycled and would otherwise
            // keep the previous row's name.
            holder.reportName.setText(listBeans.get(position).getReportName());
        } else {
            holder.reportName.setText("");
        }
        //工单号
        if (!TextUtils.isEmpty(listBeans.get(position).getOrderNumber())) {
            // The order number is shown in the view named for an overhaul device name; the whole
            // line is hidden when the value is empty.
            holder.overhaulDeviceNameLayout.setVisibility(View.VISIBLE);
            holder.overhaulDeviceName.setText(listBeans.get(position).getOrderNumber());
        } else {
            holder.overhaulDeviceNameLayout.setVisibility(View.GONE);
        }
        //设备名
        if (!TextUtils.isEmpty(listBeans.get(position).getDeviceName())) {
            // The device name is shown in the view named for a work name, again hiding the line
            // when empty.
            holder.workNameLayout.setVisibility(View.VISIBLE);
            holder.workName.setText(listBeans.get(position).getDeviceName());
        } else {
            holder.workNameLayout.setVisibility(View.GONE);
        }
        //序列号
        if (!TextUtils.isEmpty(listBeans.get(position).getDeviceSerialNumber())) {
            // The device serial number goes into the view named for work content, hidden when
            // empty.
            holder.workContentLayout.setVisibility(View.VISIBLE);
            holder.workContent.setText(listBeans.get(position).getDeviceSerialNumber());
        } else {
            holder.workContentLayout.setVisibility(View.GONE);
        }
        //监控区域
        if (!TextUtils.isEmpty(listBeans.get(position).getDeviceAreaName())) {
            // The device area name fills the monitor line, hidden when empty.
            holder.monitorLayout.setVisibility(View.VISIBLE);
            holder.monitorName.setText(listBeans.get(position).getDeviceAreaName());
        } else {
            holder.monitorLayout.setVisibility(View.GONE);
        }
        //紧急程度
        if (!TextUtils.isEmpty(listBeans.get(position).getFaultLevel())) {
            holder.emergencyLevelLayout.setVisibility(View.VISIBLE);
            // Codes "1" to "4" each map to one fixed label; any other non-empty code keeps the
            // line visible without setting its text.
            switch (listBeans.get(position).getFaultLevel()) {
                case "1":
                    holder.emergencyLevel.setText("\u7d27\u6025");
                    break;
                case "2":
                    holder.emergencyLevel.setText("\u9ad8");
                    break;
                case "3":
                    holder.emergencyLevel.setText("\u4e2d");
                    break;
                case "4":
                    holder.emergencyLevel.setText("\u4f4e");
                    break;
                default:
                    break;
            }
        } else {
            holder.emergencyLevelLayout.setVisibility(View.GONE);
        }
        //故障时间
        if (!TextUtils.isEmpty(listBeans.get(position).getFaultTime())) {
            // Cleared to an empty string when missing so a recycled holder does not keep an older
            // time.
            holder.startTime.setText(listBeans.get(position).getFaultTime());
        } else {
            holder.startTime.setText("");
        }

        // Both lists are new for each bind; statesList collects visible button texts and
        // newStatesList is filled only when the overflow split happens.
        ArrayList<String> statesList = new ArrayList<>();
        ArrayList<String> newStatesList = new ArrayList<>();
        // Buttons are checked in a fixed order: edit, repair, audit, complete-repair, detail,
        // verify, delete. That order decides tab order and which buttons go to the overflow popup.
        // Each entry is the button's current text, trimmed, so onTabClick has to match exactly
        // that trimmed text.
        if (holder.edit.getVisibility() == View.VISIBLE) {
            statesList.add(holder.edit.getText().toString().trim());
        } else {
            statesList.remove(holder.edit.getText().toString().trim());
        }
        if (holder.repair.getVisibility() == View.VISIBLE) {
            statesList.add(holder.repair.getText().toString().trim());
        } else {
            statesList.remove(holder.repair.getText().toString().trim());
        }
        if (holder.audit.getVisibility() == View.VISIBLE) {
            statesList.add(holder.audit.getText().toString().trim());
        } else {
            statesList.remove(holder.audit.getText().toString().trim());
        }
        if (holder.completeRepair.getVisibility() == View.VISIBLE) {
            statesList.add(holder.completeRepair.getText().toString().trim());
        } else {
            statesList.remove(holder.completeRepair.getText().toString().trim());
        }
        if (holder.detail.getVisibility() == View.VISIBLE) {
            statesList.add(holder.detail.getText().toString().trim());
        } else {
            statesList.remove(holder.detail.getText().toString().trim());
        }
        if (holder.verify.getVisibility() == View.VISIBLE) {
            statesList.add(holder.verify.getText().toString().trim());
        } else {
            statesList.remove(holder.verify.getText().toString().trim());
        }
        if (holder.delete.getVisibility() == View.VISIBLE) {
            statesList.add(holder.delete.getText().toString().trim());
        } else {
            statesList.remove(holder.delete.getText().toString().trim());
        }
        // 超过4个按钮时只显示前3个加"更多"，其余放入弹出菜单
        if (statesList.size() > 4) {
            // Example: with five visible buttons a to e, newStatesList becomes a, b, c and the
            // overflow entry, and the loop below leaves statesList holding d and e for the popup.
            newStatesList.add(statesList.get(0));
            newStatesList.add(statesList.get(1));
            newStatesList.add(statesList.get(2));
            newStatesList.add("\u66f4\u591a");
            // Removing index 0 three times drops the three entries already copied, so statesList
            // keeps only the remainder that the overflow popup will list.
            for (int i = 0; i < 3; i++) {
                statesList.remove(0);
            }
        }
        // Checking for at least one entry keeps the grid span count at one or more, since
        // GridLayoutManager does not accept a span count below one.
        if (statesList.size() > 0) {
            holder.divider.setVisibility(View.VISIBLE);
            holder.tabRecycler.setVisibility(View.VISIBLE);
            // The span equals the number of tabs shown, so all tabs share one row: the full list
            // when there was no split, or four when the overflow entry was added.
            holder.tabRecycler.setLayoutManager(new GridLayoutManager(context, newStatesList.size() <= 0 ? statesList.size() : newStatesList.size()));
            // A new tab adapter is built on every bind. The click callback passes statesList,
            // which after a split holds only the remaining buttons, so the overflow popup lists
            // exactly those.
            RvStartUpCardTabAdapter adapter = new RvStartUpCardTabAdapter(context, newStatesList.size() <= 0 ? statesList : newStatesList,
                    name -> dispatchTabClick(position, holder, statesList, name), -1);
            holder.tabRecycler.setAdapter(adapter);
        } else {
            holder.divider.setVisibility(View.GONE);
            holder.tabRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards a row tap in selection mode to the listener as the bound index; the view argument
     * is not forwarded.
     */
    private void dispatchSelectedClick(int position, View view) {
        if (listener != null) {
            listener.onSelectedClick(position);
        }
    }

    /**
     * Ignores clicks when the list is null or empty or the bean at the index is null, then hands
     * the tab RecyclerView to onTabClick as the anchor that a popup will drop down from.
     */
    private void dispatchTabClick(int position, ViewHolder holder, ArrayList<String> statesList, String name) {
        if (listBeans != null && listBeans.size() > 0 && listBeans.get(position) != null) {
            onTabClick(name, position, holder.tabRecycler, statesList);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind happens and the unguarded list access in
        // binding is never reached.
        return listBeans != null ? listBeans.size() : 0;
    }

    @NonNull
    @Override
    public FaultMaintenanceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // still passed so the item layout's own layout parameters apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_fault_maintenance_asbm, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the row's views, looked up once per holder. Field names do not match what binding puts
     * in them: overhaulDeviceName shows the order number, workName the device name and workContent
     * the serial number.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each layout field wraps one detail line and is hidden when its value is empty; each
         * TextView field next to it holds that line's value.
         */
        public LinearLayout workContentLayout;
        public TextView workContent;
        /**
         * detail, edit, repair, audit, completeRepair, verify and delete are the action buttons;
         * binding only toggles their visibility and reads their text, so their labels come from
         * the item layout.
         */
        public TextView detail;
        public TextView reportName;
        public TextView states;
        public TextView startTime;
        public TextView edit;
        public TextView repair;
        public TextView audit;
        public TextView completeRepair;
        public LinearLayout overhaulDeviceNameLayout;
        public TextView overhaulDeviceName;
        public LinearLayout workNameLayout;
        public TextView workName;
        public TextView verify;
        public TextView delete;
        public LinearLayout emergencyLevelLayout;
        public TextView emergencyLevel;
        public LinearLayout monitorLayout;
        public TextView monitorName;
        /**
         * The divider and tab RecyclerView are shown or hidden together in the tab stage of
         * binding; tabLayout is hidden in both modes.
         */
        public View divider;
        public RecyclerView tabRecycler;
        public LinearLayout tabLayout;
        public ImageView checkIcon;

        /**
         * The first lookups cast the result explicitly and the later ones rely on generic type
         * inference; both forms give the same typed views.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            workContentLayout = (LinearLayout) itemView.findViewById(R.id.ll_work_content);
            workContent = (TextView) itemView.findViewById(R.id.tv_work_content);
            detail = (TextView) itemView.findViewById(R.id.tv_detail);
            reportName = (TextView) itemView.findViewById(R.id.tv_name);
            states = (TextView) itemView.findViewById(R.id.tv_states);
            startTime = (TextView) itemView.findViewById(R.id.tv_start_time);
            edit = (TextView) itemView.findViewById(R.id.tv_edit);
            repair = (TextView) itemView.findViewById(R.id.tv_repair);
            overhaulDeviceNameLayout = itemView.findViewById(R.id.ll_overhaul_device_name);
            overhaulDeviceName = itemView.findViewById(R.id.tv_overhaul_device_name);
            workNameLayout = itemView.findViewById(R.id.ll_work_name);
            workName = itemView.findViewById(R.id.tv_work_name);
            verify = itemView.findViewById(R.id.tv_verify);
            delete = itemView.findViewById(R.id.tv_delete);
            audit = itemView.findViewById(R.id.tv_audit);
            completeRepair = itemView.findViewById(R.id.tv_complete_repair);
            emergencyLevelLayout = itemView.findViewById(R.id.ll_emergency_level);
            emergencyLevel = itemView.findViewById(R.id.tv_emergency_level);
            monitorLayout = itemView.findViewById(R.id.ll_monitor);
            monitorName = itemView.findViewById(R.id.tv_monitor_name);
            divider = itemView.findViewById(R.id.view_line);
            tabRecycler = itemView.findViewById(R.id.rv_tab);
            tabLayout = itemView.findViewById(R.id.ll_tab);
            checkIcon = itemView.findViewById(R.id.iv_check);
        }

    }

    /**
     * Holds the most recently created popup so the popup's item click can dismiss it; each call to
     * showTipPopupWindow replaces this reference with a new window.
     */
    private PopupWindow popupWindow;

    /**
     * Matches the clicked text against fixed label literals; a match either calls the listener,
     * starts an Activity, or opens the overflow popup. The view argument is only used as the popup
     * anchor, and statesList only as the popup's contents.
     */
    public void onTabClick(String name, int position, View view, List<String> statesList) {
        switch (name) {
            // This is the only listener callback here that receives the bean itself rather than
            // its index, read from listBeans at the bound position.
            case "\u5220\u9664":
                if (listener != null) {
                    listener.onDelete(listBeans.get(position));
                }
                break;
            // The verify, complete-repair and dispatch cases pass only the index, so the listener
            // reads the bean from its own copy of the list.
            case "\u9a8c\u6536":
                if (listener != null) {
                    listener.onVerify(position);
                }
                break;
            case "\u5b8c\u6210\u7ef4\u4fee":
                if (listener != null) {
                    listener.onCompleteRepairClick(position);
                }
                break;
            case "\u6d3e\u5de5":
                if (listener != null) {
                    listener.onRepair(position);
                }
                break;
            case "\u8be6\u60c5": {
                // Opens RepairDetailActivity with fixed "type" 2 and "from_type" 3 plus the bean
                // id; startActivity is called on the adapter's context with no new-task flag, so
                // that context needs to be an Activity.
                Intent intent = new Intent(context, RepairDetailActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("id", listBeans.get(position).getId());
                intent.putExtra("from_type", 3);
                // business_id and check_status are added only when non-empty, so the detail screen
                // receives neither key when the value is null or empty.
                if (!TextUtils.isEmpty(businessId)) {
                    intent.putExtra("business_id", businessId);
                }
                if (!TextUtils.isEmpty(listBeans.get(position).getCheckStatus())) {
                    intent.putExtra("check_status", listBeans.get(position).getCheckStatus());
                }
                context.startActivity(intent);
                break;
            }
            case "\u7f16\u8f91": {
                // Opens RepairAcceptActivity with "type" 1 and the bean id, using the same context
                // as the detail case.
                Intent intent = new Intent(context, RepairAcceptActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("id", listBeans.get(position).getId());
                context.startActivity(intent);
                break;
            }
            // This literal is the same one appended as the fourth tab on overflow, so tapping that
            // tab opens the popup of remaining buttons.
            case "\u66f4\u591a":
                showTipPopupWindow(name, position, view, statesList);
                break;
            // Text that matches no case, for example a button whose layout label differs from
            // every literal here, is ignored silently.
            default:
                break;
        }
    }

    /**
     * 在指定控件下方弹出其余操作的菜单
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(String name, int position, View view, List<String> statesList) {
        // 获取菜单布局，作为popupWindow的内容
        View rclvmenu = LayoutInflater.from(context).inflate(R.layout.popuw_start_up_card_menu_down, null);
        // Shows the remaining action texts as a vertical list in a new popup inflated on each
        // call, with its width matching the anchor view and its height wrapping the list.
        RecyclerView rclv = rclvmenu.findViewById(R.id.rv_view);
        rclv.setLayoutManager(new LinearLayoutManager(context));
        // An item tap runs the same onTabClick path as a tab, with the same index and anchor, and
        // then closes the popup; the action runs before the dismiss.
        RvStartUpCardTabAdapter adapter = new RvStartUpCardTabAdapter(context, statesList, tabName -> {
            if (listBeans != null && listBeans.size() > 0 && listBeans.get(position) != null) {
                onTabClick(tabName, position, view, statesList);
            }
            // Checks the field before dismissing, because it is assigned only after this adapter
            // is built and the callback reads it only when an item is tapped.
            if (popupWindow != null) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        }, -1);
        rclv.setAdapter(adapter);
        // 构造函数：PopupWindow(View contentView, int width, int height)
        popupWindow = new PopupWindow(
                rclvmenu,
                view.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // 设置背景后点击外部才能生效
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 点击外部可关闭
        popupWindow.setOutsideTouchable(true);
        // Touchable lets the menu rows receive taps; not focusable means the popup does not take
        // input focus away from the window beneath it.
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        final int[] location = new int[2];
        view.getLocationOnScreen(location); //获取在屏幕上的绝对坐标
        //在指定控件view的下面弹框
        popupWindow.showAsDropDown(view);
    }

    /**
     * Opens WorkInterruptActivity with "type" set to the given status and the id of the bean at
     * the index; the index must be inside listBeans, as nothing here checks it.
     */
    public void startWorkInterruptActivity(int status, int position) {
        Intent intent = new Intent(context, WorkInterruptActivity.class);
        intent.putExtra("type", status);
        intent.putExtra("id", listBeans.get(position).getId());
        context.startActivity(intent);
    }

    /**
     * Callbacks implemented by the hosting screen. In this class onDelete gets a bean, while
     * onVerify, onCompleteRepairClick, onRepair and onSelectedClick get a row index that is only
     * valid against the list as it was at bind time.
     */
    public interface OnClickListener {
        void onHint(RepairAcceptListBean.DataBean.ListBean dataBean);

        void onVoid(RepairAcceptListBean.DataBean.ListBean dataBean);

        void onClickCopy(int position);

        void onDelete(RepairAcceptListBean.DataBean.ListBean bean);

        void onDataExportClick(RepairAcceptListBean.DataBean.ListBean bean);

        void onRelatedWorkClick(RepairAcceptListBean.DataBean.ListBean bean);

        void onRepair(int position);

        void onVerify(int position);

        void onCompleteRepairClick(int position);

        void onSelectedClick(int position);
    }

    /**
     * Replaces the listener passed to the constructor; null is accepted, and every dispatch in
     * this class then does nothing.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

}
