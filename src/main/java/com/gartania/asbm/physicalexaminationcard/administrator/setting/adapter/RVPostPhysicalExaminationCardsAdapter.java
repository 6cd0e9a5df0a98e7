/*
 * Binds a list of card records into swipeable rows, deciding per row which labels, colors and
 * action buttons appear from the record's string and int codes and from permission flags read once
 * when the adapter is built. The caller owns the list and the listener. Taps on edit, enable,
 * delete and the row body, plus long presses, are forwarded to the listener with the row position
 * captured at bind time; when the matching permission flag is off, the tap opens the no-permission
 * screen instead. Check-box mode, toggled through setShowCheckBox, hides the edit and delete
 * actions and only takes effect on a rebind. Each row's root view must be a SwipeMenuLayout, since
 * bind casts it to close or lock the swipe menu.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.customview.swipemenu.SwipeMenuLayout;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseAdminPhysicalExaminationCardsBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.dialog.RiskCheckCardHintDialog;

import java.util.List;

/**
 * 岗位体检卡适配
 */
public class RVPostPhysicalExaminationCardsAdapter extends RecyclerView.Adapter<RVPostPhysicalExaminationCardsAdapter.ViewHolder> {
    private Context context;

    /**
     * Kept by reference, not copied, so changes the caller makes show up only after it notifies
     * the adapter. Must not be null, because getItemCount calls size() on it.
     */
    public List<ResponseAdminPhysicalExaminationCardsBean.DataBean.ListBean> listBeans;
    /**
     * May be null; every forwarding call checks it first, so a null listener just turns taps into
     * no-ops apart from swipe closing.
     */
    private IonSlidingViewClickListener listener;
    private boolean canDelete;
    private boolean canEdit;
    private boolean canView;
    private boolean showCheckBox;
    private boolean canManageTimeFrame;
    private boolean canClose;
    private boolean canOpen;

    /**
     * Each permission flag is looked up once here and never refreshed, so a permission change
     * needs a new adapter. Flags whose lookup fails keep their default false.
     */
    public RVPostPhysicalExaminationCardsAdapter(Context context, boolean showCheckBox, List<ResponseAdminPhysicalExaminationCardsBean.DataBean.ListBean> mDatas, IonSlidingViewClickListener listener) {
        this.context = context;
        this.showCheckBox = showCheckBox;
        this.listBeans = mDatas;
        this.listener = listener;
        if (UserPermissionUtil.getPermission(context, "TIJIANCARD", "TIJIANCARDSET", "DEL")) {
            canDelete = true;
        }
        if (UserPermissionUtil.getPermission(context, "TIJIANCARD", "TIJIANCARDSET", "EDIT")) {
            canEdit = true;
        }
        if (UserPermissionUtil.getPermission(context, "TIJIANCARD", "TIJIANCARDSET", "VIEW")) {
            canView = true;
        }
        if (UserPermissionUtil.getPermission(context, "TIJIANCARD", "TIMEFRAMEMANAGEMENT", "INDEX")) {
            canManageTimeFrame = true;
        }
        if (UserPermissionUtil.getPermission(context, "TIJIANCARD", "TIJIANCARDSET", "CLOSE")) {
            canClose = true;
        }
        if (UserPermissionUtil.getPermission(context, "TIJIANCARD", "TIJIANCARDSET", "OPEN")) {
            canOpen = true;
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list directly; an empty list yields no rows.
        return listBeans.size();
    }

    public boolean isShowCheckBox() {
        return showCheckBox;
    }

    /**
     * Only stores the flag; rows already on screen keep their old check-box and button state until
     * the caller triggers a rebind, for example with notifyDataSetChanged.
     */
    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Every view property set in this method is set on both branches because holders are
        // recycled; a branch that left a property alone would show another row's state.
        holder.checkBox.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);

        // Rows with set_type "2" always get the unselected icon, whatever isSelected returns.
        // Other rows show the green or normal icon from their selection flag.
        if (!TextUtils.isEmpty(listBeans.get(position).getSet_type()) && "2".equals(listBeans.get(position).getSet_type())) {
            holder.checkBox.setBackgroundResource(R.mipmap.ic_un_selected_icon);
        } else {
            holder.checkBox.setBackgroundResource(listBeans.get(position).isSelected() ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        }

        holder.cardNameText.setText(listBeans.get(position).getRole_name());
        // An empty device name hides the label and clears its text, so no stale text from a
        // recycled row remains.
        if (!TextUtils.isEmpty(listBeans.get(position).getDevice_name())) {
            holder.devicesNameText.setVisibility(View.VISIBLE);
            holder.devicesNameText.setText(listBeans.get(position).getDevice_name());
        } else {
            holder.devicesNameText.setVisibility(View.GONE);
            holder.devicesNameText.setText("");
        }



        holder.cycleNameText.setText(listBeans.get(position).getPeriod_name());
        // Colour rule: period_id "0" with is_relation_hour_period "1" gives gold with dark text;
        // period_id "0" otherwise gives the runba_02 colour with white text; any other period_id,
        // including empty, gives gold.
        if(!TextUtils.isEmpty(listBeans.get(position).getPeriod_id()) && "0".equals(listBeans.get(position).getPeriod_id())){
            //工时周期
            if (!TextUtils.isEmpty(listBeans.get(position).getIs_relation_hour_period()) && "1".equals(listBeans.get(position).getIs_relation_hour_period())) {
                holder.cycleNameText.setBackgroundColor(context.getResources().getColor(R.color.gold));
                holder.cycleNameText.setTextColor(context.getResources().getColor(R.color.color_333333));
            } else {
                holder.cycleNameText.setBackgroundColor(context.getResources().getColor(R.color.runba_02));
                holder.cycleNameText.setTextColor(context.getResources().getColor(R.color.white));
            }
        }else {
            holder.cycleNameText.setBackgroundColor(context.getResources().getColor(R.color.gold));
            holder.cycleNameText.setTextColor(context.getResources().getColor(R.color.color_333333));
        }



        holder.postNameText.setText(listBeans.get(position).getCard_name());
        // Visibility is reset to VISIBLE first so that a recycled holder hidden by the default
        // case shows again when this row's level is 1 to 5.
        holder.cycleLevelText.setVisibility(View.VISIBLE);
        // Risk levels 1 to 5 each map to their own drawable; any other value, for example 0, hides
        // the level label.
        switch (listBeans.get(position).getRisk_level()) {
            case 1:
                holder.cycleLevelText.setBackgroundResource(R.drawable.risk_1);
                break;
            case 2:
                holder.cycleLevelText.setBackgroundResource(R.drawable.risk_2);
                break;
            case 3:
                holder.cycleLevelText.setBackgroundResource(R.drawable.risk_3);
                break;
            case 4:
                holder.cycleLevelText.setBackgroundResource(R.drawable.risk_4);
                break;
            case 5:
                holder.cycleLevelText.setBackgroundResource(R.drawable.risk_5);
                break;
            default:
                holder.cycleLevelText.setVisibility(View.GONE);
                break;
        }
        // Edit is offered only outside check-box mode and only when execute_delete_time is empty.
        // The set_type "2" branch further down can still override this with INVISIBLE, so that
        // later step must stay after this one.
        if (!showCheckBox && TextUtils.isEmpty(listBeans.get(position).getExecute_delete_time())) {
            holder.editIcon.setVisibility(View.VISIBLE);
        } else {
            holder.editIcon.setVisibility(View.GONE);
        }
        // The lambda captures the bind-time position, so the listener receives that index; rows
        // need rebinding after insertions or removals for the index to match the list.
        holder.editIcon.setOnClickListener(v -> {
            if (canEdit) {
                if (listener != null) {
                    listener.onEditClick(v, position);
                }
            } else {
                context.startActivity(new Intent(context, NoHavePermissionActivity.class));
            }
        });

        // The swipe enable button is set to GONE on every bind, while its text, background and
        // click handler below are still kept in step with stop_status.
        holder.enableText.setVisibility(View.GONE);
        // Top status tag: stop_status 0 shows the dis_enable string, 1 shows plan_enable, and any
        // other value hides the tag. The third string therefore never appears while the tag is
        // visible.
        holder.enableTopText.setVisibility(listBeans.get(position).getStop_status() == 0 || listBeans.get(position).getStop_status() == 1 ? View.VISIBLE : View.GONE);
        holder.enableTopText.setText(listBeans.get(position).getStop_status() == 0
                ? context.getResources().getString(R.string.dis_enable) : listBeans.get(position).getStop_status() == 1 ?
                context.getResources().getString(R.string.plan_enable) : context.getResources().getString(R.string.enable));

        // Stop_status 0 or 1 gives the enable text on a blue background; any other status gives
        // dis_enable on yellow.
        holder.enableText.setText(listBeans.get(position).getStop_status() == 0 || listBeans.get(position).getStop_status() == 1 ?
                context.getResources().getString(R.string.enable) : context.getResources().getString(R.string.dis_enable));
        holder.enableText.setBackgroundResource(listBeans.get(position).getStop_status() == 0 || listBeans.get(position).getStop_status() == 1 ?
                R.drawable.selector_blue_background : R.drawable.selector_yellow_background);
        // Permission is checked against canDelete. After forwarding, an open swipe menu is closed
        // so the row does not stay slid open.
        holder.enableText.setOnClickListener(v -> {
            if (canDelete) {
                if (listener != null) {
                    listener.onEnable(v, position);
                }
                if (((SwipeMenuLayout) holder.itemView).isLeftSwipe()) {
                    ((SwipeMenuLayout) holder.itemView).smoothClose();
                }
            } else {
                context.startActivity(new Intent(context, NoHavePermissionActivity.class));
            }
        });
        // Delete shows only outside check-box mode and with canDelete. The click handler repeats
        // the canDelete check before forwarding.
        holder.deleteText.setVisibility(!showCheckBox && canDelete ? View.VISIBLE : View.GONE);
        holder.deleteText.setOnClickListener(v -> {
            if (canDelete) {
                if (listener != null) {
                    listener.onDeleteBtnCilck(v, position);
                }
                if (((SwipeMenuLayout) holder.itemView).isLeftSwipe()) {
                    ((SwipeMenuLayout) holder.itemView).smoothClose();
                }
            } else {
                context.startActivity(new Intent(context, NoHavePermissionActivity.class));
            }
        });

        // The control-objects caption and value are shown or hidden together, keyed on the value
        // being non-empty.
        if (!TextUtils.isEmpty(listBeans.get(position).getControl_objects())) {
            holder.managerObjectDesText.setVisibility(View.VISIBLE);
            holder.managerObjectText.setVisibility(View.VISIBLE);
            holder.managerObjectText.setText(listBeans.get(position).getControl_objects());
        } else {
            holder.managerObjectDesText.setVisibility(View.GONE);
            holder.managerObjectText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(listBeans.get(position).getDanger_name())) {
            holder.riskText.setVisibility(View.VISIBLE);
            holder.riskText.setText(listBeans.get(position).getDanger_name());
        } else {
            holder.riskText.setVisibility(View.GONE);
        }

        // Category "1" gets a red-outlined tag; "2", "3" and "4" get a blue-outlined tag, each
        // with its own fixed text; any other non-empty value, like an empty one, hides the tag.
        if (!TextUtils.isEmpty(listBeans.get(position).getCategory())) {
            holder.riskTagText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(listBeans.get(position).getCategory()) && "1".equals(listBeans.get(position).getCategory())) {
                holder.riskTagText.setBackgroundResource(R.drawable.corners_button_pre_red_line);
                holder.riskTagText.setTextColor(context.getResources().getColor(R.color.red));
                holder.riskTagText.setText("重大危险源");
            } else if ("2".equals(listBeans.get(position).getCategory())) {
                holder.riskTagText.setBackgroundResource(R.drawable.corners_button_pre_blue_line);
                holder.riskTagText.setTextColor(context.getResources().getColor(R.color.view_3993D9));
                holder.riskTagText.setText("化学品");
            } else if ("3".equals(listBeans.get(position).getCategory())) {
                holder.riskTagText.setBackgroundResource(R.drawable.corners_button_pre_blue_line);
                holder.riskTagText.setTextColor(context.getResources().getColor(R.color.view_3993D9));
                holder.riskTagText.setText("工艺");
            } else if ("4".equals(listBeans.get(position).getCategory())) {
                holder.riskTagText.setBackgroundResource(R.drawable.corners_button_pre_blue_line);
                holder.riskTagText.setTextColor(context.getResources().getColor(R.color.view_3993D9));
                holder.riskTagText.setText("其他重点场所");
            } else {
                holder.riskTagText.setVisibility(View.GONE);
            }
        } else {
            holder.riskTagText.setVisibility(View.GONE);
        }

        // This reads the visibilities set just above, so it must stay after the risk and tag
        // steps. With either label showing, the control-objects value is capped at 60dp to leave
        // room; otherwise it may take 160dp. DisplayUtil converts the dp value to pixels for this
        // screen.
        if (holder.riskText.getVisibility() == View.VISIBLE || holder.riskTagText.getVisibility() == View.VISIBLE) {
            holder.managerObjectText.setMaxWidth(DisplayUtil.dip2px(context, 60));
        } else {
            holder.managerObjectText.setMaxWidth(DisplayUtil.dip2px(context, 160));
        }
        // The hint icon appears only when sendWarning equals "1"; tapping it opens the fixed hint
        // dialog through showRiskDialog.
        holder.hintIcon.setVisibility(!TextUtils.isEmpty(listBeans.get(position).getSendWarning()) && "1".equals(listBeans.get(position).getSendWarning()) ? View.VISIBLE : View.GONE);

        holder.hintIcon.setOnClickListener(view -> {
            showRiskDialog();
        });
        // Rows with set_type "2" get the inspection icon, an INVISIBLE edit icon, which keeps its
        // space in the layout, and a locked swipe menu. Swipe is re-enabled explicitly on other
        // rows because holders are reused.
        if (!TextUtils.isEmpty(listBeans.get(position).getSet_type()) && "2".equals(listBeans.get(position).getSet_type())) {
            holder.cardTypeIcon.setImageResource(R.mipmap.ic_work_inspection);
            holder.editIcon.setVisibility(View.INVISIBLE);
            ((SwipeMenuLayout) holder.itemView).setSwipeEnable(false);
        } else {
            holder.cardTypeIcon.setImageResource(R.mipmap.ic_work_check);
            ((SwipeMenuLayout) holder.itemView).setSwipeEnable(true);
        }

        // The deleted marker shows whenever execute_delete_time is non-empty; the same condition
        // hid the edit icon earlier.
        if (!TextUtils.isEmpty(listBeans.get(position).getExecute_delete_time())) {
            holder.yesDeleteText.setVisibility(View.VISIBLE);
        } else {
            holder.yesDeleteText.setVisibility(View.GONE);
        }

        // The edit-time and effect-time rows each hide entirely when their date string is empty,
        // rather than showing a blank value.
        if (!TextUtils.isEmpty(listBeans.get(position).getUpdate_date())) {
            holder.editTimeLayout.setVisibility(View.VISIBLE);
            holder.editTimeText.setText(listBeans.get(position).getUpdate_date());
        } else {
            holder.editTimeLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(listBeans.get(position).getEffect_date())) {
            holder.effectTimeLayout.setVisibility(View.VISIBLE);
            holder.effectTimeText.setText(listBeans.get(position).getEffect_date());
        } else {
            holder.effectTimeLayout.setVisibility(View.GONE);
        }

        holder.contentLayout.setOnClickListener(v -> {
            if (canView) {
                // In check-box mode, taps on set_type "2" rows are not forwarded, which matches
                // their fixed unselected icon. In normal mode every row forwards its tap.
                if (listener != null && !(showCheckBox && !TextUtils.isEmpty(listBeans.get(position).getSet_type()) && "2".equals(listBeans.get(position).getSet_type()))) {
                    listener.onItemClick(v, position);
                }
                if (((SwipeMenuLayout) holder.itemView).isLeftSwipe()) {
                    ((SwipeMenuLayout) holder.itemView).smoothClose();
                }
            } else {
                context.startActivity(new Intent(context, NoHavePermissionActivity.class));
            }
        });

        // Long press is not gated by any permission flag, unlike the other actions.
        holder.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onLongClick(v, position);
                }
                if (((SwipeMenuLayout) holder.itemView).isLeftSwipe()) {
                    ((SwipeMenuLayout) holder.itemView).smoothClose();
                }
                // Returning false leaves the long press unconsumed, so the view may still deliver
                // a normal click when the finger lifts.
                return false;
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the RecyclerView attach the row and
        // apply the parent's layout params. The layout root must be a SwipeMenuLayout for the
        // casts in bind.
        View v = LayoutInflater.from(context).inflate(R.layout.item_post_physical_examination_card_asbm, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBox;
        public TextView enableText;
        public TextView deleteText;
        public TextView enableTopText;
        public TextView cardNameText;
        public TextView postNameText;
        public TextView cycleNameText;
        public View editIcon;
        public TextView cycleLevelText;
        public View lineView;
        public ViewGroup contentLayout;
        public ImageView hintIcon;
        public LinearLayout managerObjectLayout;
        public TextView managerObjectDesText;
        public TextView managerObjectText;
        public TextView riskText;
        public TextView riskTagText;
        public ImageView cardTypeIcon;
        public TextView devicesNameText;
        public TextView yesDeleteText;
        public LinearLayout editTimeLayout;
        public TextView editTimeText;
        public LinearLayout effectTimeLayout;
        public TextView effectTimeText;


        public ViewHolder(View v) {
            super(v);
            // The check-box id is looked up through the org.litepal.R class rather than the app's
            // R; the inflated layout must contain a view with that id or this field is null.
            checkBox = (ImageView) v.findViewById(org.litepal.R.id.checkbox);
            deleteText = (TextView) v.findViewById(R.id.item_tv_delete);
            enableText = (TextView) v.findViewById(R.id.tv_enable);
            devicesNameText = (TextView) v.findViewById(R.id.tv_devices_name);
            enableTopText = (TextView) v.findViewById(R.id.tv_enable_top);
            cardNameText= (TextView) v.findViewById(R.id.item_tv_name_physical_examination_card);
            postNameText = (TextView) v.findViewById(R.id.item_tv_post_name);
            cycleNameText = (TextView) v.findViewById(R.id.item_tv_cycle_name);
            editIcon = v.findViewById(R.id.item_iv_edit);
            lineView = v.findViewById(R.id.view_line);
            contentLayout = v.findViewById(R.id.layout_content);
            cycleLevelText = (TextView) v.findViewById(R.id.item_tv_cycle_level);
            hintIcon = (ImageView) v.findViewById(R.id.iv_hint);
            managerObjectLayout = (LinearLayout) v.findViewById(R.id.ll_manager_object);
            managerObjectDesText = (TextView) v.findViewById(R.id.tv_manager_object_des);
            managerObjectText = (TextView) v.findViewById(R.id.tv_manager_object);
            riskText = (TextView) v.findViewById(R.id.tv_risk);
            riskTagText = (TextView) v.findViewById(R.id.tv_risk_tag);
            cardTypeIcon = (ImageView) v.findViewById(R.id.iv_card_type_unit);
            yesDeleteText = (TextView) v.findViewById(R.id.tv_yes_delete);
            editTimeLayout = (LinearLayout) v.findViewById(R.id.ll_edit_time);
            editTimeText = (TextView) v.findViewById(R.id.tv_edit_time);
            effectTimeLayout = (LinearLayout) v.findViewById(R.id.ll_take_effect_time);
            effectTimeText = (TextView) v.findViewById(R.id.tv_take_effect_time);
        }
    }

    /**
     * Callbacks receive the position captured when the row was bound, not a fresh adapter
     * position. The listener decides what each action does to the shared list.
     */
    public interface IonSlidingViewClickListener {
        public void onEditClick(View v, int Position);

        public void onDeleteBtnCilck(View v, int Position);

        public void onEnable(View v, int Position);

        public void onItemClick(View v, int Position);

        public void onLongClick(View v, int position);
    }

    /**
     * A new dialog is built on every tap, with a fixed title and an empty second argument.
     */
    private void showRiskDialog() {
        RiskCheckCardHintDialog dialog = new RiskCheckCardHintDialog(context, "隐患排查异常", "");
        dialog.show();
    }
}
