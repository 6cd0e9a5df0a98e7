/*
 * Binds per-user study statistics rows into a RecyclerView: course counts by state, learned time,
 * and an avatar image or initials text. It sends taps either to selection or to a course-detail
 * screen. Selection state lives in the fragment's idRequestList, which is read at bind time to
 * pick the check icon. The checkbox shows only when both the constructor's editable flag and
 * setShowCheckBox are true. While the checkbox is visible, a row tap selects. Otherwise it starts
 * SafeStudyStatsCourseDetailActivity with the row bean, the filter from setCourseFilterBean and
 * the fragment's "year" request value, so the filter should be set before rows are tapped.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.activity.SafeStudyStatsCourseDetailActivity;
import com.veldelia.safe.safecollege.bean.CourseFilterBean;
import com.veldelia.safe.safecollege.bean.ResponseStudyStatsUserBean;
import com.veldelia.safe.safecollege.fragment.SafeStudyStatsUserFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SafeStudyStatsUserAdapter extends RecyclerView.Adapter<SafeStudyStatsUserAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied, so a caller that changes this list must notify the adapter
     * before the rows reflect it.
     */
    public List<ResponseStudyStatsUserBean.DataBean.ListBean> beanList;
    /**
     * Stays null until setCourseFilterBean is called; it is put into the detail intent as it is,
     * null included.
     */
    public CourseFilterBean courseFilterBean;
    /**
     * Fixed at construction; the checkbox appears only when this and showCheckBox are both true.
     */
    private boolean editable;// 是否可编辑
    private OnClickListener listener;
    /**
     * Bind reads its idRequestList without a null check, so it must be non-null whenever rows are
     * bound; the row click also reads its request map for the year.
     */
    private SafeStudyStatsUserFragment fragment;
    /**
     * Defaults to false, so checkboxes stay hidden until setShowCheckBox(true) is followed by a
     * refresh.
     */
    private boolean showCheckBox;

    public SafeStudyStatsUserAdapter(Context context, boolean editable, SafeStudyStatsUserFragment fragment, List<ResponseStudyStatsUserBean.DataBean.ListBean> beanList, OnClickListener listener) {
        this.context = context;
        this.editable = editable;
        this.fragment = fragment;
        this.beanList = beanList;
        this.listener = listener;
    }


    @NonNull
    @Override
    public SafeStudyStatsUserAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_study_stats_user, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SafeStudyStatsUserAdapter.ViewHolder holder, final int position) {
        final ResponseStudyStatsUserBean.DataBean.ListBean listBean = beanList.get(position);

        holder.checkBox.setVisibility(editable && showCheckBox ? View.VISIBLE : View.GONE);
        // The row id is compared as a string, e.g. id 42 is looked up as "42", so the fragment
        // must store selected ids in that form.
        holder.checkBox.setImageResource(fragment.idRequestList.contains(String.valueOf(listBean.getId())) ? R.mipmap.ic_single_check_blue : R.mipmap.ic_single_check_normal);

        // Appending "" turns the number into a String, so the CharSequence overload of setText
        // runs instead of the int overload, which would treat the count as a resource id.
        holder.courseAllText.setText(listBean.getTotal_num() + "");// 课程总数
        holder.courseHadText.setText(listBean.getHas_study_num() + "");// 已完成
        holder.courseStudyingText.setText(listBean.getStudying_num() + "");// 学习中
        holder.courseNoneText.setText(listBean.getNo_study_num() + "");// 未开始
        holder.userNameText.setText(listBean.getNickname());// 姓名
        holder.userDepartText.setText(listBean.getDepartment_name());// 部门名称
        // A null or empty formatted time falls back to the same label with a blue "0".
        if (!TextUtils.isEmpty(beanList.get(position).getLearned_time_formatted())) {
            holder.timeText.setText(Html.fromHtml("学习时长：<font color=\"#2996FF\">" + beanList.get(position).getLearned_time_formatted() + "</font>"));
        } else {
            holder.timeText.setText(Html.fromHtml("学习时长：<font color=\"#2996FF\">0</font>"));
        }
        // Both branches set both visibilities because holders are recycled and may still show the
        // previous row's avatar or initials.
        if (!TextUtils.isEmpty(listBean.getLogo())) {
            holder.userIcon.setVisibility(View.VISIBLE);
            holder.userIconText.setVisibility(View.GONE);
            Glide.with(context)
                    .load(listBean.getLogo())
                    .apply(new RequestOptions().error(R.drawable.icon_image_error))
                    .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                    .into(holder.userIcon);
        } else {
            holder.userIcon.setVisibility(View.GONE);
            holder.userIconText.setVisibility(View.VISIBLE);
            holder.userIconText.setText(listBean.getLogo_name());
        }
        // The position is captured at bind time and is the value handed to the listener.
        holder.checkBox.setOnClickListener((View v) -> notifySelected(position, v));

        // The holder is passed so the click can check the checkbox visibility at the moment of the
        // tap.
        holder.statsLayout.setOnClickListener(v -> onCourseClick(holder, position, listBean, v));
        holder.statsLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onLongClick(position);
                }
                // Returning false leaves the long press unconsumed, so the row's normal click may
                // also run when the press ends.
                return false;
            }
        });
    }


    // 点击选择框
    private void notifySelected(int position, View v) {
        // With no listener, a checkbox tap does nothing.
        if (listener != null) {
            listener.onSelectedClick(position);
        }
    }

    // 点击查看课程详情
    private void onCourseClick(ViewHolder holder, int position, ResponseStudyStatsUserBean.DataBean.ListBean listBean, View v) {
        // Checkbox visibility acts as the mode switch: visible means selection mode, so the
        // listener must be non-null whenever checkboxes are shown.
        if (holder.checkBox.getVisibility() == View.VISIBLE) {
            listener.onSelectedClick(position);
        } else {
            Intent coureseIntent = new Intent(context, SafeStudyStatsCourseDetailActivity.class);
            coureseIntent.putExtra("listBean", listBean);
            coureseIntent.putExtra("courseFilterBean", courseFilterBean);
            if (fragment != null) {
                // String.valueOf turns a missing "year" entry into the text "null" rather than
                // leaving the extra out.
                coureseIntent.putExtra("year", String.valueOf(fragment.request.get("year")));
            }
            context.startActivity(coureseIntent);
        }
    }

    @Override
    public int getItemCount() {
        // Both a null list and an empty list report 0 items.
        return beanList != null && beanList.size() > 0 ? beanList.size() : 0;
    }

    public void setCourseFilterBean(CourseFilterBean courseFilterBean) {
        this.courseFilterBean = courseFilterBean;

    }

    public boolean isShowCheckBox() {
        return showCheckBox;
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBox;// 选择框
        public TextView courseAllText, courseHadText, timeText, courseStudyingText, courseNoneText, userIconText, userNameText, userDepartText;
        public CircleImageView userIcon;
        public LinearLayout statsLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.check_box);
            courseAllText = itemView.findViewById(R.id.tv_course_all);
            courseHadText = itemView.findViewById(R.id.tv_course_had);
            timeText = itemView.findViewById(R.id.tv_time);
            courseStudyingText = itemView.findViewById(R.id.tv_course_studying);
            courseNoneText = itemView.findViewById(R.id.tv_course_none);
            userIcon = itemView.findViewById(R.id.iv_user_icon);
            userIconText = itemView.findViewById(R.id.tv_user_icon);
            userNameText = itemView.findViewById(R.id.tv_user_name);
            userDepartText = itemView.findViewById(R.id.tv_user_depart);
            statsLayout = itemView.findViewById(R.id.ll_stats_user);
        }
    }

    /**
     * Returns the listener given to the constructor, the only place it is assigned.
     */
    public static OnClickListener getListener(SafeStudyStatsUserAdapter adapter) {
        return adapter.listener;
    }

    /**
     * onSelectedClick comes from a checkbox tap or from a row tap in selection mode; onLongClick
     * comes from a long press on the stats row.
     */
    public interface OnClickListener {
        void onSelectedClick(int position);

        void onLongClick(int position);
    }
}
