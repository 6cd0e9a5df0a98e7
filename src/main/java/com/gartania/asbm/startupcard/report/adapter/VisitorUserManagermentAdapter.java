/*
 * Binds visitor user records to rows of a RecyclerView, either as a selectable list with a check
 * icon or as cards with a row of action labels. Permission flags read once in the constructor,
 * together with a match between the record's user_id and the stored current user id, decide which
 * actions each card offers. onBindViewHolder builds a label list per card. When there are more
 * than four labels, it shows three of them plus "更多", and it routes every label click into
 * onTabClick. onTabClick maps each label to an OnClickListener callback, or opens a dropdown popup
 * that lists the overflow labels. A choice in that popup goes through the same onTabClick and then
 * closes the popup.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.bean.VisitorUserManagerListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection state is read from each item's isSelected and is never changed here. The adapter only
 * reads listBeans and reports clicks by position.
 */
public class VisitorUserManagermentAdapter extends RecyclerView.Adapter<VisitorUserManagermentAdapter.ViewHolder> {

    private final Context context;
    private OnClickListener listener;
    /**
     * Read on every bind and count, so the caller's list is used as it is at that moment. A null
     * list counts as empty.
     */
    public List<VisitorUserManagerListBean.DataBean.ListBean> listBeans;
    /**
     * Value stored under "user_id" in SpUtils, read once at construction, with an empty string as
     * the default when nothing is stored.
     */
    private String currentUserId;
    /**
     * 0 and 1 both select the check-icon selection layout. Any other value selects the card layout
     * with action labels.
     */
    private int displayMode = -1;
    /**
     * Picks the selected-state icon in selection mode: 0 gives blue, 1 gives light green, and any
     * other value gives green.
     */
    private int checkStyle;
    /**
     * The most recently shown overflow popup, kept so a choice made inside it can dismiss it. Each
     * new popup replaces this reference.
     */
    private PopupWindow popupWindow;
    /**
     * Each permission flag is fixed at construction, so a permission change only shows up in a
     * newly created adapter.
     */
    private boolean canViewAppointments;
    private boolean canEdit;
    private boolean canDelete;
    private boolean canBindLocator;
    /**
     * All four permission checks use the same module and feature codes and differ only in the
     * action code. Their results are cached in the flags that onBindViewHolder reads for every
     * row.
     */
    public VisitorUserManagermentAdapter(Context context, int displayMode, int checkStyle, List<VisitorUserManagerListBean.DataBean.ListBean> listBeans, OnClickListener listener) {
        this.context = context;
        this.displayMode = displayMode;
        this.checkStyle = checkStyle;
        this.listBeans = listBeans;
        this.listener = listener;
        currentUserId = SpUtils.getString(this.context, "user_id", "");

        if(UserPermissionUtil.getPermission(context, "AQSC", "GUESTUSERMANAGEMENT", "APPOINTMENTLIST")){
            canViewAppointments = true;// 可查看拜访记录
        }else {
            canViewAppointments = false;// 不可查看拜访记录
        }
        if(UserPermissionUtil.getPermission(context, "AQSC", "GUESTUSERMANAGEMENT", "COMPILE")){
            canEdit = true;// 可编辑
        }else {
            canEdit = false;// 不可编辑
        }
        if(UserPermissionUtil.getPermission(context, "AQSC", "GUESTUSERMANAGEMENT", "DELETE")){
            this.canDelete = true;// 可删除
        }else {
            this.canDelete = false;// 不可删除
        }
        if(UserPermissionUtil.getPermission(context, "AQSC", "GUESTUSERMANAGEMENT", "BINDINGLOCATORCARD")){
            this.canBindLocator = true;// 可绑定解绑定位卡
        }else {
            this.canBindLocator = false;// 不可绑定解绑定位卡
        }
    }

    /**
     * A row click in selection mode is sent to onReservationManagerClick, the same callback the
     * two reservation labels use. Nothing happens when no listener is set.
     */
    private void notifyReservation(int position, View view) {
        if (listener != null)
            listener.onReservationManagerClick(position);
    }

    private void onPhotoClick(int position, View view) {
        // Taps are ignored when the record has no image URL, which is also the case in which the
        // photo view is hidden.
        if (listener != null && !TextUtils.isEmpty(listBeans.get(position).getImg()))
            listener.onPhoto(position);
    }

    /**
     * Passes the row's action recycler as the anchor, so a "更多" popup drops below the action row
     * and takes its width. The check on position guards against an empty list or a null item.
     */
    private void dispatchTabClick(int position, ViewHolder holder, ArrayList tabs, String tabText) {
        if (listBeans != null && listBeans.size() > 0 && listBeans.get(position) != null)
            onTabClick(tabText, position, holder.tabRecycler, (List)tabs);
    }

    /**
     * Used only by popup items, with the anchor that opened the popup passed along unchanged.
     */
    private void dispatchTabClickAndDismiss(int position, View view, List tabs, String tabText) {
        if (listBeans != null && listBeans.size() > 0)
            if (listBeans.get(position) != null)
                onTabClick(tabText, position, view, tabs);
        // The dismiss sits outside the guard, so the popup closes after any pick, even one whose
        // record check fails.
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
    }

    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called for it.
        return listBeans != null ? listBeans.size() : 0;
    }

    /**
     * Dispatches on the exact label text, so each case string must equal the text of the matching
     * row view. Unknown labels do nothing. Both card-binding labels go to onBind, and both
     * reservation labels go to onReservationManagerClick.
     */
    public void onTabClick(String tabText, int position, View view, List<String> tabs) {
        switch (tabText) {
            case "解绑定位卡":
            case "绑定定位卡":
                if (listBeans != null)
                    listener.onBind(position);
                break;
            case "删除":
                if (listener != null)
                    listener.onDelete(position);
                break;
            case "更多":
                // For a row label, tabs is the overflow list left after the first three labels
                // were moved to the row, so the popup shows only the hidden actions.
                showTipPopupWindow(tabText, position, view, tabs);
                break;
            case "查看":
                if (listBeans != null)
                    listener.onView(position);
                break;
            case "编辑":
                if (listBeans != null)
                    listener.onEdit(position);
                break;
            case "发起预约":
                if (listBeans != null)
                    listener.onReservationManagerClick(position);
                break;
            case "拜访记录":
                if (listBeans != null)
                    listener.onReservationManagerClick(position);
                break;
            default:
                break;
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(String label, int position, View view, List<String> tabs) {
        // A fresh menu view and adapter are built on each call from tabs. Each item click runs
        // dispatchTabClickAndDismiss with the same position and anchor.
        final View contentView = LayoutInflater.from(context).inflate(R.layout.popuw_start_up_card_menu_down, null);
        final RecyclerView recyclerView = contentView.findViewById(R.id.rv_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RvStartUpCardTabAdapter rvStartUpCardTabAdapter = new RvStartUpCardTabAdapter(context, tabs, tabText -> dispatchTabClickAndDismiss(position, view, tabs, tabText), -1);
        recyclerView.setAdapter(rvStartUpCardTabAdapter);
        // The width matches the anchor, and -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the
        // height fits the number of labels.
        popupWindow = new PopupWindow(contentView, view.getWidth(), -2, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Shows the menu directly below the anchor, aligned to its left edge.
        popupWindow.showAsDropDown(view);
    }

    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The variable i is reused three times: first it holds the display mode, then the check
        // style, then the drawable id passed to setBackgroundResource.
        int i = displayMode;
        // Selection mode hides every action area and shows only the check icon. Here the whole row
        // acts as one click target.
        if (i == 0 || i == 1) {
            holder.tabLayout.setVisibility(View.GONE);
            holder.tabRecycler.setVisibility(View.GONE);
            holder.divider.setVisibility(View.INVISIBLE);
            holder.checkIcon.setVisibility(View.VISIBLE);
            ImageView checkIcon = holder.checkIcon;
            if (listBeans.get(position).isSelected()) {
                i = checkStyle;
                if (i == 0) {
                    i = R.mipmap.ic_single_check_blue;
                } else if (i == 1) {
                    i = R.mipmap.ic_single_check_light_green;
                } else {
                    i = R.mipmap.ic_single_check_green;
                }
            } else {
                i = R.mipmap.ic_single_check_normal;
            }
            checkIcon.setBackgroundResource(i);
            // The lambda captures the position at bind time, so the callback gets the index the
            // row had when it was last bound.
            holder.itemView.setOnClickListener(view -> notifyReservation(position, view));
        } else {
            holder.tabLayout.setVisibility(View.GONE);
            holder.tabRecycler.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
            holder.checkIcon.setVisibility(View.GONE);
        }
        // Every field is set in both branches because holders are recycled. Leaving one unset
        // would keep the text of a previously bound record.
        if (!TextUtils.isEmpty(listBeans.get(position).getName())) {
            holder.name.setText(listBeans.get(position).getName());
        } else {
            holder.name.setText("");
        }
        // 照片
        if (!TextUtils.isEmpty(listBeans.get(position).getImg())) {
            holder.photo.setVisibility(View.VISIBLE);
            // Glide loads the image URL asynchronously into the photo view, and that view is made
            // visible first.
            Glide.with(context).load(listBeans.get(position).getImg()).into(holder.photo);
        } else {
            holder.photo.setVisibility(View.GONE);
        }
        holder.photo.setOnClickListener(view -> onPhotoClick(position, view));
        // 手机号
        if (!TextUtils.isEmpty(listBeans.get(position).getPhone())) {
            // Numbers of 11 or more characters keep the first three and everything from index 7
            // on. For example, "12345678901" becomes "123" + "****" + "8901", shown as
            // "123****8901". Shorter numbers are shown unmasked.
            if(listBeans.get(position).getPhone().length()>=11){
                String phone = listBeans.get(position).getPhone().substring(0,3)+"****"+listBeans.get(position).getPhone().substring(7);
                holder.phone.setText(phone);
            }else {
                holder.phone.setText(listBeans.get(position).getPhone());
            }
        } else {
            holder.phone.setText("");
        }
        // 身份证号
        if (!TextUtils.isEmpty(listBeans.get(position).getId_card())) {
            holder.idCard.setText(listBeans.get(position).getId_card());
        } else {
            // The short_crossbar string is the placeholder used for a missing ID card, entry time
            // or exit time, while a missing name, company or role shows an empty string.
            holder.idCard.setText(context.getResources().getString(R.string.short_crossbar));
        }
        // 单位名称
        if (!TextUtils.isEmpty(listBeans.get(position).getCompany_name())) {
            holder.workName.setText(listBeans.get(position).getCompany_name());
        } else {
            holder.workName.setText("");
        }
        // 角色名称
        if (!TextUtils.isEmpty(listBeans.get(position).getRole_name())) {
            holder.workContent.setText(listBeans.get(position).getRole_name());
        } else {
            holder.workContent.setText("");
        }
        // 入场时间
        if (!TextUtils.isEmpty(listBeans.get(position).getVisit_start_time())) {
            holder.startTime.setText(listBeans.get(position).getVisit_start_time());
        } else {
            holder.startTime.setText(context.getResources().getString(R.string.short_crossbar));
        }
        // 离场时间
        if (!TextUtils.isEmpty(listBeans.get(position).getVisit_end_time())) {
            holder.endTime.setText(listBeans.get(position).getVisit_end_time());
        } else {
            holder.endTime.setText(context.getResources().getString(R.string.short_crossbar));
        }
        // 预约状态
        holder.states.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(listBeans.get(position).is_yuyue())) {
            String str = listBeans.get(position).is_yuyue();
            // The switch on hashCode mirrors a string switch: 49 and 48 are the Java hash codes of
            // "1" and "0". The equals calls rule out other strings that share those hashes.
            switch (str.hashCode()) {
                default:
                    break;
                case 49:

                    if (str.equals("1")) {
                        holder.states.setVisibility(View.VISIBLE);
                        holder.states.setText("已预约");
                    }
                    break;
                case 48:
                    // For "0" the text is set but the badge stays hidden, so only booked records
                    // display a status.
                    if (str.equals("0")) {
                        holder.states.setVisibility(View.GONE);
                        holder.states.setText("未预约");
                    }
                    break;
            }
        }

        // 拜访记录按钮：取决于权限
        if(canViewAppointments){
            holder.reservationText.setVisibility(View.VISIBLE);// 可查看拜访记录
        }else {
            holder.reservationText.setVisibility(View.GONE);// 不可查看拜访记录
        }

        // “编辑”：需有权限，且记录的 user_id 为当前用户
        if(canEdit&&!TextUtils.isEmpty(listBeans.get(position).getUser_id())&&listBeans.get(position).getUser_id().equals(currentUserId)){
            holder.editText.setVisibility(View.VISIBLE);// 可编辑
        }else {
            holder.editText.setVisibility(View.GONE);// 不可编辑
        }

        // “删除”：需有权限，且记录的 user_id 为当前用户
        if(canDelete&&!TextUtils.isEmpty(listBeans.get(position).getUser_id())&&listBeans.get(position).getUser_id().equals(currentUserId)){
            holder.deleteText.setVisibility(View.VISIBLE);// 可删除
        }else {
            holder.deleteText.setVisibility(View.GONE);// 不可删除
        }

        // 查看按钮不显示
        holder.viewText.setVisibility(View.GONE);

        // “绑定解绑定位卡”：需有权限，且记录的 user_id 为当前用户
        if(canBindLocator&&!TextUtils.isEmpty(listBeans.get(position).getUser_id())&&listBeans.get(position).getUser_id().equals(currentUserId)){
            holder.bindLocationText.setVisibility(View.VISIBLE);// 可绑定解绑定位卡
            // An empty or "0" location_id means no card is bound, so the label offers binding. Any
            // other value offers unbinding. Both texts reach onBind.
            if((TextUtils.isEmpty(listBeans.get(position).getLocation_id()))||("0".equals(listBeans.get(position).getLocation_id()))){
                holder.bindLocationText.setText("绑定定位卡");
            }else{
                holder.bindLocationText.setText("解绑定位卡");
            }
        }else {
            holder.bindLocationText.setVisibility(View.GONE);// 不可绑定解绑定位卡
        }

        // tabList collects the visible action labels. rowTabList is filled only when there are
        // too many actions to fit in one row.
        ArrayList<String> tabList = new ArrayList();
        ArrayList<String> rowTabList = new ArrayList();
        // Labels are collected only when is_yuyue is "1" or "0". Both branches add them in the
        // same order: reservation, edit, delete, view, bind. Any other value leaves tabList empty,
        // which hides the action row below.
        if (!TextUtils.isEmpty(listBeans.get(position).is_yuyue())) {
            String str = listBeans.get(position).is_yuyue();
            switch (str.hashCode()) {
                default:
                    break;
                case 49:

                    if (str.equals("1")) {
                        if(holder.reservationText.getVisibility()== View.VISIBLE){
                            // Each label is taken from its row view's text, so it matches
                            // onTabClick only while the layout and binding texts stay equal to the
                            // case strings there.
                            tabList.add(holder.reservationText.getText().toString().trim());
                        }else{
                            tabList.remove(holder.reservationText.getText().toString().trim());
                        }
                        if(holder.editText.getVisibility()== View.VISIBLE){
                            tabList.add(holder.editText.getText().toString().trim());
                        }else{
                            tabList.remove(holder.editText.getText().toString().trim());
                        }
                        if(holder.deleteText.getVisibility()== View.VISIBLE){
                            tabList.add(holder.deleteText.getText().toString().trim());
                        }else{
                            tabList.remove(holder.deleteText.getText().toString().trim());
                        }
                        if(holder.viewText.getVisibility()== View.VISIBLE){
                            tabList.add(holder.viewText.getText().toString().trim());
                        }else{
                            tabList.remove(holder.viewText.getText().toString().trim());
                        }
                        if(holder.bindLocationText.getVisibility()== View.VISIBLE){
                            tabList.add(holder.bindLocationText.getText().toString().trim());
                        }else{
                            tabList.remove(holder.bindLocationText.getText().toString().trim());
                        }
                    }
                    break;
                case 48:
                    if (str.equals("0")) {
                        if(holder.reservationText.getVisibility()== View.VISIBLE){
                            tabList.add(holder.reservationText.getText().toString().trim());
                        }else{
                            tabList.remove(holder.reservationText.getText().toString().trim());
                        }
                        if(holder.editText.getVisibility()== View.VISIBLE){
                            tabList.add(holder.editText.getText().toString().trim());
                        }else{
                            tabList.remove(holder.editText.getText().toString().trim());
                        }
                        if(holder.deleteText.getVisibility()== View.VISIBLE){
                            tabList.add(holder.deleteText.getText().toString().trim());
                        }else{
                            tabList.remove(holder.deleteText.getText().toString().trim());
                        }
                        if(holder.viewText.getVisibility()== View.VISIBLE){
                            tabList.add(holder.viewText.getText().toString().trim());
                        }else{
                            tabList.remove(holder.viewText.getText().toString().trim());
                        }
                        if(holder.bindLocationText.getVisibility()== View.VISIBLE){
                            tabList.add(holder.bindLocationText.getText().toString().trim());
                        }else{
                            tabList.remove(holder.bindLocationText.getText().toString().trim());
                        }
                    }
                    break;
            }
        }
        // With more than 4 actions, the row shows the first three plus "更多", and those three are
        // removed from tabList. tabList then holds only the overflow actions for the popup.
        // For example, 5 actions give a row of 3 plus "更多" and a popup of 2.
        if (tabList.size() > 4) {
            rowTabList.add(tabList.get(0));
            rowTabList.add(tabList.get(1));
            rowTabList.add(tabList.get(2));
            rowTabList.add("更多");
            // Removing index 0 three times drops the first three labels in order, leaving the
            // overflow labels at the front.
            for (int j = 0; j < 3; j++)
                tabList.remove(0);
        }
        // Selection modes never show actions, even when labels were collected for the record.
        if (tabList.size() > 0 && displayMode != 0 && displayMode != 1) {
            holder.divider.setVisibility(View.VISIBLE);
            holder.tabRecycler.setVisibility(View.VISIBLE);
            // The span count equals the number of labels shown, so all of them fit in a single
            // row. With no overflow, 3 labels give 3 columns. With overflow, 4 columns hold three
            // labels plus "更多".
            holder.tabRecycler.setLayoutManager((RecyclerView.LayoutManager)new GridLayoutManager(context, (rowTabList.size() <= 0) ? tabList.size() : rowTabList.size()));
            // The row's adapter displays rowTabList when there is an overflow, and tabList
            // otherwise. The click handler always receives tabList, which is the list "更多"
            // opens in the popup.
            RvStartUpCardTabAdapter rowTabAdapter = new RvStartUpCardTabAdapter(context, (List<String>) ((rowTabList != null && rowTabList.size() > 0) ? rowTabList : tabList), tabText -> dispatchTabClick(position, holder, tabList, tabText), -1);
            // A new adapter is attached on every bind, replacing the labels of whatever record
            // this holder showed before.
            holder.tabRecycler.setAdapter(rowTabAdapter);
        } else {
            // Hides the divider and tab area in selection mode or when the record has no permitted
            // actions, so no empty bar appears.
            holder.divider.setVisibility(View.GONE);
            holder.tabRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * There is only one view type, so viewType is ignored and every row inflates the same item
     * layout.
     */
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_visitor_user_managerment_asbm, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up each child view once per inflated row, so binding works on cached references
     * instead of searching the view tree.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View divider;
        public TextView bindLocationText;
        public TextView deleteText;
        public TextView editText;
        public ImageView checkIcon;
        public TextView reservationText;
        public LinearLayout idCardLayout;
        public TextView idCard;
        public LinearLayout workContentLayout;
        public TextView workContent;
        public LinearLayout workNameLayout;
        public TextView workName;
        public ImageView photo;
        public TextView name;
        public TextView states;
        public LinearLayout phoneLayout;
        public TextView phone;
        public LinearLayout startTimeLayout;
        public LinearLayout endTimeLayout;
        public TextView startTime;
        public TextView endTime;
        public RecyclerView tabRecycler;
        public LinearLayout tabLayout;
        public TextView viewText;

        public ViewHolder(View itemView) {
            super(itemView);
            deleteText = (TextView) itemView.findViewById(R.id.tv_delete);
            workContentLayout = (LinearLayout) itemView.findViewById(R.id.ll_work_content);
            workContent = (TextView) itemView.findViewById(R.id.tv_work_content);
            startTimeLayout = (LinearLayout) itemView.findViewById(R.id.ll_start_time);
            endTimeLayout = (LinearLayout) itemView.findViewById(R.id.ll_end_time);
            endTime = (TextView) itemView.findViewById(R.id.tv_end_time);
            photo = (ImageView) itemView.findViewById(R.id.iv_photo);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            states = (TextView) itemView.findViewById(R.id.tv_states);
            startTime = (TextView) itemView.findViewById(R.id.tv_start_time);
            viewText = (TextView) itemView.findViewById(R.id.tv_view);
            editText = (TextView) itemView.findViewById(R.id.tv_edit);
            phoneLayout = (LinearLayout) itemView.findViewById(R.id.ll_phone);
            phone = (TextView) itemView.findViewById(R.id.tv_phone);
            idCardLayout = (LinearLayout) itemView.findViewById(R.id.ll_id_card);
            idCard = (TextView) itemView.findViewById(R.id.tv_id_card);
            workNameLayout = (LinearLayout) itemView.findViewById(R.id.ll_work_name);
            workName = (TextView) itemView.findViewById(R.id.tv_work_name);
            divider = itemView.findViewById(R.id.view_line);
            checkIcon = (ImageView) itemView.findViewById(R.id.iv_check);
            tabLayout = (LinearLayout) itemView.findViewById(R.id.ll_tab);
            tabRecycler = (RecyclerView) itemView.findViewById(R.id.rv_tab);
            reservationText = (TextView) itemView.findViewById(R.id.tv_reservation_manager);
            bindLocationText = (TextView) itemView.findViewById(R.id.tv_bind_location);
        }
    }

    /**
     * Callbacks receive the adapter position captured when the row was bound. The listener
     * resolves that position against its own copy of the list.
     */
    public interface OnClickListener {
        void onBind(int position);

        void onDelete(int position);

        void onEdit(int position);

        void onPhoto(int position);

        void onReservationManagerClick(int position);

        void onView(int position);
    }
}
