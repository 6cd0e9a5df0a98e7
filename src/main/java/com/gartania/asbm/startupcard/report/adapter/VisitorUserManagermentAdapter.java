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
 * Adapter for the visitor-user list. displayMode 0 or 1 shows each row as a selectable item with a
 * check icon. Any other value shows per-row action tabs built from the user's permissions and
 * record ownership.
 */
public class VisitorUserManagermentAdapter extends RecyclerView.Adapter<VisitorUserManagermentAdapter.ViewHolder> {

    private final Context context;
    private OnClickListener listener;
    public List<VisitorUserManagerListBean.DataBean.ListBean> listBeans;
    private String currentUserId;
    private int displayMode = -1;
    private int checkStyle;
    private PopupWindow popupWindow;
    private boolean canViewAppointments;
    private boolean canEdit;
    private boolean canDelete;
    private boolean canBindLocator;
    /**
     * Permissions and the current user id are read once here. If they change later, the rows
     * reflect the change only when a new adapter is built.
     */
    public VisitorUserManagermentAdapter(Context paramContext, int paramInt1, int paramInt2, List<VisitorUserManagerListBean.DataBean.ListBean> paramList, OnClickListener paramOnClickListener) {
        context = paramContext;
        this.displayMode = paramInt1;
        this.checkStyle = paramInt2;
        listBeans = paramList;
        listener = paramOnClickListener;
        // The default is an empty id. Rows with an empty user_id are rejected before the equals
        // check below, so an empty id never matches.
        currentUserId = SpUtils.getString(context, "user_id", "");

        if(UserPermissionUtil.getPermission(paramContext, "AQSC", "GUESTUSERMANAGEMENT", "APPOINTMENTLIST")){
            canViewAppointments = true;// 可查看拜访记录
        }else {
            canViewAppointments = false;// 不可查看拜访记录
        }
        if(UserPermissionUtil.getPermission(paramContext, "AQSC", "GUESTUSERMANAGEMENT", "COMPILE")){
            canEdit = true;// 可编辑
        }else {
            canEdit = false;// 不可编辑
        }
        if(UserPermissionUtil.getPermission(paramContext, "AQSC", "GUESTUSERMANAGEMENT", "DELETE")){
            this.canDelete = true;// 可删除
        }else {
            this.canDelete = false;// 不可删除
        }
        if(UserPermissionUtil.getPermission(paramContext, "AQSC", "GUESTUSERMANAGEMENT", "BINDINGLOCATORCARD")){
            this.canBindLocator = true;// 可绑定解绑定位卡
        }else {
            this.canBindLocator = false;// 不可绑定解绑定位卡
        }
    }

    /**
     * Used in selection mode. Tapping a row reports its position through the same callback as the
     * appointment action.
     */
    private void notifyReservation(int paramInt, View paramView) {
        if (listener != null)
            listener.onReservationManagerClick(paramInt);
    }

    /**
     * Tapping a photo only reports when the record has an image URL, so rows without an image
     * never raise onPhoto.
     */
    private void onPhotoClick(int paramInt, View paramView) {
        if (listener != null && !TextUtils.isEmpty(listBeans.get(paramInt).getImg()))
            listener.onPhoto(paramInt);
    }

    /**
     * Called from the inline tab row. The full overflow-trimmed action list travels with the
     * click, so tapping "更多" can open a popup with the remaining actions.
     */
    private void dispatchTabClick(int paramInt, ViewHolder paramViewHolder, ArrayList paramArrayList, String paramString) {
        if (listBeans != null && listBeans.size() > 0 && listBeans.get(paramInt) != null)
            onTabClick(paramString, paramInt, paramViewHolder.tabRecycler, (List)paramArrayList);
    }

    /**
     * Called from the popup's tabs. After dispatching, it closes the popup so it does not stay
     * open over the list.
     */
    private void dispatchTabClickAndDismiss(int paramInt, View paramView, List paramList, String paramString) {
        if (listBeans != null && listBeans.size() > 0)
            if (listBeans.get(paramInt) != null)
                onTabClick(paramString, paramInt, paramView, paramList);
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
    }

    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    /**
     * Actions are dispatched by their visible label, not by an id. Any label set on the tab views
     * or added to the lists in onBindViewHolder must match one of these cases, or the tap falls to
     * default and does nothing.
     */
    public void onTabClick(String paramString, int paramInt, View paramView, List<String> paramList) {
        switch (paramString) {
            // The row shows one of these two labels depending on location_id. Both go to onBind,
            // and the listener decides which operation to perform.
            case "解绑定位卡":
            case "绑定定位卡":
                if (listBeans != null)
                    listener.onBind(paramInt);
                break;
            case "删除":
                if (listener != null)
                    listener.onDelete(paramInt);
                break;
            // "更多" does not call the listener. It opens the dropdown holding the actions that did
            // not fit in the row.
            case "更多":
                showTipPopupWindow(paramString, paramInt, paramView, paramList);
                break;
            case "查看":
                if (listBeans != null)
                    listener.onView(paramInt);
                break;
            case "编辑":
                if (listBeans != null)
                    listener.onEdit(paramInt);
                break;
            case "发起预约":
                if (listBeans != null)
                    listener.onReservationManagerClick(paramInt);
                break;
            // Both appointment-related labels report through the same callback.
            case "拜访记录":
                if (listBeans != null)
                    listener.onReservationManagerClick(paramInt);
                break;
            default:
                break;
        }
    }

    public void setOnClickListener(OnClickListener paramOnClickListener) {
        listener = paramOnClickListener;
    }

    /**
     * Replaces the popupWindow field each time. Only the most recently shown popup is dismissed by
     * dispatchTabClickAndDismiss.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(String paramString, int paramInt, View paramView, List<String> paramList) {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.popuw_start_up_card_menu_down, null);
        final RecyclerView recyclerView = contentView.findViewById(R.id.rv_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RvStartUpCardTabAdapter rvStartUpCardTabAdapter = new RvStartUpCardTabAdapter(context, paramList, tabText -> dispatchTabClickAndDismiss(paramInt, paramView, paramList, tabText), -1);
        recyclerView.setAdapter(rvStartUpCardTabAdapter);
        // The popup is as wide as the anchor view, and -2 is WRAP_CONTENT for its height. It is
        // not focusable, so the list behind it keeps receiving input.
        popupWindow = new PopupWindow(contentView, paramView.getWidth(), -2, false);
        // A background drawable is set together with outside-touchable, so that touching outside
        // the popup closes it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        int[] arrayOfInt = new int[2];
        paramView.getLocationOnScreen(arrayOfInt);
        popupWindow.showAsDropDown(paramView);
    }

    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder paramViewHolder, int paramInt) {
        // i is reused first for the mode and then for a drawable id. The value passed to
        // setBackgroundResource is always a resource id.
        int i = displayMode;
        if (i == 0 || i == 1) {
            paramViewHolder.tabLayout.setVisibility(View.GONE);
            paramViewHolder.tabRecycler.setVisibility(View.GONE);
            paramViewHolder.divider.setVisibility(View.INVISIBLE);
            paramViewHolder.checkIcon.setVisibility(View.VISIBLE);
            ImageView initView = paramViewHolder.checkIcon;
            if (listBeans.get(paramInt).isSelected()) {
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
            initView.setBackgroundResource(i);
            // In selection mode the whole row is clickable. In action mode no row click listener
            // is set here.
            paramViewHolder.itemView.setOnClickListener(view -> notifyReservation(paramInt, view));
        } else {
            paramViewHolder.tabLayout.setVisibility(View.GONE);
            paramViewHolder.tabRecycler.setVisibility(View.VISIBLE);
            paramViewHolder.divider.setVisibility(View.VISIBLE);
            paramViewHolder.checkIcon.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(listBeans.get(paramInt).getName())) {
            paramViewHolder.name.setText(listBeans.get(paramInt).getName());
        } else {
            paramViewHolder.name.setText("");
        }
        // 照片
        if (!TextUtils.isEmpty(listBeans.get(paramInt).getImg())) {
            paramViewHolder.photo.setVisibility(View.VISIBLE);
            Glide.with(context).load(listBeans.get(paramInt).getImg()).into(paramViewHolder.photo);
        } else {
            paramViewHolder.photo.setVisibility(View.GONE);
        }
        paramViewHolder.photo.setOnClickListener(view -> onPhotoClick(paramInt, view));
        // 手机号
        if (!TextUtils.isEmpty(listBeans.get(paramInt).getPhone())) {
            // Masks the phone as the first 3 characters, then "****", then everything from index
            // 7. For example, "13812345678" becomes "138****5678". Shorter values are shown
            // unmasked, so substring(7) cannot go out of range.
            if(listBeans.get(paramInt).getPhone().length()>=11){
                String phone = listBeans.get(paramInt).getPhone().substring(0,3)+"****"+listBeans.get(paramInt).getPhone().substring(7);
                paramViewHolder.phone.setText(phone);
            }else {
                paramViewHolder.phone.setText(listBeans.get(paramInt).getPhone());
            }
        } else {
            paramViewHolder.phone.setText("");
        }
        // 身份证号
        if (!TextUtils.isEmpty(listBeans.get(paramInt).getId_card())) {
            paramViewHolder.idCard.setText(listBeans.get(paramInt).getId_card());
        } else {
            paramViewHolder.idCard.setText(context.getResources().getString(R.string.short_crossbar));
        }
        // 单位名称
        if (!TextUtils.isEmpty(listBeans.get(paramInt).getCompany_name())) {
            paramViewHolder.workName.setText(listBeans.get(paramInt).getCompany_name());
        } else {
            paramViewHolder.workName.setText("");
        }
        // 角色名称
        if (!TextUtils.isEmpty(listBeans.get(paramInt).getRole_name())) {
            paramViewHolder.workContent.setText(listBeans.get(paramInt).getRole_name());
        } else {
            paramViewHolder.workContent.setText("");
        }
        // 入场时间
        if (!TextUtils.isEmpty(listBeans.get(paramInt).getVisit_start_time())) {
            paramViewHolder.startTime.setText(listBeans.get(paramInt).getVisit_start_time());
        } else {
            paramViewHolder.startTime.setText(context.getResources().getString(R.string.short_crossbar));
        }
        // 离场时间
        if (!TextUtils.isEmpty(listBeans.get(paramInt).getVisit_end_time())) {
            paramViewHolder.endTime.setText(listBeans.get(paramInt).getVisit_end_time());
        } else {
            paramViewHolder.endTime.setText(context.getResources().getString(R.string.short_crossbar));
        }
        // 预约状态
        paramViewHolder.states.setVisibility(View.GONE);
        // A switch on hashCode is followed by equals, since different strings can share a hash. 49
        // is the hash of "1" and 48 is the hash of "0". Any other value leaves the status hidden.
        if (!TextUtils.isEmpty(listBeans.get(paramInt).is_yuyue())) {
            String str = listBeans.get(paramInt).is_yuyue();
            switch (str.hashCode()) {
                default:
                    break;
                case 49:

                    if (str.equals("1")) {
                        paramViewHolder.states.setVisibility(View.VISIBLE);
                        paramViewHolder.states.setText("已预约");
                    }
                    break;
                case 48:
                    if (str.equals("0")) {
                        paramViewHolder.states.setVisibility(View.GONE);
                        paramViewHolder.states.setText("未预约");
                    }
                    break;
            }
        }

        // 拜访记录按钮：取决于权限
        if(canViewAppointments){
            paramViewHolder.reservationText.setVisibility(View.VISIBLE);// 可查看拜访记录
        }else {
            paramViewHolder.reservationText.setVisibility(View.GONE);// 不可查看拜访记录
        }

        // “编辑”：需有权限，且记录的 user_id 为当前用户
        if(canEdit&&!TextUtils.isEmpty(listBeans.get(paramInt).getUser_id())&&listBeans.get(paramInt).getUser_id().equals(currentUserId)){
            paramViewHolder.editText.setVisibility(View.VISIBLE);// 可编辑
        }else {
            paramViewHolder.editText.setVisibility(View.GONE);// 不可编辑
        }

        // “删除”：需有权限，且记录的 user_id 为当前用户
        if(canDelete&&!TextUtils.isEmpty(listBeans.get(paramInt).getUser_id())&&listBeans.get(paramInt).getUser_id().equals(currentUserId)){
            paramViewHolder.deleteText.setVisibility(View.VISIBLE);// 可删除
        }else {
            paramViewHolder.deleteText.setVisibility(View.GONE);// 不可删除
        }

        // 查看按钮不显示
        paramViewHolder.viewText.setVisibility(View.GONE);

        // “绑定解绑定位卡”：需有权限，且记录的 user_id 为当前用户
        if(canBindLocator&&!TextUtils.isEmpty(listBeans.get(paramInt).getUser_id())&&listBeans.get(paramInt).getUser_id().equals(currentUserId)){
            paramViewHolder.bindLocationText.setVisibility(View.VISIBLE);// 可绑定解绑定位卡
            // A location_id that is empty or "0" means no card is bound, so the bind action is
            // offered. Any other value offers unbind.
            if((TextUtils.isEmpty(listBeans.get(paramInt).getLocation_id()))||("0".equals(listBeans.get(paramInt).getLocation_id()))){
                paramViewHolder.bindLocationText.setText("绑定定位卡");
            }else{
                paramViewHolder.bindLocationText.setText("解绑定位卡");
            }
        }else {
            paramViewHolder.bindLocationText.setVisibility(View.GONE);// 不可绑定解绑定位卡
        }

        // arrayList1 collects the visible action labels. arrayList2 is filled only when there are
        // too many actions to fit in one row.
        ArrayList<String> arrayList1 = new ArrayList();
        ArrayList<String> arrayList2 = new ArrayList();
        // Actions are collected only when is_yuyue is "0" or "1". For any other value both lists
        // stay empty and the tab row is hidden further down.
        if (!TextUtils.isEmpty(listBeans.get(paramInt).is_yuyue())) {
            String str = listBeans.get(paramInt).is_yuyue();
            switch (str.hashCode()) {
                default:
                    break;
                case 49:

                    // Labels are added in a fixed order: appointments, edit, delete, view, bind.
                    // That order decides which actions stay in the row when the list overflows.
                    // The list starts empty, so the remove calls in the else branches change
                    // nothing.
                    if (str.equals("1")) {
                        if(paramViewHolder.reservationText.getVisibility()== View.VISIBLE){
                            arrayList1.add(paramViewHolder.reservationText.getText().toString().trim());
                        }else{
                            arrayList1.remove(paramViewHolder.reservationText.getText().toString().trim());
                        }
                        if(paramViewHolder.editText.getVisibility()== View.VISIBLE){
                            arrayList1.add(paramViewHolder.editText.getText().toString().trim());
                        }else{
                            arrayList1.remove(paramViewHolder.editText.getText().toString().trim());
                        }
                        if(paramViewHolder.deleteText.getVisibility()== View.VISIBLE){
                            arrayList1.add(paramViewHolder.deleteText.getText().toString().trim());
                        }else{
                            arrayList1.remove(paramViewHolder.deleteText.getText().toString().trim());
                        }
                        if(paramViewHolder.viewText.getVisibility()== View.VISIBLE){
                            arrayList1.add(paramViewHolder.viewText.getText().toString().trim());
                        }else{
                            arrayList1.remove(paramViewHolder.viewText.getText().toString().trim());
                        }
                        if(paramViewHolder.bindLocationText.getVisibility()== View.VISIBLE){
                            arrayList1.add(paramViewHolder.bindLocationText.getText().toString().trim());
                        }else{
                            arrayList1.remove(paramViewHolder.bindLocationText.getText().toString().trim());
                        }
                    }
                    break;
                case 48:
                    if (str.equals("0")) {
                        if(paramViewHolder.reservationText.getVisibility()== View.VISIBLE){
                            arrayList1.add(paramViewHolder.reservationText.getText().toString().trim());
                        }else{
                            arrayList1.remove(paramViewHolder.reservationText.getText().toString().trim());
                        }
                        if(paramViewHolder.editText.getVisibility()== View.VISIBLE){
                            arrayList1.add(paramViewHolder.editText.getText().toString().trim());
                        }else{
                            arrayList1.remove(paramViewHolder.editText.getText().toString().trim());
                        }
                        if(paramViewHolder.deleteText.getVisibility()== View.VISIBLE){
                            arrayList1.add(paramViewHolder.deleteText.getText().toString().trim());
                        }else{
                            arrayList1.remove(paramViewHolder.deleteText.getText().toString().trim());
                        }
                        if(paramViewHolder.viewText.getVisibility()== View.VISIBLE){
                            arrayList1.add(paramViewHolder.viewText.getText().toString().trim());
                        }else{
                            arrayList1.remove(paramViewHolder.viewText.getText().toString().trim());
                        }
                        if(paramViewHolder.bindLocationText.getVisibility()== View.VISIBLE){
                            arrayList1.add(paramViewHolder.bindLocationText.getText().toString().trim());
                        }else{
                            arrayList1.remove(paramViewHolder.bindLocationText.getText().toString().trim());
                        }
                    }
                    break;
            }
        }
        // With more than 4 actions, the row shows the first three plus "更多", and those three are
        // removed from arrayList1. arrayList1 then holds only the overflow actions for the popup.
        // For example, 5 actions give a row of 3 plus "更多" and a popup of 2.
        if (arrayList1.size() > 4) {
            arrayList2.add(arrayList1.get(0));
            arrayList2.add(arrayList1.get(1));
            arrayList2.add(arrayList1.get(2));
            arrayList2.add("更多");
            for (int j = 0; j < 3; j++)
                arrayList1.remove(0);
        }
        // This is checked after the trim. When the list has overflowed, at least two overflow
        // actions remain, so the row is still shown.
        if (arrayList1.size() > 0 && displayMode != 0 && displayMode != 1) {
            paramViewHolder.divider.setVisibility(View.VISIBLE);
            paramViewHolder.tabRecycler.setVisibility(View.VISIBLE);
            // The span count equals the number of tabs shown, so all tabs sit in a single row of
            // equal columns.
            paramViewHolder.tabRecycler.setLayoutManager((RecyclerView.LayoutManager)new GridLayoutManager(context, (arrayList2.size() <= 0) ? arrayList1.size() : arrayList2.size()));
            // The row's adapter displays arrayList2 when there is an overflow, and arrayList1
            // otherwise. The click handler always receives arrayList1, which is the list "更多"
            // opens in the popup.
            RvStartUpCardTabAdapter rvStartUpCardTabAdapter1 = new RvStartUpCardTabAdapter(context, (List<String>) ((arrayList2 != null && arrayList2.size() > 0) ? arrayList2 : arrayList1), paramString -> dispatchTabClick(paramInt, paramViewHolder, arrayList1, paramString), -1);
            paramViewHolder.tabRecycler.setAdapter(rvStartUpCardTabAdapter1);
        } else {
            // Hides the divider and tab area in selection mode or when the record has no permitted
            // actions, so no empty bar appears.
            paramViewHolder.divider.setVisibility(View.GONE);
            paramViewHolder.tabRecycler.setVisibility(View.GONE);
        }
    }

    public ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
        View initView = LayoutInflater.from(context).inflate(R.layout.item_visitor_user_managerment_asbm, paramViewGroup, false);
        return new ViewHolder(initView);
    }

    /**
     * Holds the views of one visitor row. Several action TextViews are never shown directly. They
     * are used as sources of visibility and label for building the tab list.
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

        public ViewHolder(View param1View) {
            super(param1View);
            deleteText = (TextView) param1View.findViewById(R.id.tv_delete);
            workContentLayout = (LinearLayout) param1View.findViewById(R.id.ll_work_content);
            workContent = (TextView) param1View.findViewById(R.id.tv_work_content);
            startTimeLayout = (LinearLayout) param1View.findViewById(R.id.ll_start_time);
            endTimeLayout = (LinearLayout) param1View.findViewById(R.id.ll_end_time);
            endTime = (TextView) param1View.findViewById(R.id.tv_end_time);
            photo = (ImageView) param1View.findViewById(R.id.iv_photo);
            name = (TextView) param1View.findViewById(R.id.tv_name);
            states = (TextView) param1View.findViewById(R.id.tv_states);
            startTime = (TextView) param1View.findViewById(R.id.tv_start_time);
            viewText = (TextView) param1View.findViewById(R.id.tv_view);
            editText = (TextView) param1View.findViewById(R.id.tv_edit);
            phoneLayout = (LinearLayout) param1View.findViewById(R.id.ll_phone);
            phone = (TextView) param1View.findViewById(R.id.tv_phone);
            idCardLayout = (LinearLayout) param1View.findViewById(R.id.ll_id_card);
            idCard = (TextView) param1View.findViewById(R.id.tv_id_card);
            workNameLayout = (LinearLayout) param1View.findViewById(R.id.ll_work_name);
            workName = (TextView) param1View.findViewById(R.id.tv_work_name);
            divider = param1View.findViewById(R.id.view_line);
            checkIcon = (ImageView) param1View.findViewById(R.id.iv_check);
            tabLayout = (LinearLayout) param1View.findViewById(R.id.ll_tab);
            tabRecycler = (RecyclerView) param1View.findViewById(R.id.rv_tab);
            reservationText = (TextView) param1View.findViewById(R.id.tv_reservation_manager);
            bindLocationText = (TextView) param1View.findViewById(R.id.tv_bind_location);
        }
    }

    /**
     * Every callback receives the adapter position of the row the action came from.
     */
    public interface OnClickListener {
        void onBind(int param1Int);

        void onDelete(int param1Int);

        void onEdit(int param1Int);

        void onPhoto(int param1Int);

        void onReservationManagerClick(int param1Int);

        void onView(int param1Int);
    }
}
