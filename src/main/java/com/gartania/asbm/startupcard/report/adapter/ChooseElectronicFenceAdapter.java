/*
 * Lists electronic fences with a checkbox, name, optional remark, indicators for a stored centre
 * point and a drawn shape, and per-row actions. Which actions appear depends on three permission
 * flags read once in the constructor, on selectMode, and on whether the row is selected. Taps go
 * to the ViewClickListener by position: the monitoring link, edit icon and delete icon each have
 * their own callback, and a tap on the row itself reports a selection unless viewType is 2.
 * Selection is stored on the beans themselves, and binding also copies each bean's id into its
 * area id.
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
import com.gartania.asbm.startupcard.report.bean.ElectronicFenceBean;

import java.util.List;

public class ChooseElectronicFenceAdapter extends RecyclerView.Adapter<ChooseElectronicFenceAdapter.ViewHolder> {
    private ViewClickListener listener;
    private Context context;
    /**
     * Display variant; 2 hides the checkbox and turns off row selection.
     */
    private int viewType;
    /**
     * Picks round check icons when true and square ones when false; the constructor always
     * overwrites this default.
     */
    private boolean circleCheck = true;
    /**
     * Only 0 lets the monitoring link and the edit and delete icons show.
     */
    public int selectMode;
    public List<ElectronicFenceBean.DataBean.ListBean> dataLists;
    private boolean canSetIot;
    private boolean canEdit;//电子围栏编辑权限
    private boolean canDelete;//电子围栏删除权限

    public ChooseElectronicFenceAdapter(Context context, int viewType, boolean circleCheck, int selectMode, List<ElectronicFenceBean.DataBean.ListBean> dataLists, ViewClickListener listener) {
        this.context = context;
        this.viewType = viewType;
        this.selectMode = selectMode;
        this.circleCheck = circleCheck;
        this.listener = listener;
        this.dataLists = dataLists;
        // Permissions are checked once here, so a later change in permissions is not seen until a
        // new adapter is made.
        if(UserPermissionUtil.getPermission(context,"AQSC",
                "TSZYENTERPRISE","EDITHOMEWORKLOCATION")) {
            canEdit = true;
        } else {
            canEdit = false;
        }
        if(UserPermissionUtil.getPermission(context,"AQSC",
                "TSZYENTERPRISE","DELETEHOMEWORKLOCATION")) {
            canDelete = true;
        } else {
            canDelete = false;
        }
        if(UserPermissionUtil.getPermission(context,"AQSC",
                "IOTMONITORINGMANAGEMENT","IOTSET")){
            canSetIot = true;
        } else {
            canSetIot = false;
        }
    }

    @Override
    public int getItemCount() {
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    public void setOnClickListener(ViewClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Binding writes into the model: each bean's area id is set from its id every time the row
        // is bound.
        dataLists.get(i).setArea_id(dataLists.get(i).getId());

        viewHolder.nameText.setText(dataLists.get(i).getFence_name());

        if (!TextUtils.isEmpty(dataLists.get(i).getRemark())) {
            viewHolder.remarkText.setVisibility(View.VISIBLE);
            viewHolder.remarkText.setText(dataLists.get(i).getRemark());
        } else {
            viewHolder.remarkText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataLists.get(i).getCentral_poinat())) {
            viewHolder.addressIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.addressIcon.setVisibility(View.GONE);
        }
        // The shape icon needs a non-empty draw config that contains a brace.
        if (!TextUtils.isEmpty(dataLists.get(i).getDraw_data_config()) && dataLists.get(i).getDraw_data_config().contains("{")) {
            viewHolder.fenceIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.fenceIcon.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the link's space in the row.
        viewHolder.setMonitorText.setVisibility(canSetIot && dataLists.get(i).isSelected() && selectMode == 0 ? View.VISIBLE : View.INVISIBLE);

        viewHolder.setMonitorText.setText(Html.fromHtml("<font color=\"#34B431\"><u>物联监控设置</u></font>"));

        // Reads the link visibility set just above, so these lines must stay after it; for example
        // a selected row in mode 0 with IoT permission shows the link and hides edit and delete,
        // while an unselected row shows edit and delete if permitted.
        viewHolder.editIcon.setVisibility(canEdit && viewHolder.setMonitorText.getVisibility() != View.VISIBLE && selectMode == 0 ? View.VISIBLE : View.GONE);
        viewHolder.deleteIcon.setVisibility(canDelete && viewHolder.setMonitorText.getVisibility() != View.VISIBLE && selectMode == 0 ? View.VISIBLE : View.GONE);

        if (viewType == 2) {
            viewHolder.checkBox.setVisibility(View.GONE);
        } else {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
        }
        // A selected row gets the green icon and an unselected one the normal icon, each in round
        // or square form according to circleCheck.
        viewHolder.checkBox.setImageResource(dataLists.get(i).isSelected() ? circleCheck ? R.mipmap.ic_single_check_green : R.mipmap.ic_rect_green : circleCheck ? R.mipmap.ic_single_check_normal : R.mipmap.ic_rect_normal);

        viewHolder.setMonitorText.setOnClickListener(v -> {
            if (listener != null) {
                listener.OnItemClick(i);
            }
        });
        viewHolder.editIcon.setOnClickListener(v -> {
            if (listener != null) {
                listener.OnEdit(i);
            }
        });
        viewHolder.deleteIcon.setOnClickListener(v -> {
            if (listener != null) {
                listener.OnDelete(i);
            }
        });

        viewHolder.itemView.setOnClickListener(v -> {
            // Row taps are ignored in viewType 2, matching the hidden checkbox.
            if (listener != null && viewType != 2) {
                listener.onSelectedClick(i);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_choose_electronic_fence_asbm, viewGroup, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBox;
        public TextView nameText;
        public TextView remarkText;
        public TextView setMonitorText;
        public ImageView addressIcon;
        public ImageView fenceIcon;
        public ImageView editIcon;
        public ImageView deleteIcon;

        public ViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.checkbox);
            nameText = view.findViewById(R.id.tv_des);
            remarkText = view.findViewById(R.id.tv_remark);
            setMonitorText = view.findViewById(R.id.tv_set_monitor);
            addressIcon = view.findViewById(R.id.iv_address);
            fenceIcon = view.findViewById(R.id.iv_electronic_fence);
            editIcon = view.findViewById(R.id.iv_edit);
            deleteIcon = view.findViewById(R.id.iv_delete);
        }
    }

    public interface ViewClickListener {
        void OnItemClick(int position);

        void OnEdit(int position);

        void OnDelete(int position);

        void onSelectedClick(int position);
    }
}
