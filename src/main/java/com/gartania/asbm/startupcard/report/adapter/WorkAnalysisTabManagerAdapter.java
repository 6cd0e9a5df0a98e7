/*
 * Lists safety analysis forms with name, sign status, work type, author and dates, in one of two
 * modes. Management mode shows edit, view, delete and set-default controls. Select mode shows
 * check icons. Permissions are read once in the constructor through UserPermissionUtil and then
 * decide on every bind which controls are visible. No action is carried out here: each tap passes
 * the row position to an OnClickListener. Selection lives in selectBeans, which the caller updates
 * and the bind step reads with contains.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;

import java.util.ArrayList;
import java.util.List;

public class WorkAnalysisTabManagerAdapter extends RecyclerView.Adapter<WorkAnalysisTabManagerAdapter.ViewHolder> {

    /**
     * Kept by reference; a null list gives zero rows.
     */
    public List<WorkAnalysisTabListBean.DataBean.ListBean> listBeans;
    /**
     * When true, the status, divider and action bar are hidden, the check icon is shown, and row
     * taps reach onSelectedClick; when false, row taps do nothing.
     */
    private boolean selectMode;
    /**
     * Read only in select mode, through contains, which compares beans with their equals method;
     * outside select mode this list is never touched.
     */
    public ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> selectBeans;
    /**
     * Chooses round check icons when true and square ones when false.
     */
    private boolean singleSelect;
    /**
     * Chooses the icon set for selected rows: 0 uses the blue set, 1 the light-green set and any
     * other value the green set.
     */
    private int type;
    private Context context;
    private OnClickListener clickListener;
    private Drawable singleCheckIcon, pointCheckIcon;
    /**
     * 是否有编辑权限
     */
    private boolean canEdit;
    /**
     * 是否有查看权限
     */
    private boolean canView;
    /**
     * 是否有删除权限
     */
    private boolean canDelete;

    /**
     * 是否有设为默认权限
     */
    private boolean canSetDefault;


    /**
     * Permission flags are worked out only here, so a change in the user's permissions shows only
     * in a newly built adapter.
     */
    public WorkAnalysisTabManagerAdapter(Context context, int type, boolean selectMode, boolean singleSelect,
                                         List<WorkAnalysisTabListBean.DataBean.ListBean> listBeans, ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> selectBeans,
                                         OnClickListener listener) {
        this.context = context;
        this.type = type;
        this.selectMode = selectMode;
        this.singleSelect = singleSelect;
        this.listBeans = listBeans;
        this.selectBeans = selectBeans;
        this.clickListener = listener;
        singleCheckIcon = context.getResources().getDrawable(R.mipmap.ic_single_check_normal);
        singleCheckIcon.setBounds(0, 0, singleCheckIcon.getMinimumWidth(), singleCheckIcon.getMinimumHeight());

        pointCheckIcon = context.getResources().getDrawable(R.mipmap.ic_point_check_light_green);
        pointCheckIcon.setBounds(0, 0, pointCheckIcon.getMinimumWidth(), pointCheckIcon.getMinimumHeight());

        /**
         * 获取安全分析表管理权限
         */
        if (UserPermissionUtil.getPermission(context, "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "EDIT")) {
            // The EDIT permission controls whether editIcon is shown.
            canEdit = true;
        } else {
            canEdit = false;
        }
        // The APPVIEW permission controls both viewIcon and the select-mode chooseViewIcon.
        if (UserPermissionUtil.getPermission(context, "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "APPVIEW")) {
            canView = true;
        } else {
            canView = false;
        }
        // The DELETE permission controls deleteIcon.
        if (UserPermissionUtil.getPermission(context, "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "DELETE")) {
            canDelete = true;
        } else {
            canDelete = false;
        }
        // The DEFAULT permission controls whether the default switch is shown.
        if (UserPermissionUtil.getPermission(context, "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "DEFAULT")) {
            canSetDefault = true;
        } else {
            canSetDefault = false;
        }
    }

    /**
     * Handlers forward only the position; the View argument is unused, and a null listener drops
     * the tap.
     */
    private void onEditClickHandler(final int position, View v) {
        if (clickListener != null) {
            clickListener.onEdit(position);
        }
    }

    private void onViewClickHandler(final int position, View v) {
        if (clickListener != null) {
            clickListener.onView(position);
        }
    }

    private void onDeleteClickHandler(final int position, View v) {
        if (clickListener != null) {
            clickListener.onDelete(position);
        }
    }

    /**
     * Works like the other handlers, except the listener check goes through EmptyUtils instead of
     * a null test.
     */
    private void onSetValidHandler(final int position, View v) {
        if (EmptyUtils.isNotEmpty(clickListener)) {
            clickListener.setValid(position);
        }
    }

    /**
     * The select-mode view icon calls the same onView as the management view icon, so the caller
     * gets identical calls from both.
     */
    private void onChooseViewHandler(final int position, View v) {
        if (clickListener != null) {
            clickListener.onView(position);
        }
    }

    /**
     * Row taps are forwarded only in select mode, even when a listener is set.
     */
    private void onItemSelectHandler(final int position, View v) {
        if (clickListener != null && selectMode) {
            clickListener.onSelectedClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Each text field is set on every bind, to blank when the value is missing, so recycled
        // rows show no leftover values.
        if (!TextUtils.isEmpty(listBeans.get(position).getName())) {
            holder.nameText.setText(listBeans.get(position).getName());
        } else {
            holder.nameText.setText("");
        }

        // Only sign_status "1" counts as signed; empty, null or any other value shows the pending
        // text in the other colour.
        if (!TextUtils.isEmpty(listBeans.get(position).getSign_status()) && "1".equals(listBeans.get(position).getSign_status())) {
            holder.statusText.setText("已签字");
            holder.statusText.setTextColor(context.getResources().getColor(R.color.runba_09));
        } else {
            holder.statusText.setText("待签字");
            holder.statusText.setTextColor(context.getResources().getColor(R.color.runba_08));
        }

        //作业类型
        if (!TextUtils.isEmpty(listBeans.get(position).getWork_type_name())) {
            // The work type row is hidden entirely when empty, while the author and date fields
            // stay visible with blank text.
            holder.workTypeLayout.setVisibility(View.VISIBLE);
            holder.workTypeText.setText(listBeans.get(position).getWork_type_name());
        } else {
            holder.workTypeLayout.setVisibility(View.GONE);
        }

        //拟定人/修订人
        if (!TextUtils.isEmpty(listBeans.get(position).getCreator_name())) {
            holder.editPersonText.setText(listBeans.get(position).getCreator_name());
        } else {
            holder.editPersonText.setText("");
        }
        //拟定日期
        if (!TextUtils.isEmpty(listBeans.get(position).getCreate_time())) {
            holder.editTimeText.setText(listBeans.get(position).getCreate_time());
        } else {
            holder.editTimeText.setText("");
        }
        //修订日期
        if (!TextUtils.isEmpty(listBeans.get(position).getUpdate_time())) {
            holder.updateDateText.setText(listBeans.get(position).getUpdate_time());
        } else {
            holder.updateDateText.setText("");
        }

        /**
         * 编辑
         */
        holder.editIcon.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        holder.editIcon.setOnClickListener(view -> {
            onEditClickHandler(position, view);
        });
        /**
         * 查看
         */
        holder.viewIcon.setVisibility(canView ? View.VISIBLE : View.GONE);
        holder.viewIcon.setOnClickListener(view -> {
            onViewClickHandler(position, view);
        });
        /**
         * 删除
         */
        holder.deleteIcon.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        holder.deleteIcon.setOnClickListener(view -> {
            onDeleteClickHandler(position, view);
        });
        /**
         * 默认
         */
        holder.validSwitch.setVisibility(canSetDefault ? View.VISIBLE : View.GONE);
        // Only is_default "1" turns the switch on; it is set on every bind, so a recycled switch
        // does not keep another row's state.
        if (!TextUtils.isEmpty(listBeans.get(position).is_default()) && "1".equals(listBeans.get(position).is_default())) {
            holder.validSwitch.setChecked(true);
        } else {
            holder.validSwitch.setChecked(false);
        }
        // A click listener is used instead of a change listener, so the setChecked calls above do
        // not fire setValid. A tap flips the switch itself but leaves is_default unchanged, so the
        // next bind shows the bean's value again.
        holder.validSwitch.setOnClickListener(view -> {
            onSetValidHandler(position, view);
        });

        /**
         * 选择模式下隐藏状态与操作栏
         */
        holder.statusText.setVisibility(selectMode ? View.GONE : View.VISIBLE);
        // Select mode hides the status, divider and action bar together, leaving only the
        // descriptive fields, the check icon and possibly the view icon.
        holder.dividerLine.setVisibility(selectMode ? View.GONE : View.VISIBLE);
        holder.tabLayout.setVisibility(selectMode ? View.GONE : View.VISIBLE);
        // Shown only when select mode and the view permission both hold.
        holder.chooseViewIcon.setVisibility(selectMode && canView ? View.VISIBLE : View.GONE);
        holder.chooseViewIcon.setOnClickListener(view -> {
            onChooseViewHandler(position, view);
        });

        /**
         * 选择模式
         */
        holder.checkIcon.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        if (selectMode) {
            // Selected rows take the type's icon set, round if singleSelect and square otherwise;
            // unselected rows take the normal icon of the same shape. Example: type 1,
            // singleSelect false, bean in selectBeans gives ic_rect_light_green.
            holder.checkIcon.setImageResource(selectBeans.contains(listBeans.get(position)) ? type == 0 ?
                            (singleSelect ? R.mipmap.ic_single_check_blue : R.mipmap.ic_rect_blue) :
                            type == 1 ? (singleSelect ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_rect_light_green) :
                                    (singleSelect ? R.mipmap.ic_single_check_green : R.mipmap.ic_rect_green)
                    : (singleSelect ? R.mipmap.ic_single_check_normal : R.mipmap.ic_rect_normal));
        }
        /**
         * 点击事件
         */
        holder.itemView.setOnClickListener(Indicator ->

        {
            // The whole row is the tap target for selection; onItemSelectHandler drops the tap
            // outside select mode.
            onItemSelectHandler(position, Indicator);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the constructor's context and attachToRoot set to false, because
        // RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_work_analysis_tab_manager_asbm, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up the row views once per holder; relatedIcon, editTimeLayout and editPersonLayout are
     * found here but not changed by the bind step.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * 名称
         */
        public TextView nameText;
        /**
         * 相关标识
         */
        public ImageView relatedIcon;
        /**
         * 签字状态
         */
        public TextView statusText;
        /**
         * 拟定时间
         */
        public LinearLayout editTimeLayout;
        public TextView editTimeText;
        /**
         * 修订日期
         */
        public TextView updateDateText;
        /**
         * 作业类型
         */
        public LinearLayout workTypeLayout;
        public TextView workTypeText;
        /**
         * 拟定/修订人
         */
        public LinearLayout editPersonLayout;
        public TextView editPersonText;

        /**
         * 分隔线
         */
        public View dividerLine;
        //选择标识
        public ImageView checkIcon;
        /**
         * 操作按钮
         */
        public LinearLayout tabLayout;
        /**
         * 编辑
         */
        public ImageView editIcon;
        /**
         * 查看
         */
        public ImageView viewIcon;
        /**
         * 删除
         */
        public ImageView deleteIcon;
        /**
         * 设为默认
         */
        public Switch validSwitch;
        /**
         * 选择模式下的查看
         */
        public ImageView chooseViewIcon;

        public ViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_name);
            relatedIcon = view.findViewById(R.id.iv_related);
            statusText = view.findViewById(R.id.tv_states);
            editTimeLayout = view.findViewById(R.id.ll_edit_time);
            editTimeText = view.findViewById(R.id.tv_edit_time);
            updateDateText = view.findViewById(R.id.tv_update_date);
            workTypeLayout = view.findViewById(R.id.ll_work_type);
            workTypeText = view.findViewById(R.id.tv_work_type);
            editPersonLayout = view.findViewById(R.id.ll_edit_person);
            editPersonText = view.findViewById(R.id.tv_edit_person);

            dividerLine = view.findViewById(R.id.view_line);
            checkIcon = view.findViewById(R.id.iv_check);
            tabLayout = view.findViewById(R.id.ll_tab);
            editIcon = view.findViewById(R.id.iv_edit);
            viewIcon = view.findViewById(R.id.iv_view);
            deleteIcon = view.findViewById(R.id.iv_delete);
            validSwitch = view.findViewById(R.id.st_is_valid);
            chooseViewIcon = view.findViewById(R.id.iv_choose_view);
        }
    }

    /**
     * Each callback receives the position captured at bind time, and the caller carries out the
     * action and refreshes the list.
     */
    public interface OnClickListener {
        //查看
        void onView(int position);

        //编辑
        void onEdit(int position);

        //删除
        void onDelete(int position);

        /**
         * Called after the default switch has already flipped its own checked state.
         */
        void setValid(int position);

        //选择
        void onSelectedClick(int position);

        void onDataExportClick(int position);
    }
}
