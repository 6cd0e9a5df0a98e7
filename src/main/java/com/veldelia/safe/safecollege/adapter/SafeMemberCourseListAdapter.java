/*
 * Shows a list of courses, one row per bean, with a select icon, title, industry, source, push
 * count, listing time, up to two labels and a "more" link. The list is held by reference, and each
 * row's selection state is stored on its bean. Taps on the title open the course detail only when
 * the bean's can_view is "1"; otherwise a dialog points the user to the member purchase list. The
 * select icon flips the bean's flag, redraws every row and reports the bean to the listener. The
 * push-count area opens the related-people screen, and the push button hands this course's id to
 * the listener.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.dialog.AlertDialogDefault;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.safecollege.activity.SafeMemberBuyListActivity;
import com.veldelia.safe.safecollege.activity.SafeStudyDetailActivity2;
import com.veldelia.safe.safecollege.activity.SafeViewCourseRelPeopleActivity;
import com.veldelia.safe.safecollege.bean.ResponseMemberCourseBean;
import com.veldelia.safe.safecollege.view.AlertDialogTagSafeType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SafeMemberCourseListAdapter extends RecyclerView.Adapter<SafeMemberCourseListAdapter.ViewHolder> {


    /**
     * Kept as the caller's list, so selection flags toggled here are visible to whoever holds the
     * same list; must be non-null because getItemCount calls size() directly.
     */
    public List<ResponseMemberCourseBean.DataBean.ListBean> courseList;
    //引入上下文
    private Context context;
    /**
     * May be null; toggleSelect and onPushClick both check it before calling back.
     */
    public ListNumListener listener;

    public SafeMemberCourseListAdapter(Context context, List<ResponseMemberCourseBean.DataBean.ListBean> courseList, ListNumListener listener) {
        this.context = context;
        this.courseList = courseList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        //返回的课程数量
        return courseList.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each text field is set in both branches because rows are recycled, and leftover text
        // from a previously bound course would otherwise stay visible.
        ResponseMemberCourseBean.DataBean.ListBean bean = courseList.get(position);
        // The icon mirrors the bean's flag, so a rebind after toggleSelect shows the new state.
        if (bean.isSelected()) {
            holder.selectIcon.setImageResource(R.mipmap.ic_rect_blue);
        } else {
            holder.selectIcon.setImageResource(R.mipmap.ic_rect_normal);
        }
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.titleText.setText(bean.getName());
        } else {
            holder.titleText.setText("");
        }
        holder.titleText.setOnClickListener(view -> openCourseDetail(bean, view));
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
        // The count is turned into text by string concatenation, so it is shown as its value.
        holder.pushNumText.setText(bean.getHas_push_num() + "");
        if (bean.getCreate_time() != null)
            holder.publicTimeText.setText(bean.getCreate_time());//上架时间
        else
            holder.publicTimeText.setText("");
        // Stays null when the label string is empty; otherwise it is split on commas, so
        // "fire,electric,gas" gives three labels, and String.split drops trailing empty parts, so
        // "fire," gives one.
        List<String> labels = null;
        if (EmptyUtils.isNotEmpty(bean.getLabel_str())) {
            try {
                String[] array = bean.getLabel_str().split(",");
                labels = new ArrayList<>(Arrays.asList(array));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // An effectively final copy is needed so the anonymous "more" listener below can capture
        // the list.
        List<String> finalLabels = labels;
        holder.selectIcon.setOnClickListener(view -> {

            toggleSelect(bean, view);

        });
        holder.pushNumLayout.setOnClickListener(view -> {
            openRelPeople(bean, view);
        });
        //推送事件
        holder.pushButton.setOnClickListener(view -> {
            onPushClick(bean, view);
        });
        // One label shows only the first slot, hidden if that label is blank; two labels fill both
        // slots; three or more fill both slots and show "more". For example "a,b,c,d" shows a and
        // b, and "more" opens a dialog with all four.
        if (labels != null && !labels.isEmpty()) {
            if (labels.size() == 1) {
                if (!TextUtils.isEmpty(labels.get(0))) {
                    holder.label1Text.setText(labels.get(0));
                    holder.label1Text.setVisibility(View.VISIBLE);
                } else {
                    holder.label1Text.setVisibility(View.GONE);
                }
                holder.label2Text.setVisibility(View.GONE);
                holder.moreText.setVisibility(View.GONE);
            } else if (labels.size() == 2) {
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
                holder.moreText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showTagDialog(finalLabels);
                    }
                });
            }
        } else {

            holder.label1Text.setVisibility(View.GONE);
            holder.label2Text.setVisibility(View.GONE);
            holder.moreText.setVisibility(View.GONE);
        }


    }

    //显示 比如更多标签 弹框
    private void showTagDialog(List<String> labels) {
        // Tapping outside the dialog does not close it, so the user has to use the dialog's own
        // controls.
        Dialog dialog = new AlertDialogTagSafeType(context, labels);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int position) {

        // Inflated against the parent for layout params but not attached, because RecyclerView
        // attaches the row itself.
        View itemLayout = LayoutInflater.from(context).inflate(R.layout.item_safe_member_course, viewGroup, false);
        return new ViewHolder(itemLayout);
    }

    private void showMemberOnlyDialog() {
        // The cancelClick callback opens the member purchase list, while sureClick only dismisses
        // the dialog.
        AlertDialogDefault dialog = new AlertDialogDefault(context,
                "推送课程是会员专属课程，当前账号不是会员，" +
                        "请联系企业管理员将当前账号绑定会员。",
                "去绑定", "确认");
        dialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // If startActivity throws, the exception is printed and the dismiss below is
                // skipped, so the dialog stays open.
                try {
                    context.startActivity(new Intent(context, SafeMemberBuyListActivity.class));
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void sureClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void openCourseDetail(ResponseMemberCourseBean.DataBean.ListBean bean, View view) {
        // Only the exact string "1" opens the detail; any other value, including null, leads to
        // the member-only dialog.
        if ("1".equals(bean.getCan_view())) {
            Intent intent = new Intent(context, SafeStudyDetailActivity2.class);
            intent.putExtra("from_type", 1);
            // The id is sent as a string, so a null id arrives as "null".
            intent.putExtra("id", bean.getId() + "");
            // The type extra is 1 when is_enter is "1" and 0 for any other non-empty value; when
            // is_enter is empty, no type extra is put at all.
            if (EmptyUtils.isNotEmpty(bean.getIs_enter())) {
                if (bean.getIs_enter().equals("1")) {
                    intent.putExtra("type", 1);
                } else {
                    intent.putExtra("type", 0);
                }
            }

            intent.putExtra("source_name", bean.getSource_from_name() + "");
            context.startActivity(intent);
        } else {
            showMemberOnlyDialog();
        }
    }

    private void toggleSelect(ResponseMemberCourseBean.DataBean.ListBean bean, View view) {
        // The flag is flipped before the listener is told, so singleBeanSelect sees the new state.
        // notifyDataSetChanged rebinds every row, not only the tapped one.
        bean.setSelected(!bean.isSelected());
        notifyDataSetChanged();
        if (listener != null) {
            listener.singleBeanSelect(bean);
        }
    }

    private void openRelPeople(ResponseMemberCourseBean.DataBean.ListBean bean, View view) {
        Intent intent = new Intent(context, SafeViewCourseRelPeopleActivity.class);

        // Here the id and the course name are passed without conversion, unlike the detail screen,
        // which gets the id as a string.
        intent.putExtra("id", bean.getId());
        intent.putExtra("courseName", bean.getName());

        context.startActivity(intent);
    }

    private void onPushClick(ResponseMemberCourseBean.DataBean.ListBean bean, View view) {
        if (listener != null) {
            // The tapped course's id is wrapped in a one-element list to match the list-based
            // pushClick callback; nothing happens when there is no listener.
            ArrayList<String> pushIDs = new ArrayList<>();
            pushIDs.add(bean.getId());
            listener.pushClick(pushIDs);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView selectIcon;
        public TextView titleText;
        public TextView typeText;
        public TextView pushNumText;
        public TextView publicTimeText;
        public TextView pushButton;
        public LinearLayout pushNumLayout;
        public TextView label1Text;
        public TextView label2Text;
        public TextView moreText;
        public TextView sourceNameText;

        /**
         * Looks up each child view once per inflated row, so binding does not repeat findViewById.
         */
        public ViewHolder(View itemview) {
            super(itemview);
            selectIcon = itemview.findViewById(R.id.iv_select);
            titleText = itemview.findViewById(R.id.tv_course_title);
            typeText = itemview.findViewById(R.id.tv_course_type);
            pushNumText = itemview.findViewById(R.id.tv_push_num);
            publicTimeText = itemview.findViewById(R.id.tv_public_time);
            pushButton = itemview.findViewById(R.id.tv_push);
            pushNumLayout = itemview.findViewById(R.id.ll_push_num);
            label1Text = itemview.findViewById(R.id.tv_label1);
            label2Text = itemview.findViewById(R.id.tv_label2);
            moreText = itemview.findViewById(R.id.tv_more);
            sourceNameText = itemview.findViewById(R.id.tv_source_name);
        }
    }

    /**
     * pushClick receives the ids of the courses to push, and singleBeanSelect receives a bean
     * right after its selected flag was flipped.
     */
    public interface ListNumListener {
        public void pushClick(ArrayList<String> mListPush);

        public void singleBeanSelect(ResponseMemberCourseBean.DataBean.ListBean bean);
    }

}
