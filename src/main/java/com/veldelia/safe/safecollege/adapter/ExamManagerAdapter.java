/*
 * Lists exam papers in a RecyclerView and sends each row's actions to a ViewClickListener by
 * adapter position. The constructor reads the user's view, edit and delete permissions once
 * through UserPermissionUtil. onBindViewHolder then shows only the preview, edit, copy and delete
 * buttons that those flags allow. The showCheck flag is fixed at construction and turns every row
 * into selection mode: the check icon shows, the action row and hint icon hide, and a row tap
 * reports onSelectedClick. The check icon mirrors isSelected on each ListBean.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.safecollege.bean.ExamManagerBean;

import java.util.List;

//安全学院：考试-试卷管理适配器
public class ExamManagerAdapter extends RecyclerView.Adapter<ExamManagerAdapter.ViewHolder> {
    private Context context;
    public List<ExamManagerBean.DataBean.ListBean> dataLists;
    private ViewClickListener listener;
    /**
     * When true, the rows act as a selection list; there is no setter, so it holds for the
     * adapter's lifetime.
     */
    private boolean showCheck;
    /**
     * The three permission flags default to false and are set only in the constructor, so a
     * permission change needs a new adapter.
     */
    private boolean canView;
    private boolean canEdit;
    private boolean canDelete;

    /**
     * 构造方法
     */
    public ExamManagerAdapter(Context context,boolean showCheck, List<ExamManagerBean.DataBean.ListBean> data, ViewClickListener listener) {
        this.context = context;
        this.showCheck = showCheck;
        this.dataLists = data;
        this.listener = listener;
        if (UserPermissionUtil.getPermission(context, "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "VIEW")) {
            canView = true;
        }
        if (UserPermissionUtil.getPermission(context, "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "EDIT")) {
            canEdit = true;
        }
        if (UserPermissionUtil.getPermission(context, "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "DELETE")) {
            canDelete = true;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_exam_manager, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.checkBox.setVisibility(showCheck?View.VISIBLE: View.GONE);
        // Both icon states are set explicitly so a recycled row never shows another paper's
        // selection.
        holder.checkBox.setImageResource(dataLists.get(position).isSelected() ? R.mipmap.ic_single_check_blue : R.mipmap.ic_single_check_normal);
        holder.titleText.setText(dataLists.get(position).getName());
        holder.questionNumText.setText("题目数量：" + dataLists.get(position).getNumber() + "     试卷总分：" + dataLists.get(position).getScore());
        holder.timeText.setText("创建时间：" + dataLists.get(position).getCreated_at());
        holder.updateTimeText.setText("更新时间：" + dataLists.get(position).getUpdate_at());

        // In selection mode the divider keeps its space (INVISIBLE), while the action row is
        // removed from layout (GONE).
        holder.viewLine.setVisibility(showCheck?View.INVISIBLE:View.VISIBLE);
        holder.optionLayout.setVisibility(showCheck?View.GONE:View.VISIBLE);
        // The hint icon shows only when is_change is 1 and the list is not in selection mode.
        holder.hintIcon.setVisibility(dataLists.get(position).is_change() == 1 && !showCheck ? View.VISIBLE : View.GONE);
        //提示点击
        holder.hintIcon.setOnClickListener(v -> onHintClick(position, v));
        //预览
        holder.viewText.setVisibility(canView ? View.VISIBLE : View.GONE);
        holder.viewText.setOnClickListener(v -> onViewClick(position, v));
        //修改
        holder.editText.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        // Edit and copy share the canEdit flag, so a user who can edit can also copy.
        holder.editText.setOnClickListener(v -> onEditClick(position, v));
        //复制
        holder.copyText.setVisibility(canEdit?View.VISIBLE: View.GONE);
        holder.copyText.setOnClickListener(v -> onCopyClick(position, v));
        //删除
        holder.deleteText.setVisibility(canDelete?View.VISIBLE: View.GONE);
        holder.deleteText.setOnClickListener(v -> onDeleteClick(position, v));
        // A row tap does something only while the check icon is visible, that is, when showCheck
        // is true.
        holder.itemView.setOnClickListener(v -> onItemClick(holder,position, v));
        // Replaces the hint listener set earlier in this method; both forward to onHint, so one
        // tap calls it once.
        holder.hintIcon.setOnClickListener(v -> onHintLayoutClick(position, v));
        holder.itemView.setOnLongClickListener((v) -> onItemLongClick(position, v));
    }

    private void onHintClick(int position, View v) {
        if (listener != null) {
            listener.onHint(position);
        }
    }

    /**
     * 预览
     *
     * @param position int  position
     */
    private void onViewClick(int position, View v) {
        if (listener != null) {
            listener.onView(position);
        }
    }

    /**
     * 编辑
     *
     * @param position int  position
     */
    private void onEditClick(int position, View v) {
        if (listener != null) {
            listener.onEdit(position);
        }
    }

    /**
     * 复制
     *
     * @param position int  position
     */
    private void onCopyClick(int position, View v) {
        if (listener != null) {
            listener.onCopy(position);
        }
    }

    /**
     * 删除
     *
     * @param position int  position
     */
    private void onDeleteClick(int position, View v) {
        if (listener != null) {
            listener.onDelete(position);
        }
    }


    private void onItemClick(ViewHolder holder,int position, View v) {
        // The check icon's visibility is used here as the test for selection mode.
        if (holder.checkBox.getVisibility()==View.VISIBLE){
            listener.onSelectedClick(position);
        }
    }

    private void onHintLayoutClick(int position, View v) {
        if (listener != null) {
            listener.onHint(position);
        }
    }


    private boolean onItemLongClick(int position, View v) {
        //长按
        if (canEdit && listener != null) {
            listener.onLongClick(position);
        }
        // Returning false leaves the long press unconsumed, so the row's click listener may still
        // fire when the finger lifts.
        return false;
    }


    @Override
    public int getItemCount() {
        return dataLists != null ? dataLists.size() : 0;
    }

    //设置点击事件
    public void setOnClickListener(ViewClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBox,hintIcon ;
        public TextView titleText, questionNumText, timeText, updateTimeText;
        public LinearLayout optionLayout;
        public TextView viewText, editText, copyText, deleteText;
        public View viewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.check_box);
            titleText = itemView.findViewById(R.id.tv_title);
            questionNumText = itemView.findViewById(R.id.tv_question_num);
            timeText = itemView.findViewById(R.id.tv_time);
            updateTimeText = itemView.findViewById(R.id.tv_update_time);
            optionLayout = itemView.findViewById(R.id.ll_option);
            viewText = itemView.findViewById(R.id.tv_view);
            editText = itemView.findViewById(R.id.tv_edit);
            copyText = itemView.findViewById(R.id.tv_copy);
            deleteText = itemView.findViewById(R.id.tv_delete);
            viewLine = itemView.findViewById(R.id.view_line);
            hintIcon = itemView.findViewById(R.id.iv_hint);
        }
    }


    /**
     * Each callback receives the position captured at bind time; onLongClick fires only with edit
     * permission, and onSelectedClick only in selection mode.
     */
    public interface ViewClickListener {
        void onHint(int pos);

        void onView(int pos);

        void onEdit(int pos);

        void onCopy(int pos);

        void onDelete(int pos);

        void onSelectedClick(int position);

        void onLongClick(int position);
    }
}
