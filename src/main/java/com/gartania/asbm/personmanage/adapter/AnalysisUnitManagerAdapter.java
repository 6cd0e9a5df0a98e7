/*
 * Binds analysis unit records to RecyclerView rows, each showing a name, an enable status, a risk
 * level, a category tag, a control object, a department and an update time. Three permission
 * checks run once in the constructor; two of them decide whether each row's edit and view icons
 * appear, and binding always hides the export icon. The showCheckBox flag switches every row
 * between selection mode (checkbox shown, option icons hidden, row taps forwarded) and normal
 * mode. Clicks go through private handlers to an OnClickListener, which may be null.
 */
package com.gartania.asbm.personmanage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.personmanage.bean.AnalysisUnitListBean;

import java.util.List;

/**
 * 分析单元
 */

public class AnalysisUnitManagerAdapter extends RecyclerView.Adapter<AnalysisUnitManagerAdapter.ViewHolder> {

    /**
     * Rows read this list by position at bind time, so a caller that changes it must notify the
     * adapter; each bean's selected flag picks the checkbox image.
     */
    public List<AnalysisUnitListBean.DataBean.ListBean> beanList;
    /**
     * Applied only inside onBindViewHolder, so a change shows only after rows are rebound.
     */
    private boolean showCheckBox;
    private Context context;
    private OnClickListener listener;

    /**
     * Set once in the constructor from the permission checks; a permission change is not picked up
     * until a new adapter is built.
     */
    private boolean canView;
    private boolean canOperate;
    private boolean canExport;

    /**
     * @param context
     * @param showCheckBox 是否显示checkBox
     * @param beanList     list数据
     * @param listener     监听
     */
    public AnalysisUnitManagerAdapter(Context context, boolean showCheckBox, List<AnalysisUnitListBean.DataBean.ListBean> beanList, OnClickListener listener) {
        this.context = context;
        this.showCheckBox = showCheckBox;
        this.beanList = beanList;
        this.listener = listener;

        // 导出权限
        if (UserPermissionUtil.getPermission(context,"RISKANALYSEUNIT","RISKANALYSEUNIT","EXPORT")){
            this.canExport = true;
        }else {
            this.canExport = false;
        }

        // 查看权限
        if (UserPermissionUtil.getPermission(context,"RISKANALYSEUNIT","RISKANALYSEUNIT","APPVIEW")){
            this.canView = true;
        }else {
            this.canView = false;
        }

        // 操作
        if (UserPermissionUtil.getPermission(context,"RISKANALYSEUNIT","RISKANALYSEUNIT","OPERATION")){
            this.canOperate = true;
        }else {
            this.canOperate = false;
        }

    }

    @Override
    public AnalysisUnitManagerAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_analisis_unit_manager_asbm, parent, false);
        return new ViewHolder(view);
    }

    /**
     * listItem click
     */
    private void handleItemClick(int position, View v) {
        // Row taps reach the listener only in selection mode; in normal mode a tap on the row does
        // nothing and only the icons act.
        if (listener != null && showCheckBox) {
            listener.onItemClick(position);
        }
    }

    /**
     * 编辑数据
     */
    private void handleEdit(int position, View v) {
        // Like the look and export handlers, this only forwards the bound position and ignores the
        // tap when no listener is set.
        if (listener != null) {
            listener.onEdit(position);
        }
    }

    /**
     * 查看数据
     */
    private void handleLook(int position, View v) {
        if (listener != null) {
            listener.onLook(position);
        }
    }


    /**
     * 数据导出
     *
     * @param position
     * @param v
     */
    private void handleDataOutput(int position, View v) {
        if (listener != null) {
            listener.onDataOutPut(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding never runs against it.
        return beanList == null ? 0 : beanList.size();
    }

    public boolean isShowCheckBox() {
        return showCheckBox;
    }

    /**
     * 单击监听
     */
    public interface OnClickListener {
        void onItemClick(int position);

        void onEdit(int position);

        void onLook(int position);

        void onDataOutPut(int position);
    }

    /**
     * Rows already on screen use the new listener too, because their click lambdas call the
     * handlers, which read this field when the tap happens.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callers must rebind the rows, for example with notifyDataSetChanged, because the checkbox
     * and option row visibility are set only during binding.
     */
    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The checkbox and the option row are never visible together: one shows exactly when the
        // other is gone.
        holder.checkBox.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        holder.optionLayout.setVisibility(showCheckBox ? View.GONE : View.VISIBLE);
        holder.checkBox.setBackgroundResource(beanList.get(position).isSelected() ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);

        // 危险源等级
        if (!TextUtils.isEmpty(beanList.get(position).getDanger_level())) {
            holder.riskLevel.setVisibility(View.VISIBLE);
            holder.riskLevel.setText(beanList.get(position).getDanger_level());
        } else {
            holder.riskLevel.setVisibility(View.GONE);
        }

        // 分析单元名称
        if (!TextUtils.isEmpty(beanList.get(position).getName())) {
            holder.name.setText(beanList.get(position).getName());
        }

        // 启停状态
        holder.enableStatus.setVisibility(beanList.get(position).getStop_status() == 0 || beanList.get(position).getStop_status() == 1 ? View.VISIBLE : View.GONE); // 启用状态 0-禁用 1-启用
        holder.enableStatus.setText(beanList.get(position).getStop_status() == 0 ? context.getResources().getString(R.string.dis_enable) : context.getResources().getString(R.string.enable));

        // 重大风险源标签
        if (!TextUtils.isEmpty(beanList.get(position).getCategory())) {
            holder.riskTag.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(beanList.get(position).getCategory()) && "1".equals(beanList.get(position).getCategory())) {
                holder.riskTag.setBackgroundResource(R.drawable.corners_button_pre_red_line);
                holder.riskTag.setTextColor(context.getResources().getColor(R.color.red));
                holder.riskTag.setText("重大危险源");

            } else if ("2".equals(beanList.get(position).getCategory())) {
                holder.riskTag.setBackgroundResource(R.drawable.corners_button_pre_blue_line);
                holder.riskTag.setTextColor(context.getResources().getColor(R.color.view_3993D9));
                holder.riskTag.setText("化学品");

            } else if ("3".equals(beanList.get(position).getCategory())) {
                holder.riskTag.setBackgroundResource(R.drawable.corners_button_pre_blue_line);
                holder.riskTag.setTextColor(context.getResources().getColor(R.color.view_3993D9));
                holder.riskTag.setText("工艺");

            } else if ("4".equals(beanList.get(position).getCategory())) {
                holder.riskTag.setBackgroundResource(R.drawable.corners_button_pre_blue_line);
                holder.riskTag.setTextColor(context.getResources().getColor(R.color.view_3993D9));
                holder.riskTag.setText("其他重点场所");

            } else {
                holder.riskTag.setVisibility(View.GONE);
            }
        } else {
            holder.riskTag.setVisibility(View.GONE);
        }

        // 控制对象
        if (EmptyUtils.isNotEmpty(beanList.get(position).getControl_obj())) {
            // 当"风险辨识分级" 控制对象 同时存在时，控制对象要调小宽度
            if (holder.riskLevel.getVisibility() == View.VISIBLE || holder.riskTag.getVisibility() == View.VISIBLE) {
                // The cast requires the control object's parent in the row layout to be a
                // LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.controlObj.getLayoutParams();

                // 当控制对象字符串 超过6个字符时，显示'...'
                if (beanList.get(position).getControl_obj().length() > 6) {
                    String str = beanList.get(position).getControl_obj().substring(0, 6);
                    holder.controlObj.setText(str + "...");
                } else {
                    holder.controlObj.setText(beanList.get(position).getControl_obj());
                }
                // Wrap content with zero weight keeps the control object from stretching and
                // pushing aside the level and tag beside it.
                layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.weight = 0;
                holder.controlObj.setLayoutParams(layoutParams);
                holder.controlObj.setMaxLines(1);
            } else {
                // 控制对象拉伸长度
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.controlObj.getLayoutParams();
                layoutParams.weight = 1;
                holder.controlObj.setLayoutParams(layoutParams);
                holder.controlObj.setMaxLines(1);
                holder.controlObj.setEllipsize(TextUtils.TruncateAt.END);
                holder.controlObj.setText(beanList.get(position).getControl_obj());
            }
            holder.controlObj.setVisibility(View.VISIBLE);
        } else {
            holder.controlObj.setVisibility(View.GONE);
        }

        // 责任部门
        if (EmptyUtils.isNotEmpty(beanList.get(position).getDepartment())) {
            // The department is cleared explicitly so a recycled holder doesn't keep the
            // department of an earlier row.
            holder.department.setText(beanList.get(position).getDepartment());
        } else {
            holder.department.setText("");
        }

        // 更新时间
        if (EmptyUtils.isNotEmpty(beanList.get(position).getUpdate_time_ymd())) {
            // The label prefix always shows, and the date is appended only when present.
            holder.updateTime.setText("更新时间：" + beanList.get(position).getUpdate_time_ymd());
        } else {
            holder.updateTime.setText("更新时间：");
        }

        // The edit icon needs the operation permission and the view icon needs the view
        // permission.
        holder.editIcon.setVisibility(canOperate?View.VISIBLE:View.GONE);
        holder.lookIcon.setVisibility(canView?View.VISIBLE:View.GONE);
        holder.exportIcon.setVisibility(View.GONE);

        // The control object row is hidden only when the control object, the level and the
        // category are all empty, so no blank line is left.
        if (TextUtils.isEmpty(beanList.get(position).getControl_obj()) && TextUtils.isEmpty(beanList.get(position).getDanger_level()) && TextUtils.isEmpty(beanList.get(position).getCategory())) {
            holder.controlObjLayout.setVisibility(View.GONE);
        } else {
            holder.controlObjLayout.setVisibility(View.VISIBLE);
        }

        // Listeners are set again on every bind so that each lambda captures the position of the
        // row now shown in this holder.
        holder.itemView.setOnClickListener(v -> handleItemClick(position, v));
        holder.editIcon.setOnClickListener(v -> handleEdit(position, v));
        holder.lookIcon.setOnClickListener(v -> handleLook(position, v));
        holder.exportIcon.setOnClickListener(v -> handleDataOutput(position, v));
    }

    /**
     * Looks up each child view once when the row is created, so binding doesn't search the view
     * tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout optionLayout;
        public ImageView checkBox;
        public TextView riskLevel;
        public TextView name;
        public TextView enableStatus;
        public TextView riskTag;
        public TextView department;
        public TextView updateTime;
        public ImageView editIcon;
        public ImageView lookIcon;
        public ImageView exportIcon;
        public LinearLayout controlObjLayout;
        public TextView controlObjDesc;
        public TextView controlObj;

        public ViewHolder(View itemView) {
            super(itemView);
            optionLayout = (LinearLayout) itemView.findViewById(R.id.ll_option);
            checkBox = (ImageView) itemView.findViewById(org.litepal.R.id.checkbox);
            riskLevel = (TextView) itemView.findViewById(R.id.tv_risk);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            enableStatus = (TextView) itemView.findViewById(R.id.tv_enable_top);
            riskTag = (TextView) itemView.findViewById(R.id.tv_risk_tag);
            department = (TextView) itemView.findViewById(R.id.tv_responsibility_department);
            updateTime = (TextView) itemView.findViewById(R.id.tv_data);
            editIcon = (ImageView) itemView.findViewById(R.id.iv_edit);
            lookIcon = (ImageView) itemView.findViewById(R.id.iv_look);
            exportIcon = (ImageView) itemView.findViewById(R.id.iv_export);
            controlObjLayout = itemView.findViewById(R.id.ll_control_obj);
            controlObjDesc = itemView.findViewById(R.id.tv_control_obj_des);
            controlObj = itemView.findViewById(R.id.tv_control_obj);
        }
    }
}
