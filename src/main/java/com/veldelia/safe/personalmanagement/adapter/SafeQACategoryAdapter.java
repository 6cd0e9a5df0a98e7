/*
 * Shows feedback categories as selectable tags, where a tap keeps only the matching category
 * selected. selectCategory updates the selected flag on every bean and rebinds the whole list. It
 * then asks the hosting HelpAndFeedbackActivity to reload its list for that category.
 * onBindViewHolder reads the flag to set the tag's selected state and background.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.personalmanagement.mvp.activity.HelpAndFeedbackActivity;
import com.veldelia.safe.safecollege.bean.ResponseQACategoryBean;

import java.util.List;

/**
 * 帮助反馈
 */

public class SafeQACategoryAdapter extends RecyclerView.Adapter<SafeQACategoryAdapter.ViewHolder> {

    private Context context;

    public List<ResponseQACategoryBean.DataBean.ListBean> list;

    public SafeQACategoryAdapter(Context context, List<ResponseQACategoryBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Every bean equal to the tapped one by equals() is marked selected and all others are
     * cleared. This normally leaves one selected category.
     */
    private void selectCategory(ResponseQACategoryBean.DataBean.ListBean listBean, View view) {

        for (ResponseQACategoryBean.DataBean.ListBean bean : list) {
            if (listBean.equals(bean)) {
                bean.setSelected(true);
            } else {
                bean.setSelected(false);
            }
        }

        // The full rebind repaints every tag, because any of them may have lost its selection.
        // context must be a HelpAndFeedbackActivity, or the cast after this throws
        // ClassCastException. The id is sent in string form, so 7 becomes "7".
        notifyDataSetChanged();

        ((HelpAndFeedbackActivity) context).refreshList(listBean.getTitle(), listBean.getId() + "");
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; size() is called without a guard.
        return list.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        ResponseQACategoryBean.DataBean.ListBean listBean = list.get(position);
        if (!TextUtils.isEmpty(listBean.getTitle())) {
            holder.categoryView.setText(listBean.getTitle());
        } else {
            holder.categoryView.setText("");
        }

        // Both branches set the selected state and the background, so a recycled tag never keeps
        // another category's look.
        if (listBean.isSelected()) {
            holder.categoryView.setSelected(true);

            holder.categoryView.setBackgroundResource(R.drawable.corners_text_filter_tag);
        } else {
            holder.categoryView.setSelected(false);
            holder.categoryView.setBackgroundResource(R.drawable.help_feed_unselect);
        }

        // postInvalidate queues a redraw of the row container so the new background is drawn.
        holder.itemLayout.postInvalidate();

        // The bean is captured at bind time, so the tap selects the category this row showed.
        holder.itemView.setOnClickListener((view) -> selectCategory(listBean, view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_qa_category, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView categoryView;

        public View itemLayout;

        public ViewHolder(View view) {
            super(view);

            categoryView = view.findViewById(R.id.tv_category);
            itemLayout = view.findViewById(R.id.ll_item);
        }

    }

}
