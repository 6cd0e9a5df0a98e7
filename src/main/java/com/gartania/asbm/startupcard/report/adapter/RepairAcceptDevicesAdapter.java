/*
 * A RecyclerView adapter that shows one equipment record per row in eight text views, each filled
 * from one bean field. The serial number row picks between two serial fields and is hidden when
 * both are empty. Every other empty field shows the short_crossbar string so a row never keeps
 * values from a recycled bean. The constructor reads three permission flags once, and the listener
 * can be given at construction or swapped later.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;

import java.util.List;

public class RepairAcceptDevicesAdapter extends RecyclerView.Adapter<RepairAcceptDevicesAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list is kept as passed, and a null list shows no rows.
     */
    public List<ResponseEquipmentManagerBean.DataBean.ListBean> beanList;
    private ViewClickListener clickListener;
    /**
     * The permission flags start false and become true only when UserPermissionUtil grants the
     * matching permission.
     */
    private boolean canView = false;
    private boolean canEdit = false;
    private boolean canDelete = false;

    public RepairAcceptDevicesAdapter(Context context, List<ResponseEquipmentManagerBean.DataBean.ListBean> beanList, ViewClickListener clickListener) {
        this.context = context;
        this.beanList = beanList;
        this.clickListener = clickListener;

        // Permissions are checked once, at construction. A change in permissions shows up only in
        // an adapter created afterwards.
        if (UserPermissionUtil.getPermission(context,"SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "VIEW")){
            canView = true;
        }
        if (UserPermissionUtil.getPermission(context,"SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "EDIT")){
            canEdit = true;
        }
        if (UserPermissionUtil.getPermission(context,"SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "DELETE")){
            canDelete = true;
        }
    }

    @NonNull
    @Override
    public RepairAcceptDevicesAdapter.ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context and does not attach the view to the parent, which
        // RecyclerView requires.
        View layout = LayoutInflater.from(context).inflate(R.layout.item_repair_accept_device, parent, false);
        return new ViewHolder(layout);
    }
    @Override
    public int getItemCount() {
        return beanList != null ?beanList.size():0;
    }

    public void setOnClickListener(ViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RepairAcceptDevicesAdapter.ViewHolder holder, int position) {

        // getDeviceSerialNumber is preferred and getDevice_serial_number is the fallback. For
        // example, "" and "X" show "X". Visibility is set in both branches so a recycled row is
        // never left hidden or shown wrongly.
        if (!TextUtils.isEmpty(beanList.get(position).getDeviceSerialNumber()) || !TextUtils.isEmpty(beanList.get(position).getDevice_serial_number())) {
            holder.deviceNumText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(beanList.get(position).getDeviceSerialNumber())) {
                holder.deviceNumText.setText(beanList.get(position).getDeviceSerialNumber());
            } else {
                holder.deviceNumText.setText(beanList.get(position).getDevice_serial_number());
            }
        }else {
            holder.deviceNumText.setVisibility(View.GONE);
        }
        // The remaining fields follow one rule: show the value, or the short_crossbar string when
        // it is null or empty. Text is always set.
        if(!TextUtils.isEmpty(beanList.get(position).getSpecifications())){
            holder.specificationsText.setText(beanList.get(position).getSpecifications());
        }else {
            holder.specificationsText.setText(context.getResources().getString(R.string.short_crossbar));
        }
        if (!TextUtils.isEmpty(beanList.get(position).getDeviceCategoryName())) {
            holder.deviceCategoryText.setText(beanList.get(position).getDeviceCategoryName());
        } else {
            holder.deviceCategoryText.setText(context.getResources().getString(R.string.short_crossbar));
        }
        if (!TextUtils.isEmpty(beanList.get(position).getUseCompanyDepartmentName())) {
            holder.useDepartmentText.setText(beanList.get(position).getUseCompanyDepartmentName());
        } else {
            holder.useDepartmentText.setText(context.getResources().getString(R.string.short_crossbar));
        }
        if (!TextUtils.isEmpty(beanList.get(position).getDeviceBusinessName())) {
            holder.businessText.setText(beanList.get(position).getDeviceBusinessName());
        } else {
            holder.businessText.setText(context.getResources().getString(R.string.short_crossbar));
        }
        if (!TextUtils.isEmpty(beanList.get(position).getDeviceProfessionalName())) {
            holder.professionalText.setText(beanList.get(position).getDeviceProfessionalName());
        } else {
            holder.professionalText.setText(context.getResources().getString(R.string.short_crossbar));
        }
        if (!TextUtils.isEmpty(beanList.get(position).getDeviceLevelName())) {
            holder.deviceLevelText.setText(beanList.get(position).getDeviceLevelName());
        } else {
            holder.deviceLevelText.setText(context.getResources().getString(R.string.short_crossbar));
        }
        if (!TextUtils.isEmpty(beanList.get(position).getDeviceUnitName())) {
            holder.deviceBelongText.setText(beanList.get(position).getDeviceUnitName());
        } else {
            holder.deviceBelongText.setText(context.getResources().getString(R.string.short_crossbar));
        }
    }

    /**
     * The views are looked up once for each inflated row and reused when the row is bound again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView deviceNumText;
        public TextView specificationsText;
        public TextView deviceCategoryText;
        public TextView useDepartmentText;
        public TextView businessText;
        public TextView professionalText;
        public TextView deviceLevelText;
        public TextView deviceBelongText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            deviceNumText = itemView.findViewById(R.id.tv_device_num);
            specificationsText = itemView.findViewById(R.id.tv_specifications);
            deviceCategoryText = itemView.findViewById(R.id.tv_device_category);
            useDepartmentText = itemView.findViewById(R.id.tv_use_company_department_name);
            businessText = itemView.findViewById(R.id.tv_business);
            professionalText = itemView.findViewById(R.id.tv_professional);
            deviceLevelText = itemView.findViewById(R.id.tv_device_level);
            deviceBelongText = itemView.findViewById(R.id.tv_device_belong);
        }
    }

    /**
     * The callbacks receive the adapter position, which is the same as the list index because this
     * adapter has no header.
     */
    public interface ViewClickListener {
        void onView(int position);
        void onEdit(int position);
        void onDelete(int position);
        void onCalendar(int position);
    }
}
