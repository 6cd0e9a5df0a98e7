/*
 * Shows the time slots of an exam arrangement in one of two modes chosen by viewMode. In modes 0
 * and 1, each slot is an editable row whose start and end times are cut to hours and minutes, each
 * time with its own delete icon, and optional header and footer views may surround the slots. Any
 * other mode shows read-only rows that join start and end into one range and label only the first
 * row of each schedule name. getItemCount and getItemViewType both depend on whether headerView
 * and footerView are set, and onBindViewHolder shifts positions past the header to reach
 * dataLists. Taps go to the ViewClickListener, with the boolean false for the start-time part and
 * true for the end-time part.
 */
package com.veldelia.safe.safecollege.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.ExamArrangeDataBean;

import java.util.List;

/**
 * @desc : 考试安排时间列表
 */
public class ExamArrangeDataAdapter extends RecyclerView.Adapter<ExamArrangeDataAdapter.ViewHolder> {
    private Context context;
    private int viewMode;//0 或 1 时显示可编辑条目（含头部、底部），其他值显示详情条目
    private View headerView;//头部
    private View footerView;//底部
    private ViewClickListener listener;
    public List<ExamArrangeDataBean.DataBean.ListBean> dataLists;
    /**
     * These are the view type ids. Header and footer appear only in modes 0 and 1, TYPE_ONE_NORMAL
     * is the editable slot row, and TYPE_TWO_NORMAL is the read-only row.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_ONE_NORMAL = 2;
    public static final int TYPE_TWO_NORMAL = 3;

    /**
     * isdes is false for taps on the start-time part of a row or header and true for the end-time
     * part.
     */
    public interface ViewClickListener {
        //列表条目点击回调
        void onHeadClick(int position, boolean isdes);

        void onFootClick();

        void onEdit(int position, boolean isdes);

        void onDelete(int position, boolean isdes);
    }

    public View getHeaderView() {
        return headerView;
    }

    public View getFooterView() {
        return footerView;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // The view is assigned before notifying, so the new count already includes the header row
        // at position 0.
        notifyItemInserted(0);
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        // Because footerView is set first, getItemCount already counts the footer, and
        // getItemCount() - 1 is its position; with 3 slots and a header that position is 4.
        notifyItemInserted(getItemCount() - 1);
    }

    public ExamArrangeDataAdapter(Context context, int viewMode, List<ExamArrangeDataBean.DataBean.ListBean> dataList, ViewClickListener listener) {
        this.context = context;
        this.viewMode = viewMode;
        this.dataLists = dataList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Counts the slots plus one row for each of header and footer that is set. For 3 slots
        // with both set there are 5 positions: header at 0, slots at 1 to 3, footer at 4.
        if (headerView == null && footerView == null) {
            return dataLists != null && dataLists.size() > 0 ? dataLists.size() : 0;
        } else if (headerView == null && footerView != null) {
            return dataLists.size() + 1;
        } else if (headerView != null && footerView == null) {
            return dataLists != null ? dataLists.size() + 1 : 0;
        } else {
            return dataLists != null ? dataLists.size() + 2 : 0;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders wrap the stored views themselves instead of inflating a
        // layout.
        if (headerView != null && viewType == TYPE_HEADER) {
            return new ViewHolder(headerView);
        }
        if (footerView != null && viewType == TYPE_FOOTER) {
            return new ViewHolder(footerView);
        }
        if (viewType == TYPE_ONE_NORMAL) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_arrange_data, parent, false));
        }
        if (viewType == TYPE_TWO_NORMAL) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_arrange_data_des, parent, false));
        }
        // Any other view type falls back to the editable row layout.
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_arrange_data, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public int getItemViewType(int position) {
        // In the editable modes, position 0 is the header and the last position is the footer when
        // those views are set, and with neither set every position is a slot row. Other modes make
        // every position TYPE_TWO_NORMAL without looking at header or footer.
        if (viewMode == 0 || viewMode == 1) {
            if (headerView == null && footerView == null) {
                return TYPE_ONE_NORMAL;
            }
            if (position == 0 && headerView != null) {
                return TYPE_HEADER;
            }
            if (position == getItemCount() - 1 && footerView != null) {
                return TYPE_FOOTER;
            }
            return TYPE_ONE_NORMAL;
        } else {
            return TYPE_TWO_NORMAL;
        }
    }

    public void setOnClickListener(ViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ONE_NORMAL && dataLists != null && dataLists.size() > 0) {
            // Slot rows sit one position lower when a header is present, so position 1 maps to
            // dataLists index 0.
            int headPosition = headerView != null ? position - 1 : position;
            //开始时间
            if (!TextUtils.isEmpty(dataLists.get(headPosition).getStart_time()) && dataLists.get(headPosition).getStart_time().contains(":") && dataLists.get(headPosition).getStart_time().length() >= 10) {
                holder.timeText.setText(dataLists.get(headPosition).getStart_time().substring(dataLists.get(headPosition).getStart_time().indexOf(":") - 2, dataLists.get(headPosition).getStart_time().lastIndexOf(":")));
            } else if (!TextUtils.isEmpty(dataLists.get(headPosition).getStart_time())) {
                holder.timeText.setText(dataLists.get(headPosition).getStart_time());
            } else {
                holder.timeText.setText("");
            }
            // The lambda captures the list index rather than the adapter position, so the callback
            // gets an index straight into dataLists.
            holder.startTimeLayout.setOnClickListener(v -> onEditClick(headPosition, v));
            // The delete icon shows only when the displayed start text is non-blank after
            // trimming, so an empty slot offers nothing to delete.
            holder.deleteIcon.setVisibility(!TextUtils.isEmpty(holder.timeText.getText().toString().trim()) ? View.VISIBLE : View.GONE);
            holder.deleteIcon.setOnClickListener(v -> onDeleteClick(headPosition, v));


            //结束时间
            if (!TextUtils.isEmpty(dataLists.get(headPosition).getEnd_time()) && dataLists.get(headPosition).getEnd_time().contains(":") && dataLists.get(headPosition).getEnd_time().length() >= 10) {
                holder.endTimeText.setText(dataLists.get(headPosition).getEnd_time().substring(dataLists.get(headPosition).getEnd_time().indexOf(":") - 2, dataLists.get(headPosition).getEnd_time().lastIndexOf(":")));
            } else if (!TextUtils.isEmpty(dataLists.get(headPosition).getEnd_time())) {
                holder.endTimeText.setText(dataLists.get(headPosition).getEnd_time());
            } else {
                holder.endTimeText.setText("");
            }

            // The end-time part reports through onEdit and onDelete with isdes true.
            holder.endTimeLayout.setOnClickListener(v -> onEditDescClick(headPosition, v));
            holder.endTimeDeleteIcon.setVisibility(TextUtils.isEmpty(holder.endTimeText.getText().toString().trim()) ? View.GONE : View.VISIBLE);
            holder.endTimeDeleteIcon.setOnClickListener(v -> onDeleteDescClick(headPosition, v));
        } else if (getItemViewType(position) == TYPE_TWO_NORMAL && dataLists != null && dataLists.size() > 0) {
            //集合相同不显示考试时间；集合不同显示考试时间
            holder.examTimeText.setVisibility(isFirstOfSchedule(position) ? View.VISIBLE : View.GONE);
            // The name is set even when the heading is hidden, and a null or empty schedule name
            // shows as empty text.
            holder.examTimeText.setText(!TextUtils.isEmpty(dataLists.get(position).getSchedule_name()) ? dataLists.get(position).getSchedule_name() : "");
            //开始时间
            if (!TextUtils.isEmpty(dataLists.get(position).getStart_time()) && dataLists.get(position).getStart_time().contains(":") && dataLists.get(position).getStart_time().length() >= 10) {
                // The start is cut to HH:mm as in the editable row and joined to the end with --,
                // giving for example 08:00--09:30.
                String starttime = dataLists.get(position).getStart_time().substring(dataLists.get(position).getStart_time().indexOf(":") - 2, dataLists.get(position).getStart_time().lastIndexOf(":"));
                // The end time is cut with the same rule and checks as the start time.
                String end = dataLists.get(position).getEnd_time();
                String endtime = !TextUtils.isEmpty(end) && end.contains(":") && end.length() >= 10 ? end.substring(end.indexOf(":") - 2, end.lastIndexOf(":")) : end;
                holder.timeText.setText(starttime + "--" + endtime);
            } else if (!TextUtils.isEmpty(dataLists.get(position).getStart_time())) {
                holder.timeText.setText(dataLists.get(position).getStart_time());
            } else {
                holder.timeText.setText("选择开始时间");
            }
        } else if (getItemViewType(position) == TYPE_HEADER) {
            //head
            holder.startTimeLayout.setOnClickListener(v -> onHeadClick2(position, v));
            holder.endTimeLayout.setOnClickListener(v -> onHeadDescClick(position, v));
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            //foot
            if (listener != null) {
                holder.footerAddLayout.setOnClickListener(v -> onFootClick2(v));
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView examTimeText;
        public ConstraintLayout startTimeLayout;
        public TextView timeText;
        public ImageView deleteIcon;
        public ConstraintLayout endTimeLayout;
        public TextView endTimeTagText;
        public TextView endTimeDescText;
        public TextView endTimeText;
        public ImageView endTimeDeleteIcon;
        //foot
        public LinearLayout footerAddLayout;

        /**
         * Holders are told apart by identity with the stored header and footer views. Every view
         * other than the footer gets the row lookups, so the header needs the start and end layout
         * ids that bind uses, while the footer only needs its add layout.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            if (itemView == headerView) {
                startTimeLayout = (ConstraintLayout) itemView.findViewById(R.id.csl_start_time);
                examTimeText = (TextView) itemView.findViewById(R.id.tv_exam_time);
                timeText = (TextView) itemView.findViewById(R.id.tv_time);
                deleteIcon = (ImageView) itemView.findViewById(R.id.iv_delete);
                endTimeLayout = (ConstraintLayout) itemView.findViewById(R.id.csl_end_time);
                endTimeTagText = (TextView) itemView.findViewById(R.id.tv_end_time_tag);
                endTimeDescText = (TextView) itemView.findViewById(R.id.tv_end_time_des);
                endTimeText = (TextView) itemView.findViewById(R.id.tv_end_time);
                endTimeDeleteIcon = (ImageView) itemView.findViewById(R.id.iv_end_time_delete);
            }
            if (itemView == footerView) {
                footerAddLayout = (LinearLayout) itemView.findViewById(R.id.item_cl_footer_add_item);
            } else {
                startTimeLayout = (ConstraintLayout) itemView.findViewById(R.id.csl_start_time);
                examTimeText = (TextView) itemView.findViewById(R.id.tv_exam_time);
                timeText = (TextView) itemView.findViewById(R.id.tv_time);
                deleteIcon = (ImageView) itemView.findViewById(R.id.iv_delete);
                endTimeLayout = (ConstraintLayout) itemView.findViewById(R.id.csl_end_time);
                endTimeTagText = (TextView) itemView.findViewById(R.id.tv_end_time_tag);
                endTimeDescText = (TextView) itemView.findViewById(R.id.tv_end_time_des);
                endTimeText = (TextView) itemView.findViewById(R.id.tv_end_time);
                endTimeDeleteIcon = (ImageView) itemView.findViewById(R.id.iv_end_time_delete);
            }
        }
    }

    /**
     * Scans the rows before position and returns false at the first one with an equal schedule
     * name, so the cost grows with position. TextUtils.equals treats two null names as equal, so
     * only the first null-named row counts as first.
     */
    private boolean isFirstOfSchedule(int position) {
        String name = dataLists.get(position).getSchedule_name();
        for (int i = 0; i < position; i++) {
            if (TextUtils.equals(dataLists.get(i).getSchedule_name(), name)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The header start-time tap is reported with isdes false, and the View argument is unused.
     */
    private void onHeadClick2(int position, View view) {
        if (listener != null) {
            listener.onHeadClick(position, false);
        }
    }

    private void onHeadDescClick(int position, View view) {
        if (listener != null) {
            listener.onHeadClick(position, true);
        }
    }

    private void onFootClick2(View view) {
        listener.onFootClick();
    }

    private void onEditClick(int position, View view) {
        if (listener != null) {
            listener.onEdit(position, false);
        }
    }

    private void onDeleteClick(int position, View view) {
        if (listener != null) {
            listener.onDelete(position, false);
        }
    }

    private void onEditDescClick(int position, View view) {
        if (listener != null) {
            listener.onEdit(position, true);
        }
    }

    private void onDeleteDescClick(int position, View view) {
        if (listener != null) {
            listener.onDelete(position, true);
        }
    }

}
