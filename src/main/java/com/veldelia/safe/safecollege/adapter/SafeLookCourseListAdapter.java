/*
 * Lists courses with title, industry type, source, creation time and up to two label chips. A
 * title tap leads either to the course detail screen or to a membership prompt. Binding splits the
 * comma-separated label string into a list. Three or more labels add a "more" control that opens a
 * dialog holding the whole list. Whether a course opens depends on its can_view value: "1" starts
 * SafeStudyDetailActivity2, and anything else shows a dialog offering to go to
 * SafeMemberBuyListActivity. The stored context is used to inflate rows and to start activities
 * and dialogs.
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
import com.veldelia.safe.common.customview.dialog.AlertDialogDefault;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.safecollege.activity.SafeMemberBuyListActivity;
import com.veldelia.safe.safecollege.activity.SafeStudyDetailActivity2;
import com.veldelia.safe.safecollege.bean.ResponseMemberCourseBean;
import com.veldelia.safe.safecollege.view.AlertDialogTagSafeType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 课程选择
 */
public class SafeLookCourseListAdapter extends RecyclerView.Adapter<SafeLookCourseListAdapter.ViewHolder> {


    public List<ResponseMemberCourseBean.DataBean.ListBean> courses;
    public ListNumListener listener;
    private Context context;

    public interface ListNumListener {
        void singleBeanSelect(ResponseMemberCourseBean.DataBean.ListBean bean);
    }

    public SafeLookCourseListAdapter(Context context, List<ResponseMemberCourseBean.DataBean.ListBean> courses,
                                     ListNumListener listener) {
        this.context = context;
        this.courses = courses;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return courses.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseMemberCourseBean.DataBean.ListBean bean = courses.get(position);
        // An empty or null value is written as an empty string, so a recycled row never shows
        // another course's text.
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.titleText.setText(bean.getName());
        } else {
            holder.titleText.setText("");
        }
        holder.titleText.setOnClickListener(v -> {
            onCourseClick(bean, v);
        });

        if (!TextUtils.isEmpty(bean.getIndustry_str())) {
            holder.typeText.setText(bean.getIndustry_str());
        } else {
            holder.typeText.setText("");
        }


        if (!TextUtils.isEmpty(bean.getSource_from_name())) {
            holder.sourceNameText.setText(bean.getSource_from_name());
        } else {
            holder.sourceNameText.setText("");
        }


        // Only null is tested here; an empty time string is set as it is, which also shows
        // nothing.
        if (bean.getCreate_time() != null) {
            holder.publicTimeText.setText(bean.getCreate_time());
        } else {
            holder.publicTimeText.setText("");
        }

        // Stays null when the label string is empty, and the branch below treats that the same as
        // an empty list.
        List<String> tagList = null;
        if (EmptyUtils.isNotEmpty(bean.getLabel_str())) {
            try {
                // For example "a,b,c" yields three entries. split drops trailing empty strings, so
                // "a,b," gives two entries, while a leading comma keeps an empty first entry.
                String[] strings = bean.getLabel_str().split(",");
                tagList = new ArrayList<>(Arrays.asList(strings));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (tagList == null || tagList.isEmpty()) { //标签为空，直接隐藏；
            holder.label1Text.setVisibility(View.GONE);
            holder.label2Text.setVisibility(View.GONE);
            holder.moreText.setVisibility(View.GONE);
        } else {
            // One label shows only the first chip, and two labels show both chips. Three or more
            // show the first two chips plus the more control. With "a,b,c" the chips read a and b,
            // and c appears only in the dialog.
            if (tagList.size() == 1) {
                holder.label1Text.setText(tagList.get(0));
                holder.label1Text.setVisibility(View.VISIBLE);
                holder.label2Text.setVisibility(View.GONE);
                holder.moreText.setVisibility(View.GONE);
            } else if (tagList.size() == 2) {
                holder.label1Text.setText(tagList.get(0));
                holder.label1Text.setVisibility(View.VISIBLE);
                holder.label2Text.setText(tagList.get(1));
                holder.label2Text.setVisibility(View.VISIBLE);
                holder.moreText.setVisibility(View.GONE);

            } else {
                holder.label1Text.setText(tagList.get(0));
                holder.label1Text.setVisibility(View.VISIBLE);
                holder.label2Text.setText(tagList.get(1));
                holder.label2Text.setVisibility(View.VISIBLE);
                holder.moreText.setVisibility(View.VISIBLE);
                // tagList is assigned twice, so it is not effectively final. This copy lets the
                // anonymous listener capture it.
                List<String> finalTagList = tagList;
                holder.moreText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showTags(SafeLookCourseListAdapter.this, finalTagList);//展示的是更多标签；
                    }
                });

            }
        }

    }

    /**
     * A static entry point that forwards to the given adapter's showTagDialog.
     */
    public static void showTags(SafeLookCourseListAdapter adapter, List<String> finalTagList) {
        adapter.showTagDialog(finalTagList);

    }

    /**
     * Returns the stored context of the given adapter; the bind action in showMemberDialog uses it
     * to start the buy list.
     */
    public static Context getAdapterContext(SafeLookCourseListAdapter adapter) {
        return adapter.context;
    }

    private void showTagDialog(List<String> finalTagList) {
        Dialog dialog = new AlertDialogTagSafeType(context, finalTagList);
        // Taps outside the tag dialog leave it open.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void showMemberDialog() {
        AlertDialogDefault dialog = new AlertDialogDefault(context, "推送课程是会员专属课程，当前账号不是会员，请联系企业管理员将当前账号绑定会员。", "去绑定",
                "确认");
        dialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {//去绑定
                // Starting the buy list and dismissing the dialog are wrapped together, so a
                // failure is only logged. The dialog is dismissed only after startActivity
                // returns, and only if it is still showing.
                try {
                    getAdapterContext(SafeLookCourseListAdapter.this).startActivity(new Intent
                            (getAdapterContext(SafeLookCourseListAdapter.this),
                                    SafeMemberBuyListActivity.class));
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // Closing without navigation leaves the user on the course list.
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Item点击事件
     */
    private void onCourseClick(ResponseMemberCourseBean.DataBean.ListBean bean, View v) {
        // Only the exact string "1" counts as viewable; null or any other value leads to the
        // membership dialog.
        if ("1".equals(bean.getCan_view())) {
            Intent intent = new Intent(context, SafeStudyDetailActivity2.class);
            // Concatenation sends the id as a String extra, whatever its type.
            intent.putExtra("id", "" + bean.getId());
            // The type extra is 1 when is_enter is "1" and 0 for any other non-empty value. It is
            // not put at all when is_enter is empty.
            if (EmptyUtils.isNotEmpty(bean.getIs_enter())) {
                if (bean.getIs_enter().equals("1")) {
                    intent.putExtra("type", 1);
                } else {
                    intent.putExtra("type", 0);
                }
            }
            intent.putExtra("source_name",bean.getSource_from_name());
            context.startActivity(intent);
        } else {
            showMemberDialog();
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_safe_look_push_course, parent, false);
        return new ViewHolder(inflate);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView typeText;
        public TextView publicTimeText;

        public TextView label1Text;
        public TextView label2Text;
        public TextView moreText;
        public TextView sourceNameText;

        public ViewHolder(@NonNull View itemView) {
            //课程名称 课程类型  标签1  标签2 更多 时间 来源
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tv_course_title);
            typeText = (TextView) itemView.findViewById(R.id.tv_course_type);
            publicTimeText = (TextView) itemView.findViewById(R.id.tv_public_time);
            label1Text = (TextView) itemView.findViewById(R.id.tv_label1);
            label2Text = (TextView) itemView.findViewById(R.id.tv_label2);
            moreText = (TextView) itemView.findViewById(R.id.tv_more);
            sourceNameText = (TextView) itemView.findViewById(R.id.tv_source_name);
        }
    }
}
