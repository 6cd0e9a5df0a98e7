/*
 * Binds a list of exam arrangement records into cards. Each card shows the name, optional start
 * and end times, the duration in minutes, the paper name, course names, and the comma-joined group
 * names of the target users. Permission checks run once in the constructor and decide, for every
 * card, whether the view, edit and delete buttons appear. Button taps go to the ViewClickListener
 * with the bound position, and setOnClickListener can replace that listener later. dataLists is
 * public and is read on every count and bind, so changes made to it show once the adapter is
 * notified.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.safecollege.bean.ExamArrangeListBean;

import java.util.List;

/**
 * @desc : 考核安排list
 */
public class ExamArrangeAdapter extends RecyclerView.Adapter<ExamArrangeAdapter.ViewHolder> {
    private Context context;
    /**
     * Read on every count and bind without a null check, so it must be non-null before the adapter
     * is attached.
     */
    public List<ExamArrangeListBean.DataBean.ListBean> dataLists;
    private ViewClickListener listener;
    /**
     * The permission flags start false and are set only in the constructor, so a permission change
     * is not seen until a new adapter is built.
     */
    private boolean canView;
    private boolean canEdit;
    private boolean canDelete;

    /**
     * Callbacks receive the position captured when the row was bound.
     */
    public interface ViewClickListener {
        //列表条目点击回调
        void onEdit(int position);

        void onDelete(int position);

        void onView(int position);

        void onCalendar(int position);
    }

    //传值
    public ExamArrangeAdapter(Context context, List<ExamArrangeListBean.DataBean.ListBean> dataList, ViewClickListener listener) {
        this.context = context;
        this.dataLists = dataList;
        this.listener = listener;
        // Each button flag needs its own VIEW, EDIT or DELETE permission under the same two scope
        // keys.
        if (UserPermissionUtil.getPermission(context, "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "VIEW")) {
            canView = true;
        }
        if (UserPermissionUtil.getPermission(context, "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "EDIT")) {
            canEdit = true;
        }
        if (UserPermissionUtil.getPermission(context, "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "DELETE")) {
            canDelete = true;
        }
    }

    @Override
    public int getItemCount() {
        return dataLists.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the stored context and not attached to the parent, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_exam_arrange, parent, false);
        return new ViewHolder(view);
    }

    public void setOnClickListener(ViewClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.titleText.setText(dataLists.get(position).getName());
        //开始结束时间
        if (!TextUtils.isEmpty(dataLists.get(position).getStart_time())) {
            holder.startTimeText.setVisibility(View.VISIBLE);
            holder.startTimeText.setText("考试起始时间：" + dataLists.get(position).getStart_time());
        } else {
            holder.startTimeText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getEnd_time())) {
            holder.endTimeText.setVisibility(View.VISIBLE);
            holder.endTimeText.setText("考试结束时间：" + dataLists.get(position).getEnd_time());
        } else {
            holder.endTimeText.setVisibility(View.GONE);
        }

        // getTime is shown as minutes, so a value of 90 reads as the duration label followed by
        // 90分钟.
        holder.durationText.setText("考试时长：" + dataLists.get(position).getTime() + "分钟");
        holder.paperText.setText(dataLists.get(position).getPaper_name());
        if (!TextUtils.isEmpty(dataLists.get(position).getCourse_names())) {
            holder.examClassLayout.setVisibility(View.VISIBLE);
            holder.examClassText.setText(dataLists.get(position).getCourse_names());
        } else {
            holder.examClassLayout.setVisibility(View.GONE);
            // The text is cleared as well as hidden, so a recycled holder keeps no old course
            // names.
            holder.examClassText.setText("");
        }

        // Only non-empty group names are joined, each followed by a comma. For names A, empty and
        // B the builder holds A,B, and the trailing comma is deleted before display, giving A,B.
        if (dataLists.get(position).getGroup_user() != null && dataLists.get(position).getGroup_user().size() > 0) {
            StringBuilder partbumen = new StringBuilder();
            for (int k = 0; k < dataLists.get(position).getGroup_user().size(); k++) {
                if (!TextUtils.isEmpty(dataLists.get(position).getGroup_user().get(k).getGroup_name())) {
                    partbumen.append(dataLists.get(position).getGroup_user().get(k).getGroup_name());
                    partbumen.append(",");
                }
            }
            // If every group name was empty, the builder stays empty and the row is hidden, which
            // also keeps the trailing-comma delete from running on an empty builder.
            if (!TextUtils.isEmpty(partbumen)) {
                holder.examObjectLayout.setVisibility(View.VISIBLE);
                holder.examObjectText.setText(partbumen.delete(partbumen.length() - 1, partbumen.length()));
            } else {
                holder.examObjectLayout.setVisibility(View.GONE);
            }
        } else {
            holder.examObjectLayout.setVisibility(View.GONE);
        }

        // A missing permission hides the button rather than disabling it, while the click listener
        // is still attached.
        holder.viewButton.setVisibility(canView ? View.VISIBLE : View.GONE);
        holder.viewButton.setOnClickListener(v -> handleViewClick(position, v));

        holder.editButton.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        holder.editButton.setOnClickListener(v -> handleEditClick(position, v));

        holder.startTimeText.setOnClickListener(v -> {
        });

        holder.deleteButton.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        holder.deleteButton.setOnClickListener(v -> handleDeleteClick(position, v));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView startTimeText;
        public TextView endTimeText;
        public TextView durationText;
        public TextView paperText;
        public LinearLayout examClassLayout;
        public TextView examClassText;
        public LinearLayout examObjectLayout;
        public TextView examObjectText;
        public TextView viewButton;
        public TextView editButton;
        public TextView deleteButton;

        public ViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tv_title);
            startTimeText = (TextView) itemView.findViewById(R.id.tv_start_time);
            endTimeText = (TextView) itemView.findViewById(R.id.tv_end_time);
            durationText = (TextView) itemView.findViewById(R.id.tv_time);
            paperText = (TextView) itemView.findViewById(R.id.tv_exam);
            examClassLayout = (LinearLayout) itemView.findViewById(R.id.ll_exam_class);
            examClassText = (TextView) itemView.findViewById(R.id.tv_exam_class);
            examObjectLayout = (LinearLayout) itemView.findViewById(R.id.ll_exam_object);
            examObjectText = (TextView) itemView.findViewById(R.id.tv_exam_object);

            viewButton = (TextView) itemView.findViewById(R.id.tv_view);
            editButton = (TextView) itemView.findViewById(R.id.tv_edit);
            deleteButton = (TextView) itemView.findViewById(R.id.tv_delete);

        }
    }

    /**
     * The handlers ignore taps when no listener is set, and the View argument is not used.
     */
    private void handleViewClick(int position, View view) {
        if (listener != null) {
            listener.onView(position);
        }
    }

    private void handleEditClick(int position, View view) {
        if (listener != null) {
            listener.onEdit(position);
        }
    }

    private void handleDeleteClick(int position, View view) {
        if (listener != null) {
            listener.onDelete(position);
        }
    }

}
