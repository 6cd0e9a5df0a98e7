/*
 * Binds a list of equipment records into RecyclerView rows and turns each row's permitted actions
 * into a tab strip. The constructor reads five permission flags once. onBindViewHolder then fills
 * each row's text, status badge, date colors and tags from the bean at that position, collects the
 * labels of the visible action views, and hands them to a RvStartUpCardTabAdapter grid. Tapping a
 * tab calls onTabClick, which dispatches on the label text to start an activity or call the host's
 * OnClickListener. The overflow tab opens a drop-down PopupWindow whose items route back through
 * onTabClick, so the layout's label texts and the switch cases must match exactly.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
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
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.EquipmentActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.EquipmentManagerActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.ViewEquipmentActivity;
import com.gartania.asbm.startupcard.report.adapter.RvStartUpCardTabAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 重大隐患 设备管理 列表adapter
 */

public class RvEquipmentMangerAdapter extends RecyclerView.Adapter<RvEquipmentMangerAdapter.ViewHolder> {
    /**
     * Used as the Context for inflating views and reading permissions, and to start every activity
     * launched from a tab.
     */
    private EquipmentManagerActivity activity;
    /**
     * Stored as passed, so rows reflect whatever the caller later puts in this list once the
     * adapter is notified; may be null, which getItemCount treats as zero rows.
     */
    private List<ResponseEquipmentManagerBean.DataBean.ListBean> dataList;
    /**
     * May be null; the delete, export, NFC and QR tabs then do nothing when tapped.
     */
    private OnClickListener listener;
    /**
     * Holds only the most recently created overflow popup, so the popup's own item click can
     * dismiss it.
     */
    private PopupWindow popupWindow;
    /*增删改查导出权限*/
    private boolean canOperate;
    private boolean canDelete;
    private boolean canExport;
    /**
     * Unlike the other flags, NFC permission is looked up under the TIJIANCARD module rather than
     * DEVICE.
     */
    private boolean canNfc;
    private boolean canQrCode;


    /**
     * Permission flags are computed once here, so a permission change is not seen until a new
     * adapter is built; each flag stays false unless UserPermissionUtil grants it.
     */
    public RvEquipmentMangerAdapter(EquipmentManagerActivity activity, List<ResponseEquipmentManagerBean.DataBean.ListBean> dataList, OnClickListener onClickListener) {
        this.activity = activity;
        this.dataList = dataList;
        this.listener = onClickListener;

        // Operate permission only gates the edit tab in onTabClick; it does not hide any view in
        // the row.
        if (UserPermissionUtil.getPermission(activity, "DEVICE", "DEVICE", "OPERATE")){
            //设备管理的增删改查
            canOperate = true;
        }

        if (UserPermissionUtil.getPermission(activity, "DEVICE", "DEVICE", "DELETE")){
            //删除
            canDelete = true;
        }

        if (UserPermissionUtil.getPermission(activity, "DEVICE", "DEVICE", "APPEXPORT")){
            //导出
            canExport = true;
        }
        if (UserPermissionUtil.getPermission(activity, "TIJIANCARD", "NFC", "NEARFIELDCOMMUNICATION")){
            //NFC
            canNfc = true;
        }
        if (UserPermissionUtil.getPermission(activity, "DEVICE", "DEVICE", "CODE")){
            //二维码
            canQrCode = true;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's root params are applied.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_equipment_manager_asbm, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The row's static tab container is always hidden; actions are shown only through
        // tabRecycler below.
        holder.tabLayout.setVisibility(View.GONE);
        holder.equipmentName.setText(dataList.get(position).getName());
        // Each optional field hides its whole label layout when empty, so a recycled row never
        // keeps text from an earlier item.
        if (!TextUtils.isEmpty(dataList.get(position).getDeviceSerialNumber())) {
            holder.equipmentNumLayout.setVisibility(View.VISIBLE);
            holder.equipmentNum.setText(dataList.get(position).getDeviceSerialNumber());
        } else {
            holder.equipmentNumLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataList.get(position).getDeviceUnitName())) {
            holder.deviceBelongLayout.setVisibility(View.VISIBLE);
            holder.deviceBelong.setText(dataList.get(position).getDeviceUnitName());
        } else {
            holder.deviceBelongLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataList.get(position).getDeviceCategoryName())) {
            holder.equipmentTypeLayout.setVisibility(View.VISIBLE);
            holder.equipmentType.setText(dataList.get(position).getDeviceCategoryName());
        } else {
            holder.equipmentTypeLayout.setVisibility(View.GONE);
        }
        // Only the codes "1" to "6" show a badge; any other non-empty code hides it. The
        // null/empty guard also keeps the string switch from receiving null.
        if (EmptyUtils.isNotEmpty(dataList.get(position).getUsestatus())) {
            holder.isUsed.setVisibility(View.VISIBLE);
            // For example, code "2" shows 停用 with the orange-on-peach style, the same colors that
            // code "5" (故障) uses.
            switch (dataList.get(position).getUsestatus()) {
                case "1":
                    //在用
                    holder.isUsed.setText("在用");
                    holder.isUsed.setBackgroundColor(Color.parseColor("#EDFFEE"));
                    holder.isUsed.setTextColor(Color.parseColor("#018A35"));
                    break;
                case "2":
                    //停用
                    holder.isUsed.setText("停用");
                    holder.isUsed.setBackgroundColor(Color.parseColor("#FFE3D1"));
                    holder.isUsed.setTextColor(Color.parseColor("#FF8537"));
                    break;
                case "3":
                    //报废
                    holder.isUsed.setText("报废");
                    holder.isUsed.setBackgroundColor(Color.parseColor("#CCCCCC"));
                    holder.isUsed.setTextColor(Color.parseColor("#FFFFFF"));
                    break;
                case "4":
                    //注销
                    holder.isUsed.setText("注销");
                    holder.isUsed.setBackgroundColor(Color.parseColor("#FFD1D1"));
                    holder.isUsed.setTextColor(Color.parseColor("#FF3737"));
                    break;
                case "5":
                    //故障
                    holder.isUsed.setText("故障");
                    holder.isUsed.setBackgroundColor(Color.parseColor("#FFE3D1"));
                    holder.isUsed.setTextColor(Color.parseColor("#FF8537"));
                    break;
                case "6":
                    //维修中
                    holder.isUsed.setText("维修中");
                    holder.isUsed.setBackgroundColor(Color.parseColor("#FFD1D1"));
                    holder.isUsed.setTextColor(Color.parseColor("#FF3737"));
                    break;
                default:
                    holder.isUsed.setVisibility(View.GONE);
                    break;
            }
        } else {
            holder.isUsed.setVisibility(View.GONE);
        }
        // The inspection date is highlighted only when is_red is exactly "1"; any other value,
        // including empty, uses the normal text color.
        if (!TextUtils.isEmpty(dataList.get(position).getNextDate())) {
            //受检日期
            if (!TextUtils.isEmpty(dataList.get(position).getIs_red()) && "1".equals(dataList.get(position).getIs_red())) {
                holder.nextDate.setTextColor(Color.parseColor("#E02020"));
            } else {
                holder.nextDate.setTextColor(Color.parseColor("#333333"));
            }
            holder.nextDate.setText(dataList.get(position).getNextDate());
        } else {
            // A missing date is not hidden: the field shows 周期未设置 in an orange warning color
            // instead.
            holder.nextDate.setTextColor(Color.parseColor("#FA6400"));
            holder.nextDate.setText("周期未设置");
        }
        // The self-check date follows the same rules as the inspection date, keyed by is_self_red.
        if (!TextUtils.isEmpty(dataList.get(position).getNextselfdate())) {
            //自检日期
            if (!TextUtils.isEmpty(dataList.get(position).getIs_self_red()) && "1".equals(dataList.get(position).getIs_self_red())) {
                holder.autoNextDate.setTextColor(Color.parseColor("#E02020"));
            } else {
                holder.autoNextDate.setTextColor(Color.parseColor("#333333"));
            }
            holder.autoNextDate.setText(dataList.get(position).getNextselfdate());
        } else {
            holder.autoNextDate.setTextColor(Color.parseColor("#FA6400"));
            holder.autoNextDate.setText("周期未设置");
        }
        // The bean may carry the NFC id under either getNfc_id or getNfcId; the row counts as
        // bound if either is non-empty, and getNfc_id wins when both are set.
        if (TextUtils.isEmpty(dataList.get(position).getNfc_id()) && TextUtils.isEmpty(dataList.get(position).getNfcId())) {
            holder.nfcLayout.setVisibility(View.GONE);
            // The label set here decides the action: onTabClick dispatches on the label text, so
            // 绑定NFC calls bindNFC and 解绑NFC calls unbindNFC. It must be set before the tab list
            // below reads it.
            holder.bindNfc.setText("绑定NFC");
        } else {
            holder.nfcLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(dataList.get(position).getNfc_id())) {
                holder.nfc.setText(dataList.get(position).getNfc_id());
            } else {
                holder.nfc.setText(dataList.get(position).getNfcId());
            }
            holder.bindNfc.setText("解绑NFC");
        }
        // "0" counts as no update time. If the text is empty, "0" or fails to parse, updateDate
        // is left blank.
        holder.updateDate.setText("");
        if (!TextUtils.isEmpty(dataList.get(position).getUpdated_at()) && !"0".equals(dataList.get(position).getUpdated_at())) {
            try {
                // Only NumberFormatException is caught here; any other exception from the date
                // conversion propagates out of the bind.
                holder.updateDate.setText(DateUtil.getDate2YYYYMMDD2(dataList.get(position).getUpdated_at()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Level, professional and business classification use the same hide-when-empty pattern as
        // the fields above.
        if (!TextUtils.isEmpty(dataList.get(position).getDeviceLevelName())) {
            //设备等级
            holder.deviceLevelLayout.setVisibility(View.VISIBLE);
            holder.deviceLevel.setText(dataList.get(position).getDeviceLevelName());
        } else {
            holder.deviceLevelLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataList.get(position).getDeviceProfessionalName())) {
            //专业分类
            holder.professionalLayout.setVisibility(View.VISIBLE);
            holder.professional.setText(dataList.get(position).getDeviceProfessionalName());
        } else {
            holder.professionalLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(dataList.get(position).getDeviceBusinessName())) {
            //业务分类
            holder.businessLayout.setVisibility(View.VISIBLE);
            holder.business.setText(dataList.get(position).getDeviceBusinessName());
        } else {
            holder.businessLayout.setVisibility(View.GONE);
        }
        //强制性检定设备
        if (!TextUtils.isEmpty(dataList.get(position).getStrongInspectionEquipment()) && "1".equals(dataList.get(position).getStrongInspectionEquipment())) {
            holder.forceText.setVisibility(View.VISIBLE);
        } else {
            holder.forceText.setVisibility(View.GONE);
        }
        //特种设备
        if (!TextUtils.isEmpty(dataList.get(position).getSpecialEquipment()) && "1".equals(dataList.get(position).getSpecialEquipment())) {
            holder.specialText.setVisibility(View.VISIBLE);
        } else {
            holder.specialText.setVisibility(View.GONE);
        }
        //实时监测设备
        if (!TextUtils.isEmpty(dataList.get(position).getRealTimeMonitoringEquipment()) && "1".equals(dataList.get(position).getRealTimeMonitoringEquipment())) {
            holder.timeText.setVisibility(View.VISIBLE);
        } else {
            holder.timeText.setVisibility(View.GONE);
        }

        // This reads the three tag visibilities just set above, so it has to stay after them; the
        // tag row is hidden only when all three tags are hidden.
        if (holder.forceText.getVisibility() != View.VISIBLE && holder.specialText.getVisibility() != View.VISIBLE && holder.timeText.getVisibility() != View.VISIBLE) {
            holder.tagLayout.setVisibility(View.GONE);
        } else {
            holder.tagLayout.setVisibility(View.VISIBLE);
        }
        // Export and NFC buttons follow their permission flags. These visibilities feed the tab
        // list below, so a hidden button never becomes a tab.
        holder.dataExport.setVisibility(canExport ? View.VISIBLE : View.GONE);
        holder.bindNfc.setVisibility(canNfc ? View.VISIBLE : View.GONE);

        // The QR action is likewise shown only with code permission.
        if (canQrCode){
            holder.qrCode.setVisibility(View.VISIBLE);
        }else {
            holder.qrCode.setVisibility(View.GONE);
        }

        // Raw lists of label strings: list gets one entry per visible action view, and rowTabs is
        // filled only when the actions overflow.
        final ArrayList list = new ArrayList();
        final ArrayList rowTabs = new ArrayList();
        // Labels are added in a fixed order: view, edit, export, delete, NFC, QR. View, edit and
        // delete keep whatever visibility the inflated layout gives them, since nothing here
        // changes it. Each label is the view's trimmed text, which onTabClick later matches
        // against its cases.
        if (holder.lookView.getVisibility() == View.VISIBLE) {
            list.add(holder.lookView.getText().toString().trim());
        } else {
            list.remove(holder.lookView.getText().toString().trim());
        }
        if (holder.editView.getVisibility() == View.VISIBLE) {
            list.add(holder.editView.getText().toString().trim());
        } else {
            list.remove(holder.editView.getText().toString().trim());
        }
        if (holder.dataExport.getVisibility() == View.VISIBLE) {
            list.add(holder.dataExport.getText().toString().trim());
        } else {
            list.remove(holder.dataExport.getText().toString().trim());
        }
        if (holder.deleteView.getVisibility() == View.VISIBLE) {
            list.add(holder.deleteView.getText().toString().trim());
        } else {
            list.remove(holder.deleteView.getText().toString().trim());
        }
        if (holder.bindNfc.getVisibility() == View.VISIBLE) {
            list.add(holder.bindNfc.getText().toString().trim());
        } else {
            list.remove(holder.bindNfc.getText().toString().trim());
        }

        if (holder.qrCode.getVisibility() == View.VISIBLE) {
            list.add(holder.qrCode.getText().toString().trim());
        } else {
            list.remove(holder.qrCode.getText().toString().trim());
        }

        // More than four actions overflow. With six, rowTabs becomes the first three plus 更多 and
        // list keeps the last three for the popup; with five, the popup gets two. With four or
        // fewer, rowTabs stays empty and all labels show inline.
        if (list.size() > 4) {
            rowTabs.add((String) list.get(0));
            rowTabs.add((String) list.get(1));
            rowTabs.add((String) list.get(2));
            rowTabs.add("更多");
            // Removing index 0 three times drops the three labels already copied into rowTabs,
            // leaving only the overflow items in list.
            for (int i = 0; i < 3; i++) {
                list.remove(0);
            }
        }
        // With no visible actions at all, the tab strip is hidden and no adapter is set.
        if (list.size() > 0) {
            holder.tabRecycler.setVisibility(View.VISIBLE);
            // The span count equals the number of tabs, so every tab sits in one row with equal
            // width: four columns when overflowed, otherwise one column per action.
            holder.tabRecycler.setLayoutManager(new GridLayoutManager(activity, rowTabs.size() > 0 ? rowTabs.size() : list.size()));
            // The callback captures this bind's position and holder, and checks that dataList is
            // non-empty and the item non-null before dispatching.
            RvStartUpCardTabAdapter adapter = new RvStartUpCardTabAdapter(activity, rowTabs.size() > 0 ? rowTabs : list, value -> {
                if (dataList != null && dataList.size() > 0) {
                    final ResponseEquipmentManagerBean.DataBean.ListBean info = dataList.get(position);
                    if (info != null) {
                        // list is passed so that "更多" can show the overflow items; when nothing
                        // overflowed, rowTabs is empty and list holds the inline tabs themselves.
                        onTabClick(value, position, holder.tabRecycler, list);
                    }
                }

            }, -1);
            holder.tabRecycler.setAdapter(adapter);
        } else {
            holder.tabRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * 点击tab
     *
     * @param value    tab中文名称
     * @param position 点击button的position
     * @param view     弹出“更多”菜单时的锚点view
     * @param list     “更多”菜单中显示的tab名称列表
     */
    public void onTabClick(String value, int position, View view, List<String> list) {
        // Dispatch is by exact label text. A label with no matching case, for example one changed
        // in the layout, is silently ignored.
        switch (value) {
            case "查看":
                // The view tab needs no permission and opens EquipmentActivity with type 3 and the
                // record id.
                Intent intent = new Intent(activity, EquipmentActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("ID", dataList.get(position).getId());
                activity.startActivity(intent);
                break;
            case "编辑":
                // Both branches open ViewEquipmentActivity with type 1 and the id. A non-zero
                // related value is also passed as an extra; without operate permission, both
                // branches open NoHavePermissionActivity instead.
                if (dataList.get(position).getRelated() == 0) {
                    if (canOperate) {
                        Intent intent1 = new Intent(activity, ViewEquipmentActivity.class);
                        intent1.putExtra("type", 1);
                        intent1.putExtra("ID", dataList.get(position).getId());
                        activity.startActivity(intent1);
                    } else {
                        activity.startActivity(new Intent(activity, NoHavePermissionActivity.class));
                    }

                } else {
                    if (canOperate) {
                        Intent intent1 = new Intent(activity, ViewEquipmentActivity.class);
                        intent1.putExtra("type", 1);
                        intent1.putExtra("ID", dataList.get(position).getId());
                        intent1.putExtra("related", dataList.get(position).getRelated());
                        activity.startActivity(intent1);
                    } else {
                        activity.startActivity(new Intent(activity, NoHavePermissionActivity.class));
                    }

                }
                break;
            // The delete tab does nothing at all when no listener is set, even if permission is
            // missing. Otherwise, a lack of delete permission opens NoHavePermissionActivity
            // rather than calling onDelete.
            case "删除":
                if (listener != null) {
                    if (canDelete) {
                        listener.onDelete(dataList.get(position));
                    } else {
                        activity.startActivity(new Intent(activity, NoHavePermissionActivity.class));
                    }
                }
                break;
            // No permission check is made here; the export tab exists only when canExport was true
            // at bind time.
            case "导出":
                if (listener != null) {
                    listener.onDataExportClick(dataList.get(position));
                }
                break;
            // These two cases match the bindNfc label set in onBindViewHolder, so each tap picks
            // the opposite of the row's current binding state.
            case "解绑NFC":
                if (listener != null) {
                    listener.unbindNFC(dataList.get(position));
                }
                break;
            case "绑定NFC":
                if (listener != null) {
                    listener.bindNFC(dataList.get(position));
                }
                break;
            case "二维码":
                if (listener != null) {
                    listener.onQrCode(dataList.get(position));
                }
                break;
            // view is the tab grid when tapped inline and the anchor passed to the popup; list
            // holds the overflow labels to show in it.
            case "更多":
                showTipPopupWindow(value, position, view, list);
                break;
        }
    }


    /**
     * Replaces the listener given to the constructor; passing null disables the listener-backed
     * tabs.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.listener = onClickListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(String current, final int position, View view, List<String> list) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popuw_start_up_card_menu_down, null);
        RecyclerView rvView = (RecyclerView) contentView.findViewById(R.id.rv_view);
        rvView.setLayoutManager(new LinearLayoutManager(activity));
        // An item tap goes back through onTabClick with the same position, then dismisses the
        // popup. Since list never contains 更多, a popup item cannot open another popup.
        RvStartUpCardTabAdapter adapter = new RvStartUpCardTabAdapter(activity, list, value -> {
            if (dataList != null && dataList.size() > 0) {
                final ResponseEquipmentManagerBean.DataBean.ListBean info = dataList.get(position);
                if (info != null) {
                    onTabClick(value, position, view, list);
                }
            }
            // The check guards against the field being null or the popup already closed before the
            // tap arrives.
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }, -1);
        rvView.setAdapter(adapter);
        // focusable is false, so the popup does not take key focus from the activity while it is
        // open.
        popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // A background drawable, together with outside-touchable, lets a touch outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        // showAsDropDown places the popup directly under the anchor, using the anchor's own
        // on-screen position.
        popupWindow.showAsDropDown(view);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked to read from it.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * The host implements these callbacks; each receives the row's bean at the tapped position,
     * and the adapter only routes the tap to it.
     */
    public interface OnClickListener {
        void onDelete(ResponseEquipmentManagerBean.DataBean.ListBean info);

        void onDataExportClick(ResponseEquipmentManagerBean.DataBean.ListBean info);

        void unbindNFC(ResponseEquipmentManagerBean.DataBean.ListBean info);

        void bindNFC(ResponseEquipmentManagerBean.DataBean.ListBean info);

        void onQrCode(ResponseEquipmentManagerBean.DataBean.ListBean info);

    }

    /**
     * Caches every child view once per inflated row so onBindViewHolder can set text and
     * visibility without repeated lookups; fields are public because the adapter reads them
     * directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView equipmentNum;
        public TextView dataExport;
        public TextView equipmentName;
        public TextView equipmentType;
        public TextView isUsed;
        public TextView nextDate;
        public TextView autoNextDate;
        public TextView lookView;
        public TextView editView;
        public TextView deleteView;
        public TextView updateDate;
        public TextView nfc;
        public TextView bindNfc;
        public TextView qrCode;
        public LinearLayout tabLayout;
        public RecyclerView tabRecycler;
        public LinearLayout equipmentNumLayout;
        public LinearLayout deviceBelongLayout;
        public TextView deviceBelong;
        public LinearLayout equipmentTypeLayout;
        public LinearLayout deviceLevelLayout;
        public LinearLayout nextDateLayout;
        public LinearLayout nfcLayout;
        public TextView deviceLevel;
        public LinearLayout professionalLayout;
        public TextView professional;
        public LinearLayout businessLayout;
        public TextView business;
        public LinearLayout tagLayout;
        public TextView forceText;
        public TextView specialText;
        public TextView timeText;
        public LinearLayout updateDateLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each id must exist in item_equipment_manager_asbm; the casts assume those ids are
            // TextView or LinearLayout in that layout.
            equipmentNum = (TextView) itemView.findViewById(R.id.tv_equipment_num);
            dataExport = (TextView) itemView.findViewById(R.id.tv_data_export);
            equipmentName = (TextView) itemView.findViewById(R.id.tv_equipment_name);
            equipmentType = (TextView) itemView.findViewById(R.id.tv_equipment_type);
            isUsed = (TextView) itemView.findViewById(R.id.tv_is_used);
            nextDate = (TextView) itemView.findViewById(R.id.tv_equipment_next_date);
            autoNextDate = (TextView) itemView.findViewById(R.id.tv_auto_equipment_next_date);
            lookView = (TextView) itemView.findViewById(R.id.tv_equipment_look);
            editView = (TextView) itemView.findViewById(R.id.tv_equipment_edit);
            deleteView = (TextView) itemView.findViewById(R.id.tv_equipment_delete);
            updateDate = (TextView) itemView.findViewById(R.id.tv_update_date);
            nfc = (TextView) itemView.findViewById(R.id.tv_nfc);
            bindNfc = (TextView) itemView.findViewById(R.id.tv_bind_nfc);
            qrCode = (TextView) itemView.findViewById(R.id.tv_qr_code);
            tabLayout = itemView.findViewById(R.id.ll_tab);
            tabRecycler = itemView.findViewById(R.id.rv_tab);
            equipmentNumLayout = (LinearLayout) itemView.findViewById(R.id.ll_equipment_num);
            deviceBelongLayout = (LinearLayout) itemView.findViewById(R.id.ll_device_belong);
            deviceBelong = (TextView) itemView.findViewById(R.id.tv_device_belong);
            equipmentTypeLayout = (LinearLayout) itemView.findViewById(R.id.ll_equipment_type);
            deviceLevelLayout = (LinearLayout) itemView.findViewById(R.id.ll_device_level);
            nextDateLayout = (LinearLayout) itemView.findViewById(R.id.ll_equipment_next_date);
            nextDate = (TextView) itemView.findViewById(R.id.tv_equipment_next_date);
            nfcLayout = (LinearLayout) itemView.findViewById(R.id.ll_nfc);
            deviceLevel = (TextView) itemView.findViewById(R.id.tv_device_level);
            professionalLayout = (LinearLayout) itemView.findViewById(R.id.ll_professional_classification);
            professional = (TextView) itemView.findViewById(R.id.tv_professional_classification);
            businessLayout = (LinearLayout) itemView.findViewById(R.id.ll_business_classification);
            business = (TextView) itemView.findViewById(R.id.tv_business_classification);
            tagLayout = (LinearLayout) itemView.findViewById(R.id.ll_tag);
            forceText = (TextView) itemView.findViewById(R.id.tv_force);
            specialText = (TextView) itemView.findViewById(R.id.tv_special);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            updateDateLayout = (LinearLayout) itemView.findViewById(R.id.ll_update_date);
        }
    }
}
