/*
 * Shows course study-statistics rows with the total, studied, in-progress and not-started counts
 * plus the source, and supports a multi-select mode. Selection state lives in the fragment's
 * idRequestList, which is read on each bind to choose the check icon. This adapter never changes
 * that list. Taps on the icon, or on the row while the icon is visible, go to
 * OnClickListener.onSelectedClick. Otherwise a row tap opens SafeStudyStatsUserDetailActivity with
 * the course's figures, courseFilterBean and the fragment's year. setShowCheckBox only stores its
 * flag, so it takes effect on the next bind.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.activity.SafeStudyStatsUserDetailActivity;
import com.veldelia.safe.safecollege.bean.CourseFilterBean;
import com.veldelia.safe.safecollege.bean.ResponseStudyStatsCourseBean;
import com.veldelia.safe.safecollege.fragment.SafeStudyStatsCourseFragment;

import java.util.List;

public class SafeStudyStatsCourseAdapter extends RecyclerView.Adapter<SafeStudyStatsCourseAdapter.ViewHolder> {
    private Context context;
    private boolean selectable;      //是否可多选
    private OnClickListener listener;
    /**
     * Public and kept by reference. A null list counts as empty in getItemCount.
     */
    public List<ResponseStudyStatsCourseBean.DataBean.ListBean> beanList;
    private boolean showCheckBox;   //是否显示勾选按钮
    private SafeStudyStatsCourseFragment fragment;
    public CourseFilterBean courseFilterBean;

    /**
     * onBindViewHolder reads fragment.idRequestList without a null check, so a fragment is
     * required once rows are bound.
     */
    public SafeStudyStatsCourseAdapter(Context context, boolean needSelect, SafeStudyStatsCourseFragment fragment, List<ResponseStudyStatsCourseBean.DataBean.ListBean> beanList, OnClickListener listener) {
        this.context = context;
        this.selectable = needSelect;
        this.fragment = fragment;
        this.beanList = beanList;
        this.listener = listener;
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ResponseStudyStatsCourseBean.DataBean.ListBean bean = beanList.get(position);
        // The icon appears only when the adapter allows selection and the check mode is on.
        holder.checkBox.setVisibility(selectable && showCheckBox ? View.VISIBLE : View.GONE);
        // Course ids are compared as strings, so a course_id of 12 is checked when idRequestList
        // holds "12".
        int drawableId = fragment.idRequestList.contains(String.valueOf(bean.getCourse_id())) ? R.mipmap.ic_single_check_blue : R.mipmap.ic_single_check_normal;
        holder.checkBox.setImageResource(drawableId);
        holder.courseName.setText(bean.getName());
        holder.courseAll.setText(bean.getTotal_num() + "");
        holder.courseHad.setText(bean.getHas_study_num() + "");
        holder.courseStudying.setText(bean.getStudying_num() + "");
        holder.courseNone.setText(bean.getNo_study_num() + "");
        holder.sourceName.setText(bean.getSource_from_name());
        // The position captured at bind time is what the listener receives.
        holder.checkBox.setOnClickListener(v -> onCheckBoxClick(bean, position, v));
        holder.itemLayout.setOnClickListener(v -> onItemDetailClick(holder, position, bean, v));
        holder.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onLongClick(position);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    /**
     * listener is used here and in onItemDetailClick without a null check, so it must be non-null
     * whenever rows can be tapped.
     */
    private void onCheckBoxClick(ResponseStudyStatsCourseBean.DataBean.ListBean bean, int position, View view) {
        if (bean != null) {
            listener.onSelectedClick(position);
        }
    }

    private void onItemDetailClick(ViewHolder holder, int position, ResponseStudyStatsCourseBean.DataBean.ListBean bean, View view){
        // The icon's visibility shows whether selection mode is on. While it is on, a row tap
        // selects instead of opening details.
        if (holder.checkBox.getVisibility() == View.VISIBLE) {
            listener.onSelectedClick(position);
        } else {
            Intent intent = new Intent(context, SafeStudyStatsUserDetailActivity.class);
            intent.putExtra("course_id", bean.getCourse_id());
            intent.putExtra("course_name", bean.getName());
            intent.putExtra("course_all", bean.getTotal_num());
            intent.putExtra("course_had", bean.getHas_study_num());
            intent.putExtra("course_studying", bean.getStudying_num());
            intent.putExtra("course_none", bean.getNo_study_num());
            intent.putExtra("course_source", bean.getSource_from_name());
            // This is null unless setCourseFilterBean or the public field was set before the tap.
            intent.putExtra("courseFilterBean", courseFilterBean);
            if (fragment != null) {
                // The year entry is passed as text, taken from the fragment's request map.
                intent.putExtra("year", String.valueOf(fragment.request.get("year")));
            }
            context.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        return beanList != null ? beanList.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_study_stats_course, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBox;
        public TextView courseName;
        public TextView courseAll;
        public TextView courseHad;
        public TextView courseStudying;
        public TextView courseNone;
        public TextView sourceName;
        public LinearLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.check_box);
            courseAll = itemView.findViewById(R.id.tv_course_all);
            courseHad = itemView.findViewById(R.id.tv_course_had);
            courseStudying = itemView.findViewById(R.id.tv_course_studying);
            courseNone = itemView.findViewById(R.id.tv_course_none);
            courseName = itemView.findViewById(R.id.tv_course_name);
            itemLayout = itemView.findViewById(R.id.ll_item);
            sourceName = itemView.findViewById(R.id.tv_source_name);
        }
    }

    public interface OnClickListener {
        void onSelectedClick(int position);

        void onLongClick(int position);
    }

    /**
     * Stored only, and read at the next detail launch.
     */
    public void setCourseFilterBean(CourseFilterBean courseFilterBean) {
        this.courseFilterBean = courseFilterBean;
    }

    /**
     * A static accessor that returns the given adapter's listener.
     */
    public static OnClickListener getListener(SafeStudyStatsCourseAdapter adapter) {
        return adapter.listener;
    }

    public boolean isShowCheckBox() {
        return showCheckBox;
    }
}
