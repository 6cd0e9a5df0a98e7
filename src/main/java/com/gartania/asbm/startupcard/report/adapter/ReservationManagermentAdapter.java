/*
 * Binds visitor reservation records to RecyclerView rows, each showing the visitor's details, a
 * coloured status badge, and either a selection check or a row of action tabs. Permissions are
 * read once in the constructor. Together with each record's status and QR code value, they decide
 * which action TextViews are visible. onBindViewHolder reads the labels of the visible ones back
 * into a list. When there are more than four, it keeps the first three plus "更多" as tabs and
 * leaves the rest for a drop-down popup. Tab and popup clicks hand a label back to onTabClick,
 * which matches it against fixed texts to open EditReservationActivity or call the OnClickListener
 * with the row position.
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.bean.ReservationManagerListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.EditReservationActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约管理适配器
 */
public class ReservationManagermentAdapter extends RecyclerView.Adapter<ReservationManagermentAdapter.ViewHolder> {
    /**
     * Row data, kept by reference and public so the owner can change it; the adapter sees those
     * changes once notified. A null list gives zero rows in getItemCount, but onBindViewHolder and
     * onTabClick index it directly.
     */
    public List<ReservationManagerListBean.DataBean.ListBean> listBeans;
    private Context context;
    /**
     * Receives row actions. When null, the select, cancel, delete and QR code actions do nothing,
     * while edit and view still start an activity.
     */
    private OnClickListener listener;
    /**
     * 0 or 1 shows a check image and makes the whole row clickable for selection; 2 or any other
     * value shows the action tabs instead.
     */
    private int selectMode = -1;
    /**
     * Holds only the most recently opened "更多" popup, so handleMenuClick can dismiss it after an
     * item is chosen.
     */
    private PopupWindow popupWindow;
    /**
     * Picks the checked icon: 0 gives blue, 1 gives light green, and any other value gives green.
     * Unchecked rows always use the normal icon.
     */
    private int checkTheme;
    /**
     * These permission flags are fixed when the adapter is built, so a later permission change
     * applies only to a new adapter. canCancel, canEdit, canDelete and canSendQrCode gate the
     * action labels for statuses 0 and 1.
     */
    private boolean canEdit;
    private boolean canDelete;
    private boolean canSendQrCode;
    private boolean canCancel;
    private boolean canView;

    /**
     * Each flag is one UserPermissionUtil lookup: an action key under the same two module and
     * function keys. The list is assigned, not copied, so the adapter sees later changes to it.
     */
    public ReservationManagermentAdapter(Context context, int selectMode, int checkTheme, List<ReservationManagerListBean.DataBean.ListBean> listBeans, OnClickListener listener) {
        this.context = context;
        this.selectMode = selectMode;
        this.checkTheme = checkTheme;
        this.listBeans = listBeans;
        this.listener = listener;
        this.canView = UserPermissionUtil.getPermission(context, "AQSC", "GUESTUSERMANAGEMENT", "VIEW");
        this.canEdit = UserPermissionUtil.getPermission(context, "AQSC", "GUESTUSERMANAGEMENT", "EDITBYAPPOINTMENT");
        this.canDelete = UserPermissionUtil.getPermission(context, "AQSC", "GUESTUSERMANAGEMENT", "RESERVATIONDELETION");
        this.canSendQrCode = UserPermissionUtil.getPermission(context, "AQSC", "GUESTUSERMANAGEMENT", "RESERVATIONTOSENDQRCODE");
        this.canCancel = UserPermissionUtil.getPermission(context, "AQSC", "GUESTUSERMANAGEMENT", "CANCELTHERESERVATION");

    }


    /**
     * Only reports the tapped index. This adapter never changes isSelected itself, so the icon
     * changes only when the owner updates the bean and rebinds.
     */
    private void selectItem(int position, View v) {
        if (listener != null) {
            listener.onSelectedClick(position);
        }

    }


    /**
     * Entry point for the inline tab row, using the position captured at bind time. tabItems here
     * is the overflow list, not the visible tabs, so tapping "更多" opens a popup holding only the
     * labels that did not fit.
     */
    private void handleTabClick(int position, ViewHolder holder, ArrayList<String> tabItems, String tabItemName) {
        if (listBeans != null && listBeans.size() > 0 && listBeans.get(position) != null) {
            onTabClick(tabItemName, position, holder.tabRecyclerView, tabItems);
        }
    }

    /**
     * Entry point for a popup row. It runs the chosen action for the row and then closes the
     * popup, even when the row check fails. view is the tab RecyclerView that the popup was
     * anchored below.
     */
    private void handleMenuClick(int position, View view, List<String> menuItems, String menuText) {
        if (listBeans != null && listBeans.size() > 0 && listBeans.get(position) != null) {
            onTabClick(menuText, position, view, menuItems);
        }

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return listBeans != null ? listBeans.size() : 0;
    }


    /**
     * TAB点击事件
     *
     * @param tabText   当前点击的tab
     * @param position  当前点击的item的下标
     * @param v         父布局 -> tab的RecyclerView
     * @param tabValues 底部的tab值集合
     */
    public void onTabClick(String tabText, final int position, View v, List<String> tabValues) {
        // tabText must equal one of these labels exactly. The labels are read from the row's
        // TextViews after trimming, so a layout text that no case matches falls through to default
        // and that action does nothing.
        switch (tabText) {
            case "编辑":
                // Type 1 opens EditReservationActivity for the reservation with this id, and "查看"
                // below opens the same screen with type 2. The id is read from the list when the
                // click happens, so the row must still be at that position.
                Intent mIntent = new Intent(context, EditReservationActivity.class);
                mIntent.putExtra("type", 1);
                mIntent.putExtra("id", listBeans.get(position).getId());
                context.startActivity(mIntent);
                break;

            case "查看":
                Intent mViewIntent = new Intent(context, EditReservationActivity.class);
                mViewIntent.putExtra("type", 2);
                mViewIntent.putExtra("id", listBeans.get(position).getId());
                context.startActivity(mViewIntent);
                break;

            case "取消预约":
                // Cancel, delete and QR code only pass the position to the listener; this adapter
                // changes no data itself.
                if (listener != null) {
                    listener.onVoid(position);
                }
                break;
            case "删除":
                if (listener != null) {
                    listener.onDelete(position);
                }
                break;

            case "发送二维码":
                // The QR code value is checked here as well as at bind time, so no callback fires
                // for a record whose qrcode is empty.
                if (listener != null && !TextUtils.isEmpty(listBeans.get(position).getQrcode())) {
                    listener.onSendQrCode(position);
                }
                break;
            case "更多":
                // v is the tab RecyclerView, and tabValues holds the leftover labels that become
                // the popup's rows.
                showTipPopupWindow(tabText, position, v, tabValues);
                break;

            // Any other label, including an empty one, does nothing.
            default:
                break;
        }
    }

    /**
     * Replaces the constructor's listener. Rows that are already bound read the field when
     * clicked, so the new listener applies to them too.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * 菜单回调接口
     */
    public interface OnClickListener {

        /**
         * 选中回调
         *
         * @param position
         */
        void onSelectedClick(int position);

        /**
         * 作废事件
         *
         * @param position
         */
        void onVoid(int position);

        /**
         * 删除事件
         *
         * @param position
         */
        void onDelete(int position);

        /***
         * 发送二维码
         * @param position
         */
        void onSendQrCode(int position);

        /**
         * 关联作业
         *
         * @param position
         */
        void onRelatedWorkClick(int position);

        /**
         * 提示
         *
         * @param position
         */
        void onHint(int position);

        /**
         * 复制
         *
         * @param position
         */
        void onClickCopy(int position);

        void onDataExportClick(int position);

    }

    /**
     *类描述：当更多内容时弹出的menu菜单查看删除编辑等信息的弹窗
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(String tabText, final int position, View view, List<String> tabValues) {
        // Builds a fresh popup on each call: a vertical list of the leftover labels, where each
        // click goes to handleMenuClick with the same row position and anchor.
        final View contentView = LayoutInflater.from(context).inflate(R.layout.popuw_start_up_card_menu_down, null);
        RecyclerView rvView = (RecyclerView) contentView.findViewById(R.id.rv_view);
        rvView.setLayoutManager(new LinearLayoutManager(context));
        // -1 keeps the label colour from the tab item layout.
        RvStartUpCardTabAdapter tabAdapter = new RvStartUpCardTabAdapter(context, tabValues
                , tabClickText -> handleMenuClick(position, view, tabValues, tabClickText), -1);
        rvView.setAdapter(tabAdapter);

        // The popup is as wide as the anchor, i.e. the full tab row, and its height wraps the
        // list.
        popupWindow = new PopupWindow(contentView, view.getWidth(), WindowManager.
                LayoutParams.WRAP_CONTENT, false);
        // The popup is touchable and outside-touchable but not focusable, and has a background
        // drawable, so a tap outside can close it without it taking input focus.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Drops down directly below the anchor view.
        popupWindow.showAsDropDown(view);

    }

    /**
     * Rebuilds every part of the row on each bind, in a set order: mode, texts, status badge,
     * action visibility, then the tab list. The order matters because the tab list is read back
     * from the visibility set earlier in the same call.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // 选择模式（0、1：显示选择按钮；其他：隐藏选择按钮）
        switch (selectMode) {
            // Selection mode hides the tab container and the separator and shows the check image.
            // The tab RecyclerView's visibility is set again at the end of this method from the
            // collected labels, and that later setting is the one that stands.
            case 0:
            case 1:
                holder.tabLayout.setVisibility(View.GONE);
                holder.tabRecyclerView.setVisibility(View.GONE);
                holder.lineView.setVisibility(View.INVISIBLE);
                holder.checkImage.setVisibility(View.VISIBLE);
                // Example: a selected row with checkTheme 1 gets ic_single_check_light_green, and
                // an unselected row gets ic_single_check_normal whatever the theme.
                int resource = R.mipmap.ic_single_check_normal;
                if (listBeans.get(position).isSelected()) {
                    if (checkTheme == 0) {
                        resource = R.mipmap.ic_single_check_blue;
                    } else if (checkTheme == 1) {
                        resource = R.mipmap.ic_single_check_light_green;
                    } else {
                        resource = R.mipmap.ic_single_check_green;
                    }
                }
                holder.checkImage.setBackgroundResource(resource);
                // A whole-row click that captures this bind's position; only selection mode sets
                // it.
                holder.itemView.setOnClickListener(v -> selectItem(position, v));
                break;

            // Mode 2 and any unknown mode show the tab row and separator instead of the check.
            case 2:
            default:
                holder.tabLayout.setVisibility(View.GONE);
                holder.tabRecyclerView.setVisibility(View.VISIBLE);
                holder.lineView.setVisibility(View.VISIBLE);
                holder.checkImage.setVisibility(View.GONE);
        }

        // Every text field is reset to a fallback when empty, so a recycled row never keeps a
        // previous record's text. An empty id card, start time or end time shows short_crossbar;
        // the other fields show blank.
        if (!TextUtils.isEmpty(listBeans.get(position).getName())) {
            holder.nameText.setText(listBeans.get(position).getName());
        } else {
            holder.nameText.setText("");
        }
        if (!TextUtils.isEmpty(listBeans.get(position).getType())) {
            holder.visitorTypeText.setText(listBeans.get(position).getType());
        } else {
            holder.visitorTypeText.setText("");
        }

        if (!TextUtils.isEmpty(listBeans.get(position).getPhone())) {
            // Numbers of 11 or more characters are masked by replacing characters 3 to 6 with four
            // asterisks, e.g. 12345678901 becomes 123****8901. Shorter numbers are shown as they
            // are.
            if (listBeans.get(position).getPhone().length() >= 11) {
                String phoneNumber = listBeans.get(position).getPhone();
                String hidePhone = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
                holder.phoneText.setText(hidePhone);
            } else {
                holder.phoneText.setText(listBeans.get(position).getPhone());
            }

        } else {
            holder.phoneText.setText("");
        }
        if (!TextUtils.isEmpty(listBeans.get(position).getId_card())) {
            holder.idCardText.setText(listBeans.get(position).getId_card());
        } else {
            holder.idCardText.setText(context.getResources().getString(R.string.short_crossbar));
        }
        if (!TextUtils.isEmpty(listBeans.get(position).getCompany_name())) {
            holder.companyNameText.setText(listBeans.get(position).getCompany_name());
        } else {
            holder.companyNameText.setText("");
        }
        if (!TextUtils.isEmpty(listBeans.get(position).getVisit_name())) {
            holder.visitorPersonText.setText(listBeans.get(position).getVisit_name());
        } else {
            holder.visitorPersonText.setText("");
        }
        if (!TextUtils.isEmpty(listBeans.get(position).getDepartment_name())) {
            holder.visitorDepartmentText.setText(listBeans.get(position).getDepartment_name());
        } else {
            holder.visitorDepartmentText.setText("");
        }
        // is_send_qrcode returns display text; when it is empty the row shows "未发送".
        if (!TextUtils.isEmpty(listBeans.get(position).is_send_qrcode())) {
            holder.reservationCodeText.setText(listBeans.get(position).is_send_qrcode());
        } else {
            holder.reservationCodeText.setText("未发送");
        }
        if (!TextUtils.isEmpty(listBeans.get(position).getVisit_start_time())) {
            holder.startTimeText.setText(listBeans.get(position).getVisit_start_time());
        } else {
            holder.startTimeText.setText(context.getResources().getString(R.string.short_crossbar));
        }
        if (!TextUtils.isEmpty(listBeans.get(position).getVisit_end_time())) {
            holder.endTimeText.setText(listBeans.get(position).getVisit_end_time());
        } else {
            holder.endTimeText.setText(context.getResources().getString(R.string.short_crossbar));
        }


        // View is made visible for every record, so its label is collected for each status from 0
        // to 4. The status badge is made visible again here because the default branch below may
        // have hidden it on a recycled row.
        holder.viewText.setVisibility(View.VISIBLE);
        holder.statusText.setVisibility(View.VISIBLE);

        // Status codes are strings. For 0 and 1, cancel, edit and delete each follow their
        // permission, and send QR needs both its permission and a QR code. For 2, 3 and 4 all of
        // these are hidden, leaving only view. Any other code also hides the badge.
        switch (listBeans.get(position).getStatus()) {
            case "0":
                holder.statusText.setText("待预约");
                holder.statusText.setTextColor(context.getResources().getColor(R.color.white));
                holder.statusText.setBackgroundResource(R.drawable.background_reservation_blue);
                if (canCancel) {
                    holder.cancelText.setVisibility(View.VISIBLE);
                } else {
                    holder.cancelText.setVisibility(View.GONE);
                }
                if (canEdit) {
                    holder.editText.setVisibility(View.VISIBLE);
                } else {
                    holder.editText.setVisibility(View.GONE);
                }
                if (canDelete) {
                    holder.deleteText.setVisibility(View.VISIBLE);
                } else {
                    holder.deleteText.setVisibility(View.GONE);
                }
                // Send QR needs both the permission and a non-empty qrcode; onTabClick checks the
                // qrcode again when the tab is tapped.
                if (canSendQrCode) {
                    if (!TextUtils.isEmpty(listBeans.get(position).getQrcode())) {
                        holder.sendCodeText.setVisibility(View.VISIBLE);
                    } else {
                        holder.sendCodeText.setVisibility(View.GONE);
                    }
                } else {
                    holder.sendCodeText.setVisibility(View.GONE);
                }
                break;
            case "1":
                // Status 1 has the same action rules as status 0 and differs only in its label and
                // yellow badge.
                holder.statusText.setText("待拜访");
                holder.statusText.setTextColor(context.getResources().getColor(R.color.white));
                holder.statusText.setBackgroundResource(R.drawable.background_reservation_yellow);
                if (canCancel) {
                    holder.cancelText.setVisibility(View.VISIBLE);
                } else {
                    holder.cancelText.setVisibility(View.GONE);
                }

                if (canEdit) {
                    holder.editText.setVisibility(View.VISIBLE);
                } else {
                    holder.editText.setVisibility(View.GONE);
                }

                if (canDelete) {
                    holder.deleteText.setVisibility(View.VISIBLE);
                } else {
                    holder.deleteText.setVisibility(View.GONE);
                }
                if (canSendQrCode) {
                    if (!TextUtils.isEmpty(listBeans.get(position).getQrcode())) {
                        holder.sendCodeText.setVisibility(View.VISIBLE);
                    } else {
                        holder.sendCodeText.setVisibility(View.GONE);
                    }
                } else {
                    holder.sendCodeText.setVisibility(View.GONE);
                }

                break;
            case "2":
                // Statuses 2, 3 and 4 hide every gated action, so view is their only label.
                holder.statusText.setText("已拜访");
                holder.statusText.setTextColor(context.getResources().getColor(R.color.white));
                holder.statusText.setBackgroundResource(R.drawable.background_reservation_green);
                holder.cancelText.setVisibility(View.GONE);
                holder.editText.setVisibility(View.GONE);
                holder.deleteText.setVisibility(View.GONE);
                holder.sendCodeText.setVisibility(View.GONE);
                break;
            case "3":
                // Statuses 3 and 4 share the red badge and differ only in label.
                holder.statusText.setText("已过时待拜访");
                holder.statusText.setTextColor(context.getResources().getColor(R.color.white));
                holder.statusText.setBackgroundResource(R.drawable.background_reservation_red);
                holder.cancelText.setVisibility(View.GONE);
                holder.editText.setVisibility(View.GONE);
                holder.deleteText.setVisibility(View.GONE);
                holder.sendCodeText.setVisibility(View.GONE);
                break;
            case "4":
                holder.statusText.setText("已取消");
                holder.statusText.setTextColor(context.getResources().getColor(R.color.white));
                holder.statusText.setBackgroundResource(R.drawable.background_reservation_red);
                holder.cancelText.setVisibility(View.GONE);
                holder.editText.setVisibility(View.GONE);
                holder.deleteText.setVisibility(View.GONE);
                holder.sendCodeText.setVisibility(View.GONE);
                break;
            // Unknown status: the badge and all gated actions are hidden. The label-collecting
            // switch below has no case for it, so the row gets no tabs.
            default:
                holder.statusText.setVisibility(View.GONE);
                holder.cancelText.setVisibility(View.GONE);
                holder.editText.setVisibility(View.GONE);
                holder.deleteText.setVisibility(View.GONE);
                holder.sendCodeText.setVisibility(View.GONE);
                break;
        }

        //TAB展示集合
        ArrayList<String> tabItems = new ArrayList<String>();
        //更多菜单
        ArrayList<String> menuItems = new ArrayList<String>();

        // Collects the visible action labels in a fixed order: cancel, view, edit, delete, send
        // QR. The labels are read from the row's own TextViews, so what onTabClick receives is
        // whatever text those views hold. menuItems starts empty, so each remove branch leaves it
        // unchanged.
        switch (listBeans.get(position).getStatus()) {
            case "0":
                // Visibility was set in the switch above during this same bind, so these checks
                // reflect this record rather than whatever the recycled view showed before.
                if (holder.cancelText.getVisibility() == View.VISIBLE) {
                    menuItems.add(holder.cancelText.getText().toString().trim());
                } else {
                    menuItems.remove(holder.cancelText.getText().toString().trim());
                }
                if (holder.viewText.getVisibility() == View.VISIBLE) {
                    menuItems.add(holder.viewText.getText().toString().trim());
                } else {
                    menuItems.remove(holder.viewText.getText().toString().trim());
                }
                if (holder.editText.getVisibility() == View.VISIBLE) {
                    menuItems.add(holder.editText.getText().toString().trim());

                } else {
                    menuItems.remove(holder.editText.getText().toString().trim());
                }
                if (holder.deleteText.getVisibility() == View.VISIBLE) {
                    menuItems.add(holder.deleteText.getText().toString().trim());
                } else {
                    menuItems.remove(holder.deleteText.getText().toString().trim());
                }
                if (holder.sendCodeText.getVisibility() == View.VISIBLE) {
                    menuItems.add(holder.sendCodeText.getText().toString().trim());
                } else {
                    menuItems.remove(holder.sendCodeText.getText().toString().trim());
                }
                break;
            case "1":
                if (holder.cancelText.getVisibility() == View.VISIBLE) {
                    menuItems.add(holder.cancelText.getText().toString().trim());
                } else {
                    menuItems.remove(holder.cancelText.getText().toString().trim());
                }
                if (holder.viewText.getVisibility() == View.VISIBLE) {
                    menuItems.add(holder.viewText.getText().toString().trim());
                } else {
                    menuItems.remove(holder.viewText.getText().toString().trim());
                }
                if (holder.editText.getVisibility() == View.VISIBLE) {
                    menuItems.add(holder.editText.getText().toString().trim());

                } else {
                    menuItems.remove(holder.editText.getText().toString().trim());
                }
                if (holder.deleteText.getVisibility() == View.VISIBLE) {
                    menuItems.add(holder.deleteText.getText().toString().trim());
                } else {
                    menuItems.remove(holder.deleteText.getText().toString().trim());
                }
                if (holder.sendCodeText.getVisibility() == View.VISIBLE) {
                    menuItems.add(holder.sendCodeText.getText().toString().trim());
                } else {
                    menuItems.remove(holder.sendCodeText.getText().toString().trim());
                }
                break;
            case "2":
                if (holder.cancelText.getVisibility() == View.VISIBLE) {
                    menuItems.add(holder.cancelText.getText().toString().trim());
                } else {
                    menuItems.remove(holder.cancelText.getText().toString().trim());
                }
                if (holder.viewText.getVisibility() == View.VISIBLE) {
                    menuItems.add(holder.viewText.getText().toString().trim());
                } else {
                    menuItems.remove(holder.viewText.getText().toString().trim());
                }
                if (holder.editText.getVisibility() == View.VISIBLE) {
                    menuItems.add(holder.editText.getText().toString().trim());

                } else {
                    menuItems.remove(holder.editText.getText().toString().trim());
                }
                if (holder.deleteText.getVisibility() == View.VISIBLE) {
                    menuItems.add(holder.deleteText.getText().toString().trim());
                } else {
                    menuItems.remove(holder.deleteText.getText().toString().trim());
                }
                if (holder.sendCodeText.getVisibility() == View.VISIBLE) {
                    menuItems.add(holder.sendCodeText.getText().toString().trim());
                } else {
                    menuItems.remove(holder.sendCodeText.getText().toString().trim());
                }
                break;
            case "3":
                if (holder.cancelText.getVisibility() == View.VISIBLE) {
                    menuItems.add(holder.cancelText.getText().toString().trim());
                } else {
                    menuItems.remove(holder.cancelText.getText().toString().trim());
                }
                if (holder.viewText.getVisibility() == View.VISIBLE) {
                    menuItems.add(holder.viewText.getText().toString().trim());
                } else {
                    menuItems.remove(holder.viewText.getText().toString().trim());
                }
                if (holder.editText.getVisibility() == View.VISIBLE) {
                    menuItems.add(holder.editText.getText().toString().trim());

                } else {
                    menuItems.remove(holder.editText.getText().toString().trim());
                }
                if (holder.deleteText.getVisibility() == View.VISIBLE) {
                    menuItems.add(holder.deleteText.getText().toString().trim());
                } else {
                    menuItems.remove(holder.deleteText.getText().toString().trim());
                }
                if (holder.sendCodeText.getVisibility() == View.VISIBLE) {
                    menuItems.add(holder.sendCodeText.getText().toString().trim());
                } else {
                    menuItems.remove(holder.sendCodeText.getText().toString().trim());
                }
                break;
            case "4":
                if (holder.cancelText.getVisibility() == View.VISIBLE) {
                    menuItems.add(holder.cancelText.getText().toString().trim());
                } else {
                    menuItems.remove(holder.cancelText.getText().toString().trim());
                }
                if (holder.viewText.getVisibility() == View.VISIBLE) {
                    menuItems.add(holder.viewText.getText().toString().trim());
                } else {
                    menuItems.remove(holder.viewText.getText().toString().trim());
                }
                if (holder.editText.getVisibility() == View.VISIBLE) {
                    menuItems.add(holder.editText.getText().toString().trim());

                } else {
                    menuItems.remove(holder.editText.getText().toString().trim());
                }
                if (holder.deleteText.getVisibility() == View.VISIBLE) {
                    menuItems.add(holder.deleteText.getText().toString().trim());
                } else {
                    menuItems.remove(holder.deleteText.getText().toString().trim());
                }
                if (holder.sendCodeText.getVisibility() == View.VISIBLE) {
                    menuItems.add(holder.sendCodeText.getText().toString().trim());
                } else {
                    menuItems.remove(holder.sendCodeText.getText().toString().trim());
                }
                break;
        }

        // With more than four labels, the first three plus "更多" become the tabs and the rest stay
        // in menuItems for the popup. Example: status 0 with all permissions and a QR code gives
        // five labels, so the tabs are cancel, view, edit and "更多", and the popup lists delete and
        // send QR. With exactly four labels, all stay together and tabItems remains empty.
        if (menuItems.size() > 4) {
            tabItems.add(menuItems.get(0));
            tabItems.add(menuItems.get(1));
            tabItems.add(menuItems.get(2));
            tabItems.add("更多");

            // Removes the three labels now shown as tabs. Index 0 is used each time because the
            // list shifts left after every removal.
            for (int i = 0; i < 3; i++) {
                menuItems.remove(0);
            }
        }

        // After a split at least two labels are left, so this is true whenever any label was
        // collected. With no labels, the tab row and separator are hidden.
        if (menuItems.size() > 0) {
            holder.lineView.setVisibility(View.VISIBLE);
            holder.tabRecyclerView.setVisibility(View.VISIBLE);
            // One grid column per tab: the split tab list when there is one, otherwise all labels.
            // Example: status 2 has only view, so the grid has one column.
            holder.tabRecyclerView.setLayoutManager(new GridLayoutManager(context, tabItems.size() > 0 ? tabItems.size() : menuItems.size()));
            // The click handler gets menuItems, which after a split holds only the overflow labels
            // that the "更多" popup will list.
            RvStartUpCardTabAdapter tabAdapter = new RvStartUpCardTabAdapter(context, tabItems.size() > 0 ? tabItems : menuItems
                    , tabClickText -> handleTabClick(position, holder, menuItems, tabClickText), -1);
            holder.tabRecyclerView.setAdapter(tabAdapter);
        } else {
            holder.lineView.setVisibility(View.GONE);
            holder.tabRecyclerView.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public ReservationManagermentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, so RecyclerView adds the view itself
        // while the parent's layout params still apply.
        final View itemView = LayoutInflater.from(context).inflate(R.layout.item_reservation_managerment_asbm, viewGroup, false);
        return new ViewHolder(itemView);
    }

    /**
     * Looks up the item layout's views once per inflated row, so binding does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;//名称
        public LinearLayout visitorTypeLayout;
        public TextView visitorTypeText;//访客类型
        public LinearLayout phoneLayout;
        public TextView phoneText;//访客手机号
        public LinearLayout idCardLayout;
        public TextView idCardText;//访客身份证号
        public LinearLayout workContentLayout;
        public TextView workContentText;//工作内容
        public LinearLayout companyNameLayout;
        public TextView companyNameText;//访客公司名称
        public LinearLayout startTimeLayout;
        public TextView startTimeText;//开始时间
        public LinearLayout endTimeLayout;
        public TextView endTimeText;//结束时间
        public LinearLayout visitorPersonLayout;
        public TextView visitorPersonText;//拜访人
        public LinearLayout visitorDepartmentLayout;
        public TextView visitorDepartmentText;//被访单位/车间
        public LinearLayout reservationCodeLayout;
        public TextView reservationCodeText;//预约码
        public TextView statusText;//预约状态
        public TextView viewText;//查看
        public TextView editText;//编辑
        public TextView cancelText;//取消预约
        public TextView deleteText;//删除预约
        public LinearLayout tabLayout;
        public RecyclerView tabRecyclerView;
        public View lineView;
        public ImageView checkImage;
        public TextView sendCodeText;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            visitorTypeLayout = (LinearLayout) itemView.findViewById(R.id.ll_visitor_type);
            visitorTypeText = (TextView) itemView.findViewById(R.id.tv_visitor_type);
            phoneLayout = (LinearLayout) itemView.findViewById(R.id.ll_phone);
            phoneText = (TextView) itemView.findViewById(R.id.tv_phone);
            idCardLayout = (LinearLayout) itemView.findViewById(R.id.ll_id_card);
            idCardText = (TextView) itemView.findViewById(R.id.tv_id_card);
            workContentLayout = (LinearLayout) itemView.findViewById(R.id.ll_work_content);
            workContentText = (TextView) itemView.findViewById(R.id.tv_work_content);
            companyNameLayout = (LinearLayout) itemView.findViewById(R.id.ll_company_name);
            companyNameText = (TextView) itemView.findViewById(R.id.tv_company_name);
            startTimeLayout = (LinearLayout) itemView.findViewById(R.id.ll_start_time);
            startTimeText = (TextView) itemView.findViewById(R.id.tv_start_time);
            endTimeLayout = (LinearLayout) itemView.findViewById(R.id.ll_end_time);
            endTimeText = (TextView) itemView.findViewById(R.id.tv_end_time);
            visitorPersonLayout = (LinearLayout) itemView.findViewById(R.id.ll_visitor_person);
            visitorPersonText = (TextView) itemView.findViewById(R.id.tv_visitor_person);
            visitorDepartmentLayout = (LinearLayout) itemView.findViewById(R.id.ll_visitor_department);
            visitorDepartmentText = (TextView) itemView.findViewById(R.id.tv_visitor_department);
            reservationCodeLayout = (LinearLayout) itemView.findViewById(R.id.ll_reservation_code);
            reservationCodeText = (TextView) itemView.findViewById(R.id.tv_reservation_code);
            // statusText is bound to tv_states. The view, edit, cancel, delete and send QR
            // TextViews supply the action labels, so their layout texts must match onTabClick's
            // cases for taps to do anything.
            statusText = (TextView) itemView.findViewById(R.id.tv_states);
            viewText = (TextView) itemView.findViewById(R.id.tv_view);
            editText = (TextView) itemView.findViewById(R.id.tv_edit);
            cancelText = (TextView) itemView.findViewById(R.id.tv_cancel_reservation);
            deleteText = (TextView) itemView.findViewById(R.id.tv_delete);
            lineView = itemView.findViewById(R.id.view_line);
            checkImage = (ImageView) itemView.findViewById(R.id.iv_check);
            tabLayout = (LinearLayout) itemView.findViewById(R.id.ll_tab);
            tabRecyclerView = (RecyclerView) itemView.findViewById(R.id.rv_tab);
            sendCodeText = (TextView) itemView.findViewById(R.id.tv_send_code);
        }
    }
}
