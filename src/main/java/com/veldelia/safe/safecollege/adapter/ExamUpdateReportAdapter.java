/*
 * Renders one card per update report entry, showing a title, the question count, per-category
 * counts (stem updates, answer updates, replacements, failures, deletions, not updated) and the
 * creation time. Every count arrives as a string and is shown as a label followed by its value,
 * falling back to 0 when empty. The caller supplies the list and a ViewClickListener, and tapping
 * a card sends its position there through handleItemClick.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.ExamUpdateReportBean;

import java.util.List;

public class ExamUpdateReportAdapter extends RecyclerView.Adapter<ExamUpdateReportAdapter.ViewHolder> {

    private Context context; // 定义上下文，用于找到资源文件目录
    /**
     * Indexed directly in onBindViewHolder; a null list gives zero rows.
     */
    public List<ExamUpdateReportBean.DataBean.ListBean> dataLists;

    public interface ViewClickListener {
        void onClick(int pos);
    }

    private ViewClickListener listener;

    /**
     * 赋值构造器
     *
     * @param context      上下文，Activity自身（this）
     * @param dataLists    数据源
     * @param listener    item点击事件
     */
    public ExamUpdateReportAdapter(Context context, List<ExamUpdateReportBean.DataBean.ListBean> dataLists, ViewClickListener listener) {
        this.context = context;
        this.dataLists = dataLists;
        this.listener = listener;
    }

    /**
     * Does nothing while the listener is null; only the position is forwarded.
     */
    private void handleItemClick(int pos, View v) {
        if (listener != null) {
            listener.onClick(pos);
        }
    }

    @Override
    public int getItemCount() {
        return dataLists != null ? dataLists.size() : 0;
    }

    public void setOnClickListener(ViewClickListener onClickListener) {
        this.listener = onClickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // title
        if (!TextUtils.isEmpty(dataLists.get(position).getName())) {
            // Visibility is set in both branches, so a recycled card that last hid its title shows
            // it again, and the reverse.
            holder.titleText.setVisibility(View.VISIBLE);
            holder.titleText.setText(dataLists.get(position).getName());
        } else {
            holder.titleText.setVisibility(View.GONE);
        }

        // 题目数量
        if (!TextUtils.isEmpty(dataLists.get(position).getQuestion_number())) {
            holder.questionNumText.setText("题目数量：" + dataLists.get(position).getQuestion_number());
        } else {
            holder.questionNumText.setText("题目数量：0");
        }

        // 更新题干
        if (!TextUtils.isEmpty(dataLists.get(position).getUpdate_question())) {
            holder.updateQuestionText.setText("更新题干：" + dataLists.get(position).getUpdate_question());
        } else {
            holder.updateQuestionText.setText("更新题干：0");
        }

        // 更新答案
        if (!TextUtils.isEmpty(dataLists.get(position).getUpdate_answer())) {
            holder.updateAnswerText.setText("更新答案：" + dataLists.get(position).getUpdate_answer());
        } else {
            holder.updateAnswerText.setText("更新答案：0");
        }

        // 更换试题
        if (!TextUtils.isEmpty(dataLists.get(position).getQuestion_replace())) {
            holder.replaceQuestionText.setText("更换试题：" + dataLists.get(position).getQuestion_replace());
        } else {
            holder.replaceQuestionText.setText("更换试题：0");
        }

        // 更新失败
        if (!TextUtils.isEmpty(dataLists.get(position).getUpdate_fail()) && !"0".equals(dataLists.get(position).getUpdate_fail())) {
            holder.updateFailText.setText(Html.fromHtml("更新失败：" + "<font color=\"#FF0000\">" + dataLists.get(position).getUpdate_fail() + "</font>"));
        } else {
            // Setting plain text replaces any styled spans left over from an earlier bind of this
            // holder.
            holder.updateFailText.setText("更新失败：0");
        }

        // 删除试题
        if (!TextUtils.isEmpty(dataLists.get(position).getDelete_question())) {
            holder.deleteQuestionText.setText("删除试题：" + dataLists.get(position).getDelete_question());
        } else {
            holder.deleteQuestionText.setText("删除试题：0");
        }

        // 未更新
        if (!TextUtils.isEmpty(dataLists.get(position).getNot_update())) {
            holder.notUpdateText.setText("未更新：" + dataLists.get(position).getNot_update());
        } else {
            holder.notUpdateText.setText("未更新：0");
        }


        // 更新时间
        if (!TextUtils.isEmpty(dataLists.get(position).getCreated_at())) {
            // The time is appended exactly as the bean returns it, with no formatting.
            holder.updateTimeText.setText("更新时间：" + dataLists.get(position).getCreated_at());
        } else {
            // An empty time leaves just the label, with no fallback value, which also clears a
            // recycled card's old time.
            holder.updateTimeText.setText("更新时间：");
        }

        // item点击事件
        holder.itemView.setOnClickListener(v -> {
            handleItemClick(position, v);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the adapter's context rather than the parent's, and
        // attachToRoot is false so RecyclerView does the attaching.
        View view = LayoutInflater.from(context).inflate(R.layout.item_exam_update_report, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        // 界面控件
        public ImageView checkBox;
        public TextView titleText;
        public TextView questionNumText;
        public TextView updateQuestionText;
        public TextView updateTimeText;
        public TextView updateAnswerText;
        public TextView replaceQuestionText;
        public TextView updateFailText;
        public TextView deleteQuestionText;
        public TextView notUpdateText;
        public TextView viewText;
        public TextView editText;
        public TextView copyText;
        public TextView deleteText;
        public View lineView;

        /**
         * Caches every child view once; binding fills titleText, the seven count fields and
         * updateTimeText.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = (ImageView) itemView.findViewById(R.id.check_box);
            titleText = (TextView) itemView.findViewById(R.id.tv_title);
            questionNumText = (TextView) itemView.findViewById(R.id.tv_question_num);
            updateQuestionText = (TextView) itemView.findViewById(R.id.tv_update_title);
            updateTimeText = (TextView) itemView.findViewById(R.id.tv_update_time);
            updateAnswerText = (TextView) itemView.findViewById(R.id.tv_update_answer);
            replaceQuestionText = (TextView) itemView.findViewById(R.id.tv_update_replace);
            updateFailText = (TextView) itemView.findViewById(R.id.tv_update_fail);
            deleteQuestionText = (TextView) itemView.findViewById(R.id.tv_delete_question);
            notUpdateText = (TextView) itemView.findViewById(R.id.tv_un_update);
            viewText = (TextView) itemView.findViewById(R.id.tv_view);
            editText = (TextView) itemView.findViewById(R.id.tv_edit);
            copyText = (TextView) itemView.findViewById(R.id.tv_copy);
            deleteText = (TextView) itemView.findViewById(R.id.tv_delete);
            lineView = itemView.findViewById(R.id.view_line);
        }
    }
}
