/*
 * Lists work locations in a RecyclerView, each row with a check icon, an optional remark, a
 * location marker and action controls. Three permissions read in the constructor, together with
 * listMode and the row's selection flag, decide whether the IoT monitoring link, the edit icon or
 * the delete icon appears. singleSelect chooses radio or square check icons. viewMode 2 hides the
 * check icon and also drops selection taps. Selection state lives on each bean, and taps only
 * report the row index through ViewClickListener, so the listener must change the state and
 * refresh the list.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.bean.AddressListBean;

import java.util.List;

public class ChooseWorkAddressAdapter extends RecyclerView.Adapter<ChooseWorkAddressAdapter.ViewHolder> {

    private Context context;
    /**
     * A null or empty list gives zero rows, through EmptyUtils in getItemCount.
     */
    public List<AddressListBean.DataBean.ListBean> dataLists;
    private ViewClickListener clickListener;

    /**
     * Public and read on every bind, so a caller can switch modes by setting it and refreshing.
     * Only 0 shows the action controls.
     */
    public int listMode; //0 管理状态    1 浏览模式
    /**
     * Affects only the icon shape; the adapter does not itself stop several rows from being
     * selected.
     */
    private boolean singleSelect=false;//选中图片 默认是多选
    /**
     * Besides hiding the icon, mode 2 makes onSelectClicked ignore row taps.
     */
    private int  viewMode;//2不显示选中图片
    private boolean canEdit;
    private boolean canDelete;
    private boolean canSetIot;
    public ChooseWorkAddressAdapter(Context context,int viewMode,boolean singleSelect,int listMode,List<AddressListBean.DataBean.ListBean> dataLists, ViewClickListener clickListener) {
        this.context = context;
        this.viewMode=viewMode;
        this.listMode=listMode;
        this.singleSelect=singleSelect;
        this.clickListener = clickListener;
        this.dataLists=dataLists;

        // All three permissions are read once here, so later permission changes need a new
        // adapter.
        boolean permission = UserPermissionUtil.getPermission(context, "AQSC", "TSZYENTERPRISE", "EDITHOMEWORKLOCATION");
        if (permission){
            canEdit=true;
        }else {
            canEdit=false;
        }
        boolean permission1 = UserPermissionUtil.getPermission(context, "AQSC", "TSZYENTERPRISE", "DELETEHOMEWORKLOCATION");
        if (permission1){
            canDelete=true;
        }else {
            canDelete=false;
        }
        boolean permission2 = UserPermissionUtil.getPermission(context, "AQSC", "IOTMONITORINGMANAGEMENT", "IOTSET");
        if (permission2){
            canSetIot=true;
        }else {
            canSetIot=false;
        }
    }

    @Override
    public int getItemCount() {
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    public void setOnClickListener(ViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, final int i) {

        // Copies the id into area_id each time a row is bound, so every row that has been
        // displayed also carries its id in area_id.
        dataLists.get(i).setArea_id(dataLists.get(i).getId());
        holder.descText.setText(dataLists.get(i).getName());
        // Visibility is set in both branches so a recycled row does not keep the previous row's
        // remark state.
        if(!TextUtils.isEmpty(dataLists.get(i).getRemark())){
            holder.remarkText.setVisibility(View.VISIBLE);
            holder.remarkText.setText(dataLists.get(i).getRemark());
        }else {
            holder.remarkText.setVisibility(View.GONE);
        }
        // The marker icon appears only for rows that have a coordinate.
        if(!TextUtils.isEmpty(dataLists.get(i).getCoordinate())){
            holder.addressImage.setVisibility(View.VISIBLE);
        }else {
            holder.addressImage.setVisibility(View.GONE);
        }
        // The link needs all three conditions: the IoT permission, a selected row and listMode 0.
        // INVISIBLE keeps its space in the layout, unlike GONE.
        holder.monitorText.setVisibility(canSetIot && dataLists.get(i).isSelected() && listMode==0?View.VISIBLE:View.INVISIBLE);
        holder.monitorText.setText(Html.fromHtml("<font color=\"#34B431\"><u>" + "物联监控设置" + "</u></font>"));
        // These two lines read the monitor link's visibility set just above, so they must stay
        // after it. In management mode, a selected row with IoT permission shows the link and
        // hides edit and delete; without that permission the same row shows edit and delete.
        holder.editImage.setVisibility(canEdit && holder.monitorText.getVisibility()!=View.VISIBLE && listMode==0?View.VISIBLE:View.GONE);
        holder.deleteImage.setVisibility(canDelete && holder.monitorText.getVisibility()!=View.VISIBLE && listMode==0?View.VISIBLE:View.GONE);
        if (viewMode==2){
            holder.checkImage.setVisibility(View.GONE);
        }else {
            holder.checkImage.setVisibility(View.VISIBLE);
        }
        //设置选择图标
        holder.checkImage.setImageResource(dataLists.get(i).isSelected() ? (singleSelect? R.mipmap.ic_single_check_green:R.mipmap.ic_rect_green) : (singleSelect?R.mipmap.ic_single_check_normal:R.mipmap.ic_rect_normal));
        // The monitor link reports through OnItemClick, not through the row-selection callback.
        holder.monitorText.setOnClickListener(view -> onItemClicked(i, view));
        //编辑按钮
        holder.editImage.setOnClickListener(view -> onEditClicked(i, view));
        //删除按钮
        holder.deleteImage.setOnClickListener(view -> onDeleteClicked(i, view));
        holder.itemView.setOnClickListener(view -> onSelectClicked(i, view));
    }
    /**
     * 设置物联监控设置的点击事件
     * @param i
     * @param view
     */
    private void onItemClicked(int i, View view) {
        if (clickListener!=null){
            clickListener.OnItemClick(i);
        }
    }
    /**
     * 设置编辑图标的点击事件
     * @param i
     * @param view
     */
    private void onEditClicked(int i, View view) {
        if (clickListener!=null){
            clickListener.OnEdit(i);
        }
    }
    /**
     * 设置删除图标的点击事件
     * @param i
     * @param view
     */
    private void onDeleteClicked(int i, View view) {
        if (clickListener!=null){
            clickListener.OnDelete(i);
        }
    }
    /**
     * 单选 选中了某个item时的点击事件
     */
    private void onSelectClicked(int i, View view) {
        // The tap is dropped when no listener is set or when viewMode is 2, so rows without a
        // check icon cannot be selected.
        if (clickListener!=null){
            if (viewMode!=2){
                clickListener.onSelectedClick(i);
            }
        }
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the parent's context rather than the stored context field.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_choose_work_address, viewGroup, false));
    }

    /**
     * Each callback receives an adapter position that indexes into dataLists.
     */
    public interface ViewClickListener {
        //物联监控设置
        void OnItemClick(int position);
        //修改地址
        void OnEdit(int position);
        //删除地址
        void OnDelete(int position);
        //选中某一项时的点击事件
        void onSelectedClick(int i);
    }

    /**
     * Caches the row's views once per created holder for reuse in onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkImage,addressImage,editImage,deleteImage;
        public TextView descText,remarkText,monitorText;

        public ViewHolder(View view) {
            super(view);
            checkImage = view.findViewById(org.litepal.R.id.checkbox);
            descText = view.findViewById(R.id.tv_des);
            remarkText = view.findViewById(R.id.tv_remark);
            monitorText = view.findViewById(R.id.tv_set_monitor);
            addressImage = view.findViewById(R.id.iv_address);
            editImage = view.findViewById(R.id.iv_edit);
            deleteImage = view.findViewById(R.id.iv_delete);
        }
    }


}
