/*
 * Shows a selectable list of storage entries in a RecyclerView, with a radio-style check icon and
 * one code text per row. The constructor fixes which bean field is shown (displayType) and which
 * icon colour marks a selected row (selectedStyle), and neither changes afterwards. Selection
 * lives in each bean's isSelected flag, which the adapter only reads. Taps are passed on only as
 * row indexes to the OnClickListener. Because the adapter never changes the flag, the listener
 * must update it and notify the adapter before the icon changes.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.bean.WarehousesListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWarehousesActivity;

import java.util.List;

public class ChooseWarehousesAdapter extends RecyclerView.Adapter<ChooseWarehousesAdapter.ViewHolder> {

    /**
     * Public so the owning screen can share and replace the backing list; a null list shows zero
     * rows instead of failing.
     */
    public List<WarehousesListBean.DataBean.ListBean> listBeans;
    private OnClickListener clickListener;
    private ChooseWarehousesActivity activity;
    private boolean canDelete;
    /**
     * Any value other than 0–7 falls through to the final branch in onBindViewHolder, which shows
     * the position description.
     */
    private int displayType;//用于确认列表，哪个字段显示在蓝色文字里    0 仓库   1 库区   2 存放地点   3 货架   4 冰柜    5罐组   6立罐    7临时仓库
    /**
     * Only 0 and 1 are tested explicitly, so 2 and any other value both produce the green icon.
     */
    private int selectedStyle;//单选样式    0 蓝色 单选  1浅绿色 单选   2绿色 单选

    public ChooseWarehousesAdapter(ChooseWarehousesActivity activity,int displayType,int selectedStyle,List<WarehousesListBean.DataBean.ListBean> listBeans,OnClickListener clickListener) {
        this.activity=activity;
        this.displayType=displayType;
        this.selectedStyle=selectedStyle;
        this.listBeans = listBeans;
        this.clickListener=clickListener;
        // The permission is read once at construction, so a permission change after the adapter is
        // built is not picked up.
        boolean permission = UserPermissionUtil.getPermission(activity, "AQSC", "TSZYENTERPRISE", "MAJORAPPLIANCEREMOVAL");
        if (permission){
            canDelete=true;
        }else {
            canDelete=false;
        }
    }

    @Override
    public int getItemCount() {
        // Treating null as empty lets the adapter be attached before the list has been loaded.
        return listBeans != null ? listBeans.size() : 0;
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, final int i) {

        //显示选中图片
        holder.checkImage.setVisibility(View.VISIBLE);
        // Only a selected row uses selectedStyle. For example, with style 1 a selected row shows
        // the light-green radio, and an unselected row shows the normal icon whatever the style
        // is.
        holder.checkImage.setImageResource(listBeans.get(i).isSelected() ?
                (selectedStyle == 0 ? R.mipmap.ic_single_check_blue : selectedStyle == 1 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_green)
                : R.mipmap.ic_single_check_normal);
        //显示文字

        if (displayType==0){
            if (!TextUtils.isEmpty(listBeans.get(i).getWarehouse_code())) {
                holder.typeText.setText(listBeans.get(i).getWarehouse_code());
            }else {
                holder.typeText.setText("");
            }
        }else if(displayType==1){
            if (!TextUtils.isEmpty(listBeans.get(i).getWarehouse_area_code())) {
                holder.typeText.setText(listBeans.get(i).getWarehouse_area_code());
            }else {
                holder.typeText.setText("");
            }
        }else if(displayType==2){

            if (!TextUtils.isEmpty(listBeans.get(i).getLocation_code_list())) {
                holder.typeText.setText(listBeans.get(i).getLocation_code_list());
            }else {
                holder.typeText.setText("");
            }
        }else if(displayType==3){

            if (!TextUtils.isEmpty(listBeans.get(i).getShelf_code_list())) {
                holder.typeText.setText(listBeans.get(i).getShelf_code_list());
            }else {
                holder.typeText.setText("");
            }
        }else if(displayType==4){

            if (!TextUtils.isEmpty(listBeans.get(i).getFreezer_code_list())) {
                holder.typeText.setText(listBeans.get(i).getFreezer_code_list());
            }else {
                holder.typeText.setText("");
            }
        }else if(displayType==5){

            if (!TextUtils.isEmpty(listBeans.get(i).getTank_group_code())) {
                holder.typeText.setText(listBeans.get(i).getTank_group_code());
            }else {
                holder.typeText.setText("");
            }
        }else if(displayType==6){

            if (!TextUtils.isEmpty(listBeans.get(i).getTank_code())) {
                holder.typeText.setText(listBeans.get(i).getTank_code());
            }else {
                holder.typeText.setText("");
            }
        }else if(displayType==7){

            if (!TextUtils.isEmpty(listBeans.get(i).getTemp_warehouse_code())) {
                holder.typeText.setText(listBeans.get(i).getTemp_warehouse_code());
            }else {
                holder.typeText.setText("");
            }
        }else {
            if (!TextUtils.isEmpty(listBeans.get(i).getPosition_desc())) {
                holder.typeText.setText(listBeans.get(i).getPosition_desc());
            }else {
                holder.typeText.setText("");
            }
        }
        // The delete icon is hidden on every bind, yet it still receives a click listener below.
        holder.deleteImage.setVisibility(View.GONE);
        //删除图片设置点击事件
        holder.deleteImage.setOnClickListener(view -> onDeleteClicked(i, view));
        //item 设置点击事件
        holder.itemView.setOnClickListener(view -> onItemSelected(i, view));
    }
    /**
     * 设置删除图标的点击事件
     * @param i
     * @param view
     */
    private void onDeleteClicked(int i, View view) {
        // With no listener set, the tap is ignored.
        if (clickListener!=null){
            clickListener.onDelete(i);
        }
    }

    /**
     * 选择了某个item时的点击事件
     */
    private void onItemSelected(int i, View view) {
        if (clickListener!=null){
            clickListener.onSelectedClick(i);
        }
    }




    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the item view itself. The parent is
        // still passed so layout params are resolved.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_choose_warehouses, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Both callbacks receive an adapter position that indexes into listBeans.
     */
    public interface OnClickListener {
        //选中某一项
        void onSelectedClick(int i);
        //删除
        void onDelete(int i);

    }

    /**
     * Looks up the three views once per created holder, so binding does no findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkImage,deleteImage;
        public TextView typeText;


        public ViewHolder(View view) {
            super(view);
            typeText = view.findViewById(R.id.item_tv_type);
            checkImage = view.findViewById(R.id.iv_check);
            deleteImage = view.findViewById(R.id.iv_delete);
        }
    }


}
