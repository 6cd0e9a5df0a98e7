/*
 * Shows preview courses, each with a title, an industry, a source, a create time and up to two
 * labels parsed from a comma-separated string. A "more" view appears when there are three or more
 * labels, and it opens a dialog listing every label. Tapping a title checks can_view: "1" starts
 * SafeStudyDetailActivity2 with the course id, the source name and, when is_enter is present, a
 * type flag. Any other can_view value shows a tip dialog instead. The context is used to inflate
 * rows, start the activity and build both dialogs.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.policy.dialog.AlertDialogHistoryName;
import com.veldelia.safe.safecollege.activity.SafeStudyDetailActivity2;
import com.veldelia.safe.safecollege.bean.ResponseMemberCourseBean;
import com.veldelia.safe.safecollege.bean.ResponsePreviewCourseBean;
import com.veldelia.safe.safecollege.view.AlertDialogTagSafeType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SafePreviewCourseListAdapter extends RecyclerView.Adapter<SafePreviewCourseListAdapter.ViewHolder> {

    public List<ResponsePreviewCourseBean.DataBean.ListBean> courses;
    private Context context;

    public SafePreviewCourseListAdapter(Context context, List<ResponsePreviewCourseBean.DataBean.ListBean> items) {
        this.context = context;
        this.courses = items;
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponsePreviewCourseBean.DataBean.ListBean item = courses.get(position);
        // Each text field falls back to "" so a recycled row does not keep the previous course's
        // text.
        if (!TextUtils.isEmpty(item.getName())) {
            holder.titleText.setText(item.getName());
        } else {
            holder.titleText.setText("");
        }
        holder.titleText.setOnClickListener(view -> onCourseClick(item, view));
        if (!TextUtils.isEmpty(item.getIndustry_str())) {
            holder.courseTypeText.setText(item.getIndustry_str());
        } else {
            holder.courseTypeText.setText("");
        }
        if (!TextUtils.isEmpty(item.getSource_from_name())) {
            holder.courseSourceText.setText(item.getSource_from_name());
        } else {
            holder.courseSourceText.setText("");
        }
        // Only null is checked here, so an empty time string is shown as is.
        if (item.getCreate_time() != null) {
            holder.publicTimeText.setText(item.getCreate_time());
        } else {
            holder.publicTimeText.setText("");
        }
        // labels stays null when getLabel_str() returns null, because split then throws and the
        // exception is caught. String.split drops trailing empty strings: "a,b," gives two labels
        // and "a,b,c" gives three. An empty string gives [""], so that case goes to the
        // single-label branch, where the blank label is hidden.
        List<String> labels = null;
        try {
            labels = Arrays.asList(item.getLabel_str().split(","));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (labels == null || labels.isEmpty()) {
            holder.label1Text.setVisibility(View.GONE);
            holder.label2Text.setVisibility(View.GONE);
            holder.moreText.setVisibility(View.GONE);
        } else {
            int total = labels.size();
            if (total == 1) {
                if (!TextUtils.isEmpty(labels.get(0))) {
                    holder.label1Text.setText(labels.get(0));
                    holder.label1Text.setVisibility(View.VISIBLE);
                } else {
                    holder.label1Text.setVisibility(View.GONE);
                }
                holder.label2Text.setVisibility(View.GONE);
                holder.moreText.setVisibility(View.GONE);
            } else if (total == 2) {
                holder.label1Text.setText(labels.get(0));
                holder.label1Text.setVisibility(View.VISIBLE);
                holder.label2Text.setText(labels.get(1));
                holder.label2Text.setVisibility(View.VISIBLE);
                holder.moreText.setVisibility(View.GONE);
            } else {
                holder.label1Text.setText(labels.get(0));
                holder.label1Text.setVisibility(View.VISIBLE);
                holder.label2Text.setText(labels.get(1));
                holder.label2Text.setVisibility(View.VISIBLE);
                holder.moreText.setVisibility(View.VISIBLE);
                // labels is assigned twice, so it is not effectively final and the anonymous
                // listener cannot capture it; this local copy of the reference can be captured.
                List<String> tagList = labels;
                holder.moreText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showTags(SafePreviewCourseListAdapter.this, tagList);
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_preview_course, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public TextView courseTypeText;
        public TextView courseSourceText;
        public TextView publicTimeText;
        public TextView label1Text;
        public TextView label2Text;
        public TextView moreText;

        public ViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.tv_course_title);
            courseTypeText = view.findViewById(R.id.tv_course_type);
            publicTimeText = view.findViewById(R.id.tv_public_time);
            label1Text = view.findViewById(R.id.tv_label1);
            label2Text = view.findViewById(R.id.tv_label2);
            moreText = view.findViewById(R.id.tv_more);
            courseSourceText = view.findViewById(R.id.tv_course_source);
        }
    }

    /**
     * A static entry point that forwards the label list to the given adapter's private dialog
     * method.
     */
    public static void showTags(SafePreviewCourseListAdapter safePreviewCourseListAdapter,  List labelList) {
        safePreviewCourseListAdapter.showTagSafeTypeDialog(labelList);
    }

    private void showTipDialog(String msg) {
        Dialog dialog = new AlertDialogHistoryName(context, msg, "提示");
        // The dialog is dismissed only through its own controls, not by a tap outside it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    private void showTagSafeTypeDialog(List<String> labelList) {
        Dialog dialog = new AlertDialogTagSafeType(context, labelList);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * A callback contract for a course list keyed by ResponseMemberCourseBean items: one call per
     * toggled item, and one call carrying a list of ids.
     */
    public interface ListNumListener {
        void singleBeanSelect(ResponseMemberCourseBean.DataBean.ListBean department);

        void pushClick(ArrayList<String> ids);
    }

    private void onCourseClick(ResponsePreviewCourseBean.DataBean.ListBean item, View view) {
        // The literal comes first, so a null can_view falls into the tip branch instead of
        // throwing.
        if ("1".equals(item.getCan_view())) {
            //会员
            Intent intent = new Intent(context, SafeStudyDetailActivity2.class);
            // The type extra is added only when is_enter is non-empty: "1" maps to 1 and any other
            // value maps to 0. When the extra is absent, the detail activity sees whatever default
            // it reads.
            if (EmptyUtils.isNotEmpty(item.getIs_enter())) {
                if (item.getIs_enter().equals("1")) {
                    intent.putExtra("type", 1);
                } else {
                    intent.putExtra("type", 0);
                }
            }
            // The id is sent as a String built by concatenation, whatever type getId() returns.
            intent.putExtra("id", "" + item.getId());
            intent.putExtra("source_name",item.getSource_from_name());
            context.startActivity(intent);
        } else {
            //未绑定会员，不能观看
            showTipDialog("推送课程是会员专属课程，当前账号不是会员，请联系企业管理员将当前账号绑定会员。");
        }
    }


}
