/*
 * Lists the answer options of one exam question, each with its option label and text, and
 * highlights selected options in blue with a distinct background. Selection state is kept on the
 * option beans themselves. A question_type of "2", or an empty or null type, lets each tap toggle
 * its option independently. Any other non-empty type clears every option and then selects the
 * tapped one. After updating the beans and redrawing, the listener receives the tapped position.
 * With no listener set, taps change nothing.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.safecollege.bean.StartExamQuestionListBean;

import java.util.List;

public class StartExamAdapter extends RecyclerView.Adapter<StartExamAdapter.ViewHolder> {
    private Context context;
    public List<StartExamQuestionListBean.DataBean.ListBean.AnswerOption> dataLists;
    /**
     * Public and read on every tap, so changing it affects the next tap without a rebind.
     */
    public String question_type;
    private OnClickListener listener;

    public StartExamAdapter(Context context, List<StartExamQuestionListBean.DataBean.ListBean.AnswerOption> dataLists, String question_type, OnClickListener listener) {
        this.context = context;
        this.dataLists = dataLists;
        this.question_type = question_type;
        this.listener = listener;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.numText.setText(dataLists.get(position).getOption());
        holder.desText.setText(dataLists.get(position).getValue());
        // Both branches set the colors and the background, so a recycled holder never keeps an
        // earlier option's highlight.
        if (dataLists.get(position).isSelected()) {
            holder.numText.setTextColor(Color.parseColor("#0179FF"));
            holder.desText.setTextColor(Color.parseColor("#0179FF"));
            holder.contentLayout.setBackgroundResource(R.drawable.shape_start_right);
        } else {
            holder.numText.setTextColor(Color.parseColor("#333333"));
            holder.desText.setTextColor(Color.parseColor("#333333"));
            holder.contentLayout.setBackgroundResource(R.drawable.shape_start_normal);

        }
        // The position is captured at bind time; every selection change calls
        // notifyDataSetChanged, so rows are rebound with current positions.
        holder.itemView.setOnClickListener(v -> onOptionClick(position, v));

    }

    private void onOptionClick(int position, View v) {
        // The null check covers the whole method: without a listener the tap does not change
        // selection at all.
        if (listener != null) {
            // E.g. with type "1", tapping option 2 after option 0 leaves only option 2 selected;
            // with type "2", tapping the same option twice selects it and then clears it.
            if (!TextUtils.isEmpty(question_type) && !"2".equals(question_type)) {
                for (int i = 0; i < dataLists.size(); i++) {
                    dataLists.get(i).setSelected(false);
                }
                dataLists.get(position).setSelected(true);
                notifyDataSetChanged();
            } else {
                dataLists.get(position).setSelected(!dataLists.get(position).isSelected());
                notifyDataSetChanged();
            }
            // The callback runs after the beans are updated, so the listener can read the new
            // isSelected values.
            listener.onClickItem(position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored context field.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_start_exam, parent, false));
    }

    @Override
    public int getItemCount() {
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    /**
     * Replaces the listener given to the constructor; passing null makes taps do nothing.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView numText, desText;
        public LinearLayout contentLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.ll_content);
            numText = itemView.findViewById(R.id.tv_num);
            desText = itemView.findViewById(R.id.tv_des);

        }
    }

    /**
     * 作用：自定义监听事件接口
     */
    public interface OnClickListener {
        /**
         * 描述：单击事件
         */
        void onClickItem(int position);

    }
}
