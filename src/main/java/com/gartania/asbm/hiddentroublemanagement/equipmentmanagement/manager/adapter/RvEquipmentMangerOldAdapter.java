/*
 * Renders a scrollable list of equipment records and routes taps on each row's action buttons. The
 * constructor reads four permission flags once. onBindViewHolder then fills the row's texts and
 * colours, and builds the row's action list from the labels of the visible action TextViews. Those
 * labels are shown as a grid through RvStartUpCardTabAdapter. A tapped label goes through
 * handleHolderTabClick to onTabClick, which switches on the label text and calls either the
 * OnClickListener or an activity. When a row has more than four actions, a "更多" entry opens a
 * PopupWindow built by showTipPopupWindow. Taps in that popup come back through
 * onPopupMenuItemClick into the same onTabClick, and the popup is then dismissed through the
 * shared popupWindow field.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.ViewEquipmentActivity;
import com.gartania.asbm.startupcard.report.adapter.RvStartUpCardTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class RvEquipmentMangerOldAdapter extends RecyclerView.Adapter<RvEquipmentMangerOldAdapter.ViewHolder> {
    private Context context;
    /**
     * Read by index in every method, so it must be non-null before getItemCount runs; the bound
     * position indexes straight into it.
     */
    private List<ResponseEquipmentManagerBean.DataBean.ListBean> equipmentList;
    private OnClickListener onClickListener;
    /**
     * true:用户可以修改  false:用户不可以修改
     */
    private boolean isCanUpdate;
    /**
     * true:用户可以操作删除  false:用户不可以操作删除
     */
    private boolean canDelete;
    /**
     * true:用户可以导出  false:用户不可以导出
     */
    private boolean canExport;
    /**
     * true:用户绑定NFC  false:用户没有权限绑定NFC
     */
    private boolean canBindNfc;
    /**
     * Holds the most recently shown overflow popup; each showTipPopupWindow call replaces it, so
     * only that latest window is dismissed after a menu tap.
     */
    private PopupWindow popupWindow;

    /**
     * The permission flags start false and are set once here; a permission change after
     * construction is not reflected until a new adapter is made.
     */
    public RvEquipmentMangerOldAdapter(final Context context, final List<ResponseEquipmentManagerBean.DataBean.ListBean> equipmentList,
                                       OnClickListener onClickListener) {
        this.context = context;
        this.equipmentList = equipmentList;
        this.onClickListener = onClickListener;
        if (UserPermissionUtil.getPermission(context,"DEVICE", "DEVICE",
                "OPERATE")) {
            isCanUpdate = true;


        }
        if (UserPermissionUtil.getPermission(context,"DEVICE", "DEVICE",
                "DELETE")) {
            canDelete = true;
        }
        if (UserPermissionUtil.getPermission(context,"DEVICE", "DEVICE",
                "APPEXPORT")) {
            canExport = true;
        }

        if (UserPermissionUtil.getPermission(context,"TIJIANCARD", "NFC",
                "NEARFIELDCOMMUNICATION")) {
            canBindNfc = true;
        }
    }
    /**
     * Runs for taps on the row's grid. It passes the row's tab RecyclerView as the anchor view, so
     * an overflow popup opens under the grid and takes its width.
     */
    private void handleHolderTabClick(int position, ViewHolder holder, ArrayList arrayList, String tabName) {
        // Skips the action when the list is null or empty, or when the entry at the index is null.
        if (equipmentList != null && equipmentList.size() > 0 && equipmentList.get(position) != null) {
            //检测项的操作
            onTabClick(tabName, position, holder.tabList, arrayList);
        }
    }
    /**
     * Runs for taps inside the overflow popup; position and view are the values captured when the
     * popup was opened.
     */
    private void onPopupMenuItemClick(int position, View view,List popupMenuData,String popupMenuTabName) {
        if (equipmentList != null && equipmentList.size() > 0 && equipmentList.get(position) != null) {
            //检测项的操作
            onTabClick(popupMenuTabName, position, view, popupMenuData);
        }
        // Dismissing after dispatch means the popup closes even when the guard above skipped the
        // action.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public int getItemCount() {
        return equipmentList.size();
    }

    /**
     * Dispatches purely on the visible label text, so each case string must match exactly the text
     * a row's action TextView or the "更多" entry carries; any other label falls to default and does
     * nothing.
     */
    public void onTabClick(String tabName, int position, View view, List<String> popupMenuData) {

        switch (tabName) {
            // No permission check here; the bind button is only listed when canBindNfc is true,
            // because onBindViewHolder hides it otherwise.
            case "绑定NFC":
                if (onClickListener != null ) {
                //检测项的操作
                onClickListener.bindNFC(equipmentList.get(position));

                }
            break;
            case "解绑NFC":
                if (onClickListener != null) {
                    onClickListener.unbindNFC(equipmentList.get(position));
                }
                break;
            // Likewise reached only when canExport made the export button visible.
            case "导出":
                if (onClickListener != null) {

                    onClickListener.onDataExportClick(equipmentList.get(position));
                }
                break;
            // Viewing has no permission check and opens the detail screen with type 2 and the
            // record id.
            case "查看":
                //查看设备详情
                Intent intent = new Intent(context, EquipmentActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("ID", equipmentList.get(position).getId());
                context.startActivity(intent);
                break;
            // popupMenuData here is the overflow remainder built in onBindViewHolder, not the full
            // action list.
            case "更多":
                showTipPopupWindow(tabName, position, view, popupMenuData);
                break;
            // Both branches need isCanUpdate and open the same screen with type 1. A non-zero
            // related value additionally passes "related" as an extra; related 0 omits it. Without
            // permission the no-permission screen opens instead.
            case "编辑":
                //点击编辑
                if (equipmentList.get(position).getRelated() == 0) {
                    if (isCanUpdate) {
                        Intent editIntent= new Intent( context, ViewEquipmentActivity.class);
                        editIntent.putExtra("type",1);
                        editIntent.putExtra("ID", equipmentList.get(position).getId());
                        context.startActivity(editIntent);
                    }else {
                        context.startActivity(new Intent(context, NoHavePermissionActivity.class));
                    }
                }else {
                    if (isCanUpdate) {
                        Intent editIntent2= new Intent( context, ViewEquipmentActivity.class);
                        editIntent2.putExtra("type",1);
                        editIntent2.putExtra("ID", equipmentList.get(position).getId());
                        editIntent2.putExtra("related", equipmentList.get(position).getRelated());
                        context.startActivity(editIntent2);
                    }else {
                        context.startActivity(new Intent(context, NoHavePermissionActivity.class));
                    }
                }
                break;
            case "删除":
                // The permission check sits inside the listener check, so with no listener a tap
                // does nothing, even for a user without delete permission.
                if (onClickListener != null) {

                    if (canDelete) {
                        onClickListener.onDelete(equipmentList.get(position));
                    }else {
                        context.startActivity(new Intent(context, NoHavePermissionActivity.class));
                    }
                }
                //删除设备
                break;
            default:
                break;
        }
    }
    /**
     * Replaces the listener given to the constructor; taps already bound read the field at tap
     * time, so they use the new one.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }


    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(String tabName, int position, View view,List<String> popupMenuData) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popuw_start_up_card_menu_down, null);
        //创建RecyclerView对象
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_view);
        //设置LayoutManager,是Linearlayout排列
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        //设置Adapter
        final RvStartUpCardTabAdapter adapter = new RvStartUpCardTabAdapter(context, popupMenuData, new RvStartUpCardTabAdapter.ViewClickListener() {
            @Override
            public void onItemClick(String popupTabName) {

                // Menu taps re-enter onTabClick through onPopupMenuItemClick, carrying the
                // original row position and anchor.
                onPopupMenuItemClick(position,view,popupMenuData,popupTabName);
            }
        },context.getResources().getColor(R.color.runba_02));
        recyclerView.setAdapter(adapter);
        //创建PopupWindow对象，指定宽度和高度
        popupWindow = new PopupWindow(contentView, view.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, false);
        //设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        //设置可以点击
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Not focusable, so the list underneath keeps receiving input while the popup is open.
        popupWindow.setFocusable(false);
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        popupWindow.showAsDropDown(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Rows are recycled, so every view below has its text, colour or visibility set on each
        // branch; otherwise a reused row would keep values from an earlier record.
        holder.tabContainer.setVisibility(View.GONE);
        final ResponseEquipmentManagerBean.DataBean.ListBean equipmentBean = equipmentList.get(position);

        if (!TextUtils.isEmpty(equipmentBean.getDevice_serial_number())) {
            holder.equipmentNum.setText("设备编号：" + equipmentBean.getDevice_serial_number());
        } else {
            holder.equipmentNum.setText("设备编号：");
        }
        //设备名称
        holder.equipmentName.setText(equipmentBean.getName());
        //设备状态
        if (EmptyUtils.isNotEmpty(equipmentBean.getUsestatus_name())) {
            holder.isUsed.setText(equipmentBean.getUsestatus_name());
        }else {
            holder.isUsed.setText("");
        }

        // Made visible first because an earlier bind of this holder may have hidden it through the
        // default or empty-status branches.
        holder.isUsed.setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(equipmentBean.getUsestatus())) {
            // Status codes "1" to "4" each get a fixed background and text colour pair; any other
            // non-empty code hides the badge and makes it transparent.
            switch (equipmentBean.getUsestatus()) {
                case "1":
                    holder.isUsed.setBackgroundColor(Color.parseColor("#EDFFEE"));
                    holder.isUsed.setTextColor(Color.parseColor("#018A35"));
                    break;
                case "2":
                    holder.isUsed.setBackgroundColor(Color.parseColor("#FFE3D1"));
                    holder.isUsed.setTextColor(Color.parseColor("#FF8537"));
                    break;
                case "3":
                    holder.isUsed.setBackgroundColor(Color.parseColor("#FFD1D1"));
                    holder.isUsed.setTextColor(Color.parseColor("#FF3737"));
                    break;
                case "4":
                    holder.isUsed.setBackgroundColor(Color.parseColor("#CCCCCC"));
                    holder.isUsed.setTextColor(Color.parseColor("#FFFFFF"));
                    break;
                default:
                    holder.isUsed.setVisibility(View.GONE);
                    holder.isUsed.setBackgroundColor(Color.parseColor("#00000000"));
                    holder.isUsed.setTextColor(Color.parseColor("#00000000"));
                    break;
            }
        }else {
            holder.isUsed.setVisibility(View.GONE);
        }
        //设备分类
        if (EmptyUtils.isNotEmpty(equipmentBean.getCategory())) {
            holder.equipmentType.setVisibility(View.VISIBLE);
            holder.equipmentType.setText("设备分类：" + equipmentBean.getCategory());
        } else {
            holder.equipmentType.setVisibility(View.GONE);
        }

        //下次检验日期
        if (!TextUtils.isEmpty(equipmentBean.getNextDate())) {

            //判断是否标记红色
            if (!TextUtils.isEmpty(equipmentBean.getIs_red())) {
                if ("1".equals(equipmentBean.getIs_red())) {
                    holder.nextCheckDate.setTextColor(Color.parseColor("#E02020"));
                } else {
                    holder.nextCheckDate.setTextColor(Color.parseColor("#333333"));
                }
            } else {
                holder.nextCheckDate.setTextColor(Color.parseColor("#333333"));
            }
            holder.nextCheckDate.setText("下次检验日期：" + equipmentBean.getNextDate());
        } else {
            holder.nextCheckDate.setTextColor(Color.parseColor("#FA6400"));
            holder.nextCheckDate.setText("下次检验日期：周期未设置");
        }
        //下次自检日期
        if (!TextUtils.isEmpty(equipmentBean.getNextselfdate())) {

            //判断是否标记红色
            if (!TextUtils.isEmpty(equipmentBean.getIs_self_red())) {
                if ("1".equals(equipmentBean.getIs_self_red())) {
                    holder.nextSelfCheckDate.setTextColor(Color.parseColor("#E02020"));
                } else {
                    holder.nextSelfCheckDate.setTextColor(Color.parseColor("#333333"));
                }
            } else {
                holder.nextSelfCheckDate.setTextColor(Color.parseColor("#333333"));
            }
            holder.nextSelfCheckDate.setText("下次自检测日期：" + equipmentBean.getNextselfdate());
        } else {
            holder.nextSelfCheckDate.setTextColor(Color.parseColor("#FA6400"));
            holder.nextSelfCheckDate.setText("下次自检测日期：周期未设置");
        }

        // The value "0" is treated as no update date. A NumberFormatException from the conversion
        // is logged and shows the label with no date, as an empty value does.
        if (!TextUtils.isEmpty(equipmentBean.getUpdated_at()) && !"0".equals(equipmentBean.getUpdated_at())) {

            try {
                holder.updateDate.setText("更新日期: " + DateUtil.getDate2YYYYMMDD2(equipmentBean.getUpdated_at()));
            }catch (NumberFormatException e) {
                e.printStackTrace();
                holder.updateDate.setText("更新日期：");
            }
        } else {
            holder.updateDate.setText("更新日期：");
        }

        // The bind button's text switches between "解绑NFC" and "绑定NFC". That text is later copied
        // into the action list and matched in onTabClick, so a row with an NFC id routes to
        // unbindNFC and one without routes to bindNFC.
        if (!TextUtils.isEmpty(equipmentBean.getNfc_id())) {
            holder.nfcId.setVisibility(View.VISIBLE);
            holder.nfcId.setText("NFC ID：" + equipmentBean.getNfc_id());
            holder.bindNfcAction.setText("解绑NFC");
        } else {
            holder.nfcId.setVisibility(View.GONE);
            holder.nfcId.setText("NFC ID：");
            holder.bindNfcAction.setText("绑定NFC");
        }



        // These visibility settings must happen before the action list is built below, because
        // that list is collected from whichever TextViews are visible.
        if (canExport) {
            holder.dataExport.setVisibility(View.VISIBLE);
        } else {
            holder.dataExport.setVisibility(View.GONE);
        }

        if (canBindNfc) {
            holder.bindNfcAction.setVisibility(View.VISIBLE);
        } else {
            holder.bindNfcAction.setVisibility(View.GONE);
        }


        // tabAllList collects labels in a fixed order: view, edit, export, delete, bind. tabList
        // is filled only when there are too many to show at once.
        ArrayList<String> tabAllList = new ArrayList<>();
        ArrayList<String> tabList = new ArrayList<>();
        // Visibility of the view, edit and delete buttons is not set in this method, so their
        // state comes from the item layout.
        if (holder.viewAction.getVisibility() == View.VISIBLE) {
            tabAllList.add(holder.viewAction.getText().toString().trim());
        } else {
            tabAllList.remove(holder.viewAction.getText().toString().trim());
        }
        if (holder.editAction.getVisibility() == View.VISIBLE) {
            tabAllList.add(holder.editAction.getText().toString().trim());
        } else {
            tabAllList.remove(holder.editAction.getText().toString().trim());
        }
        if (holder.dataExport.getVisibility() == View.VISIBLE) {
            tabAllList.add(holder.dataExport.getText().toString().trim());
        } else {
            tabAllList.remove(holder.dataExport.getText().toString().trim());
        }
        if (holder.deleteAction.getVisibility() == View.VISIBLE) {
            tabAllList.add(holder.deleteAction.getText().toString().trim());
        } else {
            tabAllList.remove(holder.deleteAction.getText().toString().trim());
        }
        if (holder.bindNfcAction.getVisibility() == View.VISIBLE) {
            tabAllList.add(holder.bindNfcAction.getText().toString().trim());
        } else {
            tabAllList.remove(holder.bindNfcAction.getText().toString().trim());
        }

        // Only five checks can add labels, so this branch means all five are visible. The grid
        // then shows view, edit, export and "更多". The three shown labels are removed from
        // tabAllList, leaving delete and bind as the popup contents.
        if (tabAllList.size() > 4) {
            //按钮多于4个时只显示前三个和"更多"，其余放入弹出菜单
            tabList.add(tabAllList.get(0));
            tabList.add(tabAllList.get(1));
            tabList.add(tabAllList.get(2));
            tabList.add("更多");
            for (int i = 0; i < 3; i++) {
                tabAllList.remove(0);
            }
        }
        // When tabList is empty (four or fewer actions) the grid uses tabAllList directly.
        // Otherwise it uses tabList, and tabAllList holds only the overflow. Example: three
        // visible actions give a span count of 3; five give tabList of size 4 and a span count of
        // 4.
        if (tabAllList.size() > 0) {
            holder.tabList.setVisibility(View.VISIBLE);
            // The span count equals the number of shown labels, so all of them sit in a single
            // row.
            holder.tabList.setLayoutManager(new GridLayoutManager(context,
                    tabList.size() <= 0 ? tabAllList.size() : tabList.size()));
            final RvStartUpCardTabAdapter adapter = new RvStartUpCardTabAdapter(context, tabList.size() <= 0 ?
                    tabAllList : tabList, new RvStartUpCardTabAdapter.ViewClickListener() {
                @Override
                public void onItemClick(String tabName) {

                    // Passes tabAllList, which after trimming is the overflow list the popup
                    // shows; position is the index captured at bind time.
                    handleHolderTabClick(position,holder,tabAllList,tabName);
                }
            },context.getResources().getColor(R.color.runba_02));
            holder.tabList.setAdapter(adapter);
        } else {
            holder.tabList.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the row layout with the parent for layout parameters, without attaching it;
     * RecyclerView attaches it itself.
     */
    @Override
    public RvEquipmentMangerOldAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_equipment_manager_old_asbm, parent, false);
        return new RvEquipmentMangerOldAdapter.ViewHolder(view);
    }

    /**
     * Caches the row's views once per inflated item. The action TextViews supply the labels and
     * visibility from which the action grid is built.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView equipmentNum;
        public TextView dataExport;
        public TextView equipmentName;
        public TextView equipmentType;
        public TextView isUsed;
        public TextView nextCheckDate;
        public TextView nextSelfCheckDate;
        public TextView nfcId;
        public TextView viewAction;
        public TextView editAction;
        public TextView deleteAction;
        public TextView updateDate;
        public TextView bindNfcAction;
        public LinearLayout tabContainer;
        public RecyclerView tabList;

        public ViewHolder(View itemView) {
            super(itemView);
            equipmentNum = itemView.findViewById(R.id.tv_equipment_num);
            dataExport = itemView.findViewById(R.id.tv_data_export);
            equipmentName = itemView.findViewById(R.id.tv_equipment_name);
            equipmentType = itemView.findViewById(R.id.tv_equipment_type);
            isUsed = itemView.findViewById(R.id.tv_is_used);
            nextCheckDate = itemView.findViewById(R.id.tv_equipment_next_date);
            nextSelfCheckDate = itemView.findViewById(R.id.tv_auto_equipment_next_date);
            viewAction = itemView.findViewById(R.id.tv_equipment_look);
            editAction = itemView.findViewById(R.id.tv_equipment_edit);
            deleteAction = itemView.findViewById(R.id.tv_equipment_delete);
            updateDate = itemView.findViewById(R.id.tv_update_date);
            nfcId = itemView.findViewById(R.id.tv_nfc);
            bindNfcAction = itemView.findViewById(R.id.tv_bind_nfc);
            tabContainer = itemView.findViewById(R.id.ll_tab);
            tabList = itemView.findViewById(R.id.rv_tab);
        }
    }

    /**
     * Receives the record of the tapped row for the actions the adapter does not handle itself.
     * onDelete is only called when the user has delete permission.
     */
    public interface OnClickListener {
        void bindNFC(ResponseEquipmentManagerBean.DataBean.ListBean bean);

        void unbindNFC(ResponseEquipmentManagerBean.DataBean.ListBean bean);

        void onDataExportClick(ResponseEquipmentManagerBean.DataBean.ListBean bean);

        void onDelete(ResponseEquipmentManagerBean.DataBean.ListBean bean);

    }
}
