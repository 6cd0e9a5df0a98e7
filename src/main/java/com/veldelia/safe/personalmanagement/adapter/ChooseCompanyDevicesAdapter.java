/*
 * Shows a list of equipment records as RecyclerView rows, each with a checkbox, name, serial
 * number, owning unit, category, use status, external and internal next-check dates, NFC binding,
 * update date, level, professional and business classes and tag chips. The constructor reads four
 * permission flags once. Binding uses two of them to show or hide the export and NFC buttons, and
 * onTabClick uses the other two to gate editing and deletion. Row taps go through onItemSelected
 * to the OnClickListener unless mode is 2. Action labels reach onTabClick directly or through the
 * "更多" popup, whose entries come back through onTabSelected. beanList and the popup field pop are
 * shared across these calls.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.dialog.AlertDialogToConnect;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.EquipmentActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.EquipmentManagerActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.ViewEquipmentActivity;
import com.gartania.asbm.startupcard.report.adapter.RvStartUpCardTabAdapter;

import java.util.List;

/**
 * Rows are positional: binding, row taps and every action handler index beanList with an adapter
 * position, so the list should only change together with a matching notify call.
 */
public class ChooseCompanyDevicesAdapter extends RecyclerView.Adapter<ChooseCompanyDevicesAdapter.ViewHolder> {
    private Context context;
    /**
     * The only value checked is 2, a view-only mode: the checkbox is hidden and row taps are not
     * forwarded. Any other value allows selection.
     */
    private int mode;
    private int colorStyle;//样式颜色：0蓝色，其他绿色
    /**
     * Public, so a caller can switch between rectangle and single-check icons; the change shows on
     * the next bind.
     */
    public boolean singleCheckStyle = false;//选择按钮样式：false 矩形，true 单选样式
    /**
     * Holds the popup from the latest showTipPopupWindow call. Each call replaces it, and
     * onTabSelected dismisses only this latest one.
     */
    private PopupWindow pop;
    /**
     * Public and held by reference, so the caller and the adapter see the same list; a null list
     * gives zero rows.
     */
    public List<ResponseEquipmentManagerBean.DataBean.ListBean> beanList;
    /**
     * May be null; every call site in this adapter checks it before calling.
     */
    private OnClickListener clickListener;
    /**
     * The four permission flags start false and are only set to true in the constructor, so a
     * permission change takes effect only in a new adapter.
     */
    private boolean canOperate;//权限
    private boolean canDelete;//权限
    private boolean canExport;//权限
    private boolean canBindNfc;//权限

    public ChooseCompanyDevicesAdapter(Context context, int mode, int colorStyle, boolean singleCheckStyle, List<ResponseEquipmentManagerBean.DataBean.ListBean> beanList, OnClickListener clickListener) {
        this.context = context;
        this.mode = mode;
        this.colorStyle = colorStyle;
        this.singleCheckStyle = singleCheckStyle;
        this.beanList = beanList;
        this.clickListener = clickListener;
        // Each lookup passes a three-part key of module, sub-module and action; a true result
        // turns the matching flag on.
        if (UserPermissionUtil.getPermission(context, "DEVICE", "DEVICE", "OPERATE")) {//操作
            canOperate = true;
        }
        if (UserPermissionUtil.getPermission(context, "DEVICE", "DEVICE", "DELETE")) {//删除
            canDelete = true;
        }
        if (UserPermissionUtil.getPermission(context, "DEVICE", "DEVICE", "APPEXPORT")) {//导出
            canExport = true;
        }
        // The NFC binding flag is read under a different module key from the three device flags.
        if (UserPermissionUtil.getPermission(context, "TIJIANCARD", "NFC", "NEARFIELDCOMMUNICATION")) {//绑定
            canBindNfc = true;
        }
    }

    /**
     * 获取适配器的上下文
     */
    public static Context getContext(ChooseCompanyDevicesAdapter adapter) {
        // Static accessor for the context given to the constructor; the delete dialog uses it to
        // reach the hosting activity.
        return adapter.context;
    }

    /**
     * Item onItemSelected
     *
     * @param position
     */
    private void onItemSelected(int position, View view) {
        //2为只查看模式，不可选择
        if (clickListener != null && mode != 2) {
            // Only the position is forwarded. The listener decides the selection, and the checkbox
            // icon changes only after the item's isSelected value changes and the row is bound
            // again.
            clickListener.onSelectedClick(position);
        }
    }

    /**
     * Tab点击事件
     *
     * @param position
     */
    private void onTabSelected(int position, View view, List<String> listTask, String tabMsg) {
        // Skips dispatch for a null or empty list or a null item; position must still lie inside
        // beanList, or get throws.
        if (beanList != null && beanList.size() > 0 && beanList.get(position) != null) {
            onTabClick(tabMsg, position, view, listTask);
        }
        // Runs whether or not dispatch happened, so choosing any popup entry closes the menu.
        if (pop != null && pop.isShowing()) pop.dismiss();
    }

    @Override
    public int getItemCount() {
        if (beanList != null) {
            return beanList.size();
        }
        return 0;
    }

    /**
     * Dispatches by exact label text, and a label that matches no case does nothing. For example
     * "查看" opens EquipmentActivity with type 3 and the item id, with no permission check.
     */
    public void onTabClick(String tabMsg, int position, View view, List<String> listTask) {
        switch (tabMsg) {
            case "解绑NFC":
                if (clickListener != null) {
                    // The whole item goes to the listener, which does the unbinding; with no
                    // listener the tap is ignored.
                    clickListener.unbindNFC(beanList.get(position));
                }

                break;
            case "更多":
                // Each entry chosen in the popup comes back into this method through
                // onTabSelected, with the same position and anchor view.
                showTipPopupWindow(tabMsg, position, view, listTask);
                break;
            case "编辑":
                // related equal to 0 means no check card is linked. Both branches open
                // ViewEquipmentActivity with type 1 and the item id; only the linked branch also
                // passes the "related" value as an extra.
                if (beanList.get(position).getRelated() == 0) {//0是没绑定排查卡
                    if (canOperate) {
                        Intent intentEdit = new Intent(context, ViewEquipmentActivity.class);
                        intentEdit.putExtra("type", 1);
                        intentEdit.putExtra("ID", beanList.get(position).getId());
                        context.startActivity(intentEdit);
                    } else {
                        // Without the OPERATE permission a no-permission screen opens instead of
                        // the editor.
                        context.startActivity(new Intent(context, NoHavePermissionActivity.class));
                    }
                } else {
                    if (canOperate) {
                        Intent intentEdit = new Intent(context, ViewEquipmentActivity.class);
                        intentEdit.putExtra("type", 1);
                        intentEdit.putExtra("ID", beanList.get(position).getId());
                        intentEdit.putExtra("related", beanList.get(position).getRelated());
                        context.startActivity(intentEdit);
                    } else {
                        context.startActivity(new Intent(context, NoHavePermissionActivity.class));
                    }
                }

                break;
            case "删除":
                // Items without a linked card and with DELETE permission get a confirm dialog.
                // Linked items get a notice that refuses the action. Without the permission the
                // no-permission screen opens in both cases.
                if (beanList.get(position).getRelated() == 0) {//0是没绑定排查卡
                    if (canDelete) {
                        AlertDialogToDelete dialog = new AlertDialogToDelete(context, R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
                        dialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
                            @Override
                            public void cancelClick() {
                                dialog.dismiss();
                            }

                            @Override
                            public void sureClick() {
                                ((EquipmentManagerActivity) getContext(ChooseCompanyDevicesAdapter.this)).deleteEquipment(beanList.get(position).getId());
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    } else {
                        context.startActivity(new Intent(context, NoHavePermissionActivity.class));
                    }
                } else {
                    if (canDelete) {
                        // The notice uses the template's own device term from Constants.template
                        // when it is set and non-empty, else the default wording.
                        ResponseUserInfoBean.DataBean.NavBean.ChildBean.TemplateBean template = Constants.template;
                        String temp = "";
                        if (template != null && !TextUtils.isEmpty(template.getTh_qiyeshebei())) {
                            temp = "该" + Constants.template.getTh_qiyeshebei() + "已经关联了排查卡，无法操作";
                        } else {
                            temp = "该企业设备已经关联了排查卡，无法操作";
                        }
                        AlertDialogToConnect diaog = new AlertDialogToConnect(context, temp, "取消", "我知道了");
                        // The single callback only closes the notice, so nothing is deleted for a
                        // linked item.
                        diaog.setOnDialogClickLisenter(() -> diaog.dismiss());
                        diaog.show();
                    } else {
                        context.startActivity(new Intent(context, NoHavePermissionActivity.class));
                    }
                }
                break;
            case "查看":
                // Viewing needs no permission flag.
                Intent intentLook = new Intent(context, EquipmentActivity.class);
                intentLook.putExtra("type", 3);
                intentLook.putExtra("ID", beanList.get(position).getId());
                context.startActivity(intentLook);
                break;
            case "导出":
                if (clickListener != null) {
                    // Export is delegated to the listener with the whole item; with no listener
                    // nothing happens.
                    clickListener.onDataExportClick(beanList.get(position));
                }
                break;
        }
    }

    /**
     * 内部已经封装好的Item选择事件回调接口
     */
    public interface OnClickListener {
        /**
         * onSelectedClick receives the adapter position; unbindNFC and onDataExportClick receive
         * the row's bean.
         */
        void onSelectedClick(int position);

        void unbindNFC(ResponseEquipmentManagerBean.DataBean.ListBean listBean);

        void onDataExportClick(ResponseEquipmentManagerBean.DataBean.ListBean listBean);
    }

    /**
     * 设置OnClickListener监听器
     *
     * @param clickListener
     */
    public void setOnClickListener(OnClickListener clickListener) {
        // Replaces the listener passed to the constructor; passing null turns off all three
        // callbacks.
        this.clickListener = clickListener;
    }

    /**
     * 添加更多popuWindow
     *
     * @param tabMsg
     * @param position
     * @param v
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(String tabMsg, int position, View v, List<String> listTask) {
        // Inflated with no parent because the PopupWindow hosts the view.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popuw_start_up_card_menu_down, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_view);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        // Each menu tap returns its label through onTabSelected, which dispatches it for the same
        // row and then dismisses pop.
        RvStartUpCardTabAdapter adapter = new RvStartUpCardTabAdapter(context, listTask, msg -> {
            onTabSelected(position, v, listTask, msg);
        }, -1);
        recyclerView.setAdapter(adapter);
        // The popup is as wide as the anchor view and wraps its content in height. A background
        // drawable is set together with outside-touchable, which PopupWindow needs on older
        // platforms to close on outside touches. It is not focusable, so it does not take input
        // focus from the window.
        pop = new PopupWindow(contentView, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
        //背景
        pop.setBackgroundDrawable(new ColorDrawable());
        //点击外部可关闭
        pop.setOutsideTouchable(true);
        //设置可触
        pop.setTouchable(true);
        //设置不可聚焦
        pop.setFocusable(false);
        int[] location = new int[2];
        //获取控件在屏幕上的位置
        v.getLocationOnScreen(location);
        //设置位置
        pop.showAsDropDown(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // View-only mode hides the selection box; other modes show it.
        if (mode == 2) {//只查看模式不显示选择框
            holder.checkBox.setVisibility(View.GONE);
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
        }
        // A selected row uses blue when colorStyle is 0 and green otherwise, in the shape chosen
        // by singleCheckStyle; an unselected row uses the normal icon in that shape. Example:
        // selected, colorStyle 1, singleCheckStyle false gives ic_rect_green.
        holder.checkBox.setImageResource(beanList.get(position).isSelected() ? (colorStyle != 0 ? (singleCheckStyle ? R.mipmap.ic_single_check_green : R.mipmap.ic_rect_green) : (singleCheckStyle ? R.mipmap.ic_single_check_blue : R.mipmap.ic_rect_blue)) : (singleCheckStyle ? R.mipmap.ic_single_check_normal : R.mipmap.ic_rect_normal));
        // The lambda captures the position at bind time, so a tap reports the row as it was when
        // bound.
        holder.itemView.setOnClickListener(v -> onItemSelected(position, v));
        // The divider, tab row, tab list and status image are hidden for every row this adapter
        // binds.
        holder.lineView.setVisibility(View.GONE);
        //不显示
        holder.tabLayout.setVisibility(View.GONE);
        holder.tabRecycler.setVisibility(View.GONE);
        holder.statusImage.setVisibility(View.GONE);
        holder.tabLayout.setVisibility(View.GONE);
        holder.equipmentName.setText(beanList.get(position).getName());
        //设备编号
        if (!TextUtils.isEmpty(beanList.get(position).getDeviceSerialNumber()) || !TextUtils.isEmpty(beanList.get(position).getDevice_serial_number())) {
            holder.equipmentNumLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(beanList.get(position).getDeviceSerialNumber())) {
                holder.equipmentNum.setText(beanList.get(position).getDeviceSerialNumber());
            } else {
                holder.equipmentNum.setText(beanList.get(position).getDevice_serial_number());
            }
        } else {
            holder.equipmentNumLayout.setVisibility(View.GONE);
        }
        //设备所属单位
        if (!TextUtils.isEmpty(beanList.get(position).getDeviceUnitName())) {
            holder.deviceBelongLayout.setVisibility(View.VISIBLE);
            holder.deviceBelong.setText(beanList.get(position).getDeviceUnitName());
        } else {
            holder.deviceBelongLayout.setVisibility(View.GONE);
        }
        //设备类型
        if (!TextUtils.isEmpty(beanList.get(position).getDeviceCategoryName())) {
            holder.equipmentTypeLayout.setVisibility(View.VISIBLE);
            holder.equipmentType.setText(beanList.get(position).getDeviceCategoryName());
        } else {
            holder.equipmentTypeLayout.setVisibility(View.GONE);
        }
        // Codes "1" to "6" map to fixed labels, background colors and text colors. Any other
        // non-empty code shows usestatus_name and keeps the view's current colors, or hides the
        // view when that name is empty too.
        if (EmptyUtils.isNotEmpty(beanList.get(position).getUsestatus())) {
            holder.isUsed.setVisibility(View.VISIBLE);
            String usestatus = beanList.get(position).getUsestatus();
            switch (usestatus) {
                case "1":
                    holder.isUsed.setText("在用");
                    holder.isUsed.setBackgroundColor(Color.parseColor("#EDFFEE"));
                    holder.isUsed.setTextColor(Color.parseColor("#018A35"));
                    break;
                case "2":
                    holder.isUsed.setText("停用");
                    holder.isUsed.setBackgroundColor(Color.parseColor("#FFE3D1"));
                    holder.isUsed.setTextColor(Color.parseColor("#FF8537"));
                    break;
                case "3":
                    holder.isUsed.setText("报废");
                    holder.isUsed.setBackgroundColor(Color.parseColor("#CCCCCC"));
                    holder.isUsed.setTextColor(Color.parseColor("#FFFFFF"));
                    break;
                case "4":
                    holder.isUsed.setText("注销");
                    holder.isUsed.setBackgroundColor(Color.parseColor("#FFD1D1"));
                    holder.isUsed.setTextColor(Color.parseColor("#FF3737"));
                    break;
                case "5":
                    holder.isUsed.setText("故障");
                    holder.isUsed.setBackgroundColor(Color.parseColor("#FFE3D1"));
                    holder.isUsed.setTextColor(Color.parseColor("#FF8537"));
                    break;
                case "6":
                    holder.isUsed.setText("维修中");
                    holder.isUsed.setBackgroundColor(Color.parseColor("#FFD1D1"));
                    holder.isUsed.setTextColor(Color.parseColor("#FF3737"));
                    break;
                default:
                    if (EmptyUtils.isNotEmpty(beanList.get(position).getUsestatus_name())) {
                        holder.isUsed.setVisibility(View.VISIBLE);
                        holder.isUsed.setText(beanList.get(position).getUsestatus_name());
                    } else {
                        holder.isUsed.setVisibility(View.GONE);
                        holder.isUsed.setText("");
                    }
                    break;
            }
        } else {
            holder.isUsed.setVisibility(View.GONE);
        }
        //外部下次检查日期
        if (!TextUtils.isEmpty(beanList.get(position).getNextDate())) {
            // The date uses a highlight color when is_red equals "1" and a dark text color
            // otherwise. An empty date shows the "周期未设置" placeholder in a third color.
            holder.nextDate.setTextColor(!TextUtils.isEmpty(beanList.get(position).getIs_red()) && "1".equals(beanList.get(position).getIs_red()) ? Color.parseColor("#E02020") : Color.parseColor("#333333"));
            holder.nextDate.setText(beanList.get(position).getNextDate());
        } else {
            holder.nextDate.setTextColor(Color.parseColor("#FA6400"));
            holder.nextDate.setText("周期未设置");
        }
        //内部下次检查日期
        if (!TextUtils.isEmpty(beanList.get(position).getNextselfdate())) {
            // Same rule as the external date, with is_self_red and the internal next-check date.
            holder.autoNextDate.setTextColor(!TextUtils.isEmpty(beanList.get(position).getIs_self_red()) && "1".equals(beanList.get(position).getIs_self_red()) ? Color.parseColor("#E02020") : Color.parseColor("#333333"));
            holder.autoNextDate.setText(beanList.get(position).getNextselfdate());
        } else {
            holder.autoNextDate.setTextColor(Color.parseColor("#FA6400"));
            holder.autoNextDate.setText("周期未设置");
        }
        //NFC
        if (!TextUtils.isEmpty(beanList.get(position).getNfc_id()) || !TextUtils.isEmpty(beanList.get(position).getNfcId())) {
            holder.nfcLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(beanList.get(position).getNfc_id())) {
                holder.nfc.setText(beanList.get(position).getNfc_id());
            } else {
                holder.nfc.setText(beanList.get(position).getNfcId());
            }
            holder.bindNfc.setText("解绑NFC");
        } else {
            holder.nfcLayout.setVisibility(View.GONE);
            holder.bindNfc.setText("绑定NFC");
        }
        //更新日期
        if (!TextUtils.isEmpty(beanList.get(position).getUpdated_at()) && !"0".equals(beanList.get(position).getUpdated_at())) {
            try {
                holder.updateDate.setText(DateUtil.getDate2YYYYMMDD2(beanList.get(position).getUpdated_at()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            holder.updateDate.setText("");
        }
        //设备等级
        if (!TextUtils.isEmpty(beanList.get(position).getDeviceLevelName())) {
            holder.deviceLevelLayout.setVisibility(View.VISIBLE);
            holder.deviceLevel.setText(beanList.get(position).getDeviceLevelName());
        } else {
            holder.deviceLevelLayout.setVisibility(View.GONE);
        }
        //专业
        if (!TextUtils.isEmpty(beanList.get(position).getDeviceProfessionalName())) {
            holder.professionalLayout.setVisibility(View.VISIBLE);
            holder.professional.setText(beanList.get(position).getDeviceProfessionalName());
        } else {
            holder.professionalLayout.setVisibility(View.GONE);
        }
        //业务
        if (!TextUtils.isEmpty(beanList.get(position).getDeviceBusinessName())) {
            holder.businessLayout.setVisibility(View.VISIBLE);
            holder.business.setText(beanList.get(position).getDeviceBusinessName());
        } else {
            holder.businessLayout.setVisibility(View.GONE);
        }
        //标签
        if (!TextUtils.isEmpty(beanList.get(position).getStrongInspectionEquipment()) && "1".equals(beanList.get(position).getStrongInspectionEquipment())) {
            holder.force.setVisibility(View.VISIBLE);
        } else {
            holder.force.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(beanList.get(position).getSpecialEquipment()) && "1".equals(beanList.get(position).getSpecialEquipment())) {
            holder.special.setVisibility(View.VISIBLE);
        } else {
            holder.special.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(beanList.get(position).getRealTimeMonitoringEquipment()) && "1".equals(beanList.get(position).getRealTimeMonitoringEquipment())) {
            holder.time.setVisibility(View.VISIBLE);
        } else {
            holder.time.setVisibility(View.GONE);
        }
        // Reads back the three chip visibilities set just above, so it has to run after them. The
        // tag row shows when at least one chip is visible.
        if (holder.force.getVisibility() == View.VISIBLE || holder.special.getVisibility() == View.VISIBLE || holder.time.getVisibility() == View.VISIBLE) {
            holder.tagLayout.setVisibility(View.VISIBLE);
        } else {
            holder.tagLayout.setVisibility(View.GONE);
        }
        // Both buttons follow the permission flags read in the constructor.
        holder.dataExport.setVisibility(canExport ? View.VISIBLE : View.GONE);
        holder.bindNfc.setVisibility(canBindNfc ? View.VISIBLE : View.GONE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params, with attachToRoot false because
        // RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_equipment_manager_asbm, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Looks up each row view once when the holder is created, so binding reuses these references
     * instead of searching the row again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBox;
        public View lineView;
        public ImageView statusImage;
        public TextView equipmentNum, dataExport, equipmentName, equipmentType, isUsed, nextDate, autoNextDate, look, edit, delete, updateDate, nfc, bindNfc;
        public LinearLayout tabLayout;
        public RecyclerView tabRecycler;
        public LinearLayout equipmentNumLayout, deviceBelongLayout, equipmentTypeLayout, deviceLevelLayout, nextDateLayout, nfcLayout, professionalLayout, businessLayout, tagLayout;
        public TextView deviceBelong, deviceLevel, professional, business;
        public TextView force, special, time;
        public LinearLayout updateDateLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkBox);
            lineView = itemView.findViewById(R.id.view_line);
            statusImage = itemView.findViewById(R.id.iv_status);
            equipmentNum = itemView.findViewById(R.id.tv_equipment_num);
            dataExport = itemView.findViewById(R.id.tv_data_export);
            equipmentName = itemView.findViewById(R.id.tv_equipment_name);
            equipmentType = itemView.findViewById(R.id.tv_equipment_type);
            isUsed = itemView.findViewById(R.id.tv_is_used);
            nextDate = itemView.findViewById(R.id.tv_equipment_next_date);
            autoNextDate = itemView.findViewById(R.id.tv_auto_equipment_next_date);
            look = itemView.findViewById(R.id.tv_equipment_look);
            edit = itemView.findViewById(R.id.tv_equipment_edit);
            delete = itemView.findViewById(R.id.tv_equipment_delete);
            updateDate = itemView.findViewById(R.id.tv_update_date);
            nfc = itemView.findViewById(R.id.tv_nfc);
            bindNfc = itemView.findViewById(R.id.tv_bind_nfc);
            tabLayout = itemView.findViewById(R.id.ll_tab);
            tabRecycler = itemView.findViewById(R.id.rv_tab);
            equipmentNumLayout = itemView.findViewById(R.id.ll_equipment_num);
            deviceBelongLayout = itemView.findViewById(R.id.ll_device_belong);
            deviceBelong = itemView.findViewById(R.id.tv_device_belong);
            equipmentTypeLayout = itemView.findViewById(R.id.ll_equipment_type);
            deviceLevelLayout = itemView.findViewById(R.id.ll_device_level);
            nextDateLayout = itemView.findViewById(R.id.ll_equipment_next_date);
            nextDate = itemView.findViewById(R.id.tv_equipment_next_date);
            nfcLayout = itemView.findViewById(R.id.ll_nfc);
            deviceLevel = itemView.findViewById(R.id.tv_device_level);
            professionalLayout = itemView.findViewById(R.id.ll_professional_classification);
            professional = itemView.findViewById(R.id.tv_professional_classification);
            businessLayout = itemView.findViewById(R.id.ll_business_classification);
            business = itemView.findViewById(R.id.tv_business_classification);
            tagLayout = itemView.findViewById(R.id.ll_tag);
            force = itemView.findViewById(R.id.tv_force);
            special = itemView.findViewById(R.id.tv_special);
            time = itemView.findViewById(R.id.tv_time);
            updateDateLayout = itemView.findViewById(R.id.ll_update_date);
        }
    }
}
