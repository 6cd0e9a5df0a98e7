/*
 * Renders the editable rule list of an exam paper. Each row shows the question kind, the names of
 * the question banks it draws from, the question count, the score per question and their product.
 * Binding also writes back into each rule bean its current position, a comma-joined id string and
 * the concatenated bank names, so the beans carry these derived values after binding. The up and
 * down buttons reorder rules in place through onItemMove, while edit and delete only forward the
 * position to ViewClickListener.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.safecollege.bean.AddExamListBean;

import java.util.Collections;
import java.util.List;

public class EditChooseQuestionRuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    public List<AddExamListBean.DataBean.PaperRulesBean> dataLists;
    private ViewClickListener listener;
    /**
     * Compared only against 2 in onBindViewHolder.
     */
    private int mode;

    public EditChooseQuestionRuleAdapter(Context context, int mode,List<AddExamListBean.DataBean.PaperRulesBean> dataLists,
                                         ViewClickListener listener) {
        this.context = context;
        this.mode=mode;
        this.listener = listener;
        this.dataLists = dataLists;
    }

    /**
     * Swaps this rule with the one above it; the up button is invisible on row 0, so a tap cannot
     * reach position - 1 from there.
     */
    private void moveUp(int position,View v) {
        onItemMove(position, position - 1);
    }

    /**
     * Swaps this rule with the one below it; the down button is hidden on the last row, so
     * position + 1 stays within the list.
     */
    private void moveDown(int position,View v) {
        onItemMove(position, position + 1);
    }

    private void onEditClick(int position, View v) {
        if (listener != null) {
            listener.onEdit(position);
        }
    }

    private void onDeleteClick(int position, View v) {
        if (listener != null) {
            listener.onDelete(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Stores the row index on the bean at each bind, so after a swap and rebind each rule bean
        // holds its new place in the list.
        dataLists.get(position).setPosition(position);
        // Types 1 and 2 get their own labels; every other type value, including 0, falls to the
        // third label.
        if (1 == dataLists.get(position).getType()) {
            ((ViewHolder) holder).classContent.setText("单选");
        } else if (2 == dataLists.get(position).getType()) {
            ((ViewHolder) holder).classContent.setText("多选");
        } else {
            ((ViewHolder) holder).classContent.setText("判断");
        }
        StringBuilder categoryName = new StringBuilder();  //试卷规则的题库范围
        StringBuilder categoryId = new StringBuilder();
        // Category entries are read as the question bank list bean; any other element type throws
        // ClassCastException.
        for (int i = 0; i < dataLists.get(position).getCategory_list().size(); i++) {
            categoryName.append(dataLists.get(position).getCategory_list().get(i).getName());
            categoryName.append("   ");
            categoryId.append(dataLists.get(position).getCategory_list().get(i).getCategory_id());
            categoryId.append(",");
        }
        // Trims the trailing comma: bank ids 3 and 5 build "3,5," and are stored as "3,5". Names
        // are each followed by three spaces, giving "A   B   ". With no banks, the bean's stored
        // ids and name are left unchanged.
        if (categoryId.length() > 0) {
            String subStr = categoryId.subSequence(0, categoryId.lastIndexOf(",")).toString();
            Log.e("delete message ids: ", subStr);
            dataLists.get(position).setCategory_ids(subStr);
            dataLists.get(position).setCategoryName(categoryName.toString());
        }
        ((ViewHolder) holder).range.setText(categoryName.toString());
        ((ViewHolder) holder).questionNum.setText(String.valueOf(dataLists.get(position).getNumber()));
        ((ViewHolder) holder).score.setText(String.valueOf(dataLists.get(position).getScore()));
        ((ViewHolder) holder).totalNum.setText(String.valueOf(dataLists.get(position).getNumber() * dataLists.get(position).getScore()));
        Log.e("delete position: ", position + "");
        // Sets arrow visibility by place in the list: a single rule hides both arrows, the first
        // row hides up, the last row hides down, and middle rows show both. For a list of three,
        // rows 0, 1 and 2 show down only, both, and up only.
        if (dataLists.size() == 1) {
            ((ViewHolder) holder).upButton.setVisibility(View.INVISIBLE);
            ((ViewHolder) holder).downButton.setVisibility(View.INVISIBLE);
        } else if (position == 0) {
            ((ViewHolder) holder).upButton.setVisibility(View.INVISIBLE);
            ((ViewHolder) holder).downButton.setVisibility(View.VISIBLE);
        } else if (dataLists.size() - 1 == position) {
            ((ViewHolder) holder).upButton.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).downButton.setVisibility(View.INVISIBLE);
        } else {
            ((ViewHolder) holder).upButton.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).downButton.setVisibility(View.VISIBLE);
        }
        // mode 2: read-only, hide all action buttons
        if(mode==2){
            ((ViewHolder) holder).upButton.setVisibility(View.INVISIBLE);
            ((ViewHolder) holder).downButton.setVisibility(View.INVISIBLE);
            ((ViewHolder) holder).editButton.setVisibility(View.INVISIBLE);
            ((ViewHolder) holder).deleteButton.setVisibility(View.INVISIBLE);
        }
        ((ViewHolder) holder).upButton.setOnClickListener(v -> moveUp(position, v));
        ((ViewHolder) holder).downButton.setOnClickListener(v -> moveDown(position, v));
        ((ViewHolder) holder).editButton.setOnClickListener(v -> onEditClick(position, v));
        ((ViewHolder) holder).deleteButton.setOnClickListener(v -> onDeleteClick(position, v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_choose_question_rule, parent, false));
    }

    @Override
    public int getItemCount() {
        // Zero when EmptyUtils reports the list empty, otherwise its size.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    /**
     * Swaps two entries in dataLists in place, then rebinds every row with notifyDataSetChanged.
     * The rebind refreshes both the arrow visibility and the positions captured in each click
     * lambda. Both indices must lie inside the list, or Collections.swap throws
     * IndexOutOfBoundsException.
     */
    public void onItemMove(int fromPosition, int toPosition) {
        Collections.swap(dataLists, fromPosition, toPosition);
        notifyDataSetChanged();
    }

    public void setOnClickListener(ViewClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView startTime;
        public ImageView upButton, downButton, editButton, deleteButton;
        public TextView classContent;
        public TextView range;
        public TextView questionNum;
        public TextView score;
        public TextView totalNum;

        public ViewHolder(View itemView) {
            super(itemView);
            startTime = (TextView) itemView.findViewById(R.id.tv_start_time);
            upButton = (ImageView) itemView.findViewById(R.id.iv_up);
            downButton = (ImageView) itemView.findViewById(R.id.iv_down);
            classContent = (TextView) itemView.findViewById(R.id.tv_question_class_content);
            range = (TextView) itemView.findViewById(R.id.tv_question_range);
            questionNum = (TextView) itemView.findViewById(R.id.tv_question_num);
            score = (TextView) itemView.findViewById(R.id.tv_question_score);
            totalNum = (TextView) itemView.findViewById(R.id.tv_question_total_num);
            editButton = (ImageView) itemView.findViewById(R.id.iv_edit);
            deleteButton = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }

    /**
     * Edit and delete taps only pass the position here; reordering is handled inside the adapter
     * instead.
     */
    public interface ViewClickListener {
        void onEdit(int position);

        void onDelete(int position);
    }
}
