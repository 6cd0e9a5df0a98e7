/*
 * Lists make-up exam rounds as expandable rows, each with an editable round time, an editable pass
 * score and an entry that opens the exam paper choice. Edits are written straight back into the
 * DataBean list by ItemTextWatch, one watcher per field per bind. The watcher is kept in the
 * EditText tag so a recycled row can drop the watcher of its previous position. Expand, delete and
 * paper taps only forward the position to IonSlidingViewClickListener, and expansion is read from
 * the beans, so the caller must change a bean and rebind for a row to open or close. Mode 2 hides
 * delete and disables both inputs, and every bind renames the bean from its position.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.LoopExamBean;

import java.util.List;

/**
 * 轮训考试
 */
public class LoopExamAdapter extends RecyclerView.Adapter<LoopExamAdapter.ListHolder> {

    /**
     * Shared with the watchers, which write user input into these beans as the user types.
     */
    public List<LoopExamBean.DataBean> dataLists;
    private Context context;
    private IonSlidingViewClickListener listener;

    /**
     * 2: "查看"，不可删除和编辑
     */
    private int mode;


    public LoopExamAdapter(Context context, int mode, List<LoopExamBean.DataBean> dataLists, IonSlidingViewClickListener listener) {
        this.context = context;
        this.mode = mode;
        this.dataLists = dataLists;
        this.listener = listener;
    }

    public void setOnClickListener(IonSlidingViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * 展开
     */
    private void expandItem(int position, View view) {
        // Does not toggle isExpanded itself. The row changes only after the caller updates the
        // bean and the row is rebound.
        if (listener != null) listener.onExpand(position);
    }

    /**
     * 删除
     */
    private void deleteItem(int position, View view) {
        if (listener != null) listener.onDelete(view, position);
    }

    /**
     * 打开试卷列表
     */
    private void openExamPaper(int position, View view) {
        if (listener != null) listener.onExamPaper(position);
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loop_exam_parent, parent, false);
        return new ListHolder(itemView);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ListHolder holder, int position) {
        boolean isExpand = dataLists.get(position).isExpanded();
        if (isExpand) {
            holder.childLayout.setVisibility(View.VISIBLE);
        } else {
            holder.childLayout.setVisibility(View.GONE);
        }

        // 2.补考x
        dataLists.get(position).setName("补考" + (position + 1));
        // The name is overwritten from the position on every bind, so a row bound at position 2
        // always becomes "补考3" and rebound rows renumber after removals.
        holder.groupText.setText(dataLists.get(position).getName());
        if (dataLists.get(position).isExpanded()) {
            holder.expandIcon.setImageResource(R.mipmap.icon_arrow_gray_up);
        } else {
            holder.expandIcon.setImageResource(R.mipmap.icon_arrow_gray_down);
        }
        // The position is captured when the row is bound, which is why the RecyclerView lint
        // warning is suppressed on this method.
        holder.itemLayout.setOnClickListener(v -> expandItem(position, v));

        // 3.删除
        if (mode == 2) holder.deleteIcon.setVisibility(View.GONE);
        else holder.deleteIcon.setVisibility(View.VISIBLE);
        holder.deleteIcon.setOnClickListener(v -> deleteItem(position, v));
        // mode is fixed in the constructor, so every row of one adapter gets the same disabled
        // state.
        if (mode == 2) {
            holder.questionNumInput.setClickable(false);
            holder.questionNumInput.setFocusable(false);
            holder.questionNumInput.setEnabled(false);
            holder.examRollDesText.setHint("");
            holder.qualifiedScoreInput.setClickable(false);
            holder.qualifiedScoreInput.setFocusable(false);
            holder.qualifiedScoreInput.setEnabled(false);
            holder.qualifiedScoreInput.setHint("");
        }

        // 3. 设置Tag监听:
        if (holder.questionNumInput.getTag() instanceof TextWatcher) {
            holder.questionNumInput.removeTextChangedListener((TextWatcher) holder.questionNumInput.getTag());
        }
        // Type 0 marks the round time field, and type 1 below marks the pass score field.
        ItemTextWatch mMyTextWatcher = new ItemTextWatch(0, position);
        holder.questionNumInput.addTextChangedListener(mMyTextWatcher);
        holder.questionNumInput.setTag(mMyTextWatcher);
        // The new watcher is already attached, so this setText writes back through
        // afterTextChanged. A time of 0 or less is shown as empty and therefore stored as 0; for
        // example, -5 becomes 0.
        if (dataLists.get(position).getTime() > 0)
            holder.questionNumInput.setText(String.valueOf(dataLists.get(position).getTime()));
        else holder.questionNumInput.setText("");

        if (holder.qualifiedScoreInput.getTag() instanceof TextWatcher) {
            holder.qualifiedScoreInput.removeTextChangedListener((TextWatcher) holder.qualifiedScoreInput.getTag());
        }
        ItemTextWatch scoreTextWatcher = new ItemTextWatch(1, position);
        holder.qualifiedScoreInput.addTextChangedListener(scoreTextWatcher);
        holder.qualifiedScoreInput.setTag(scoreTextWatcher);
        // The same show-then-store rule applies to the pass score.
        if (dataLists.get(position).getPass_score() > 0)
            holder.qualifiedScoreInput.setText(String.valueOf(dataLists.get(position).getPass_score()));
        else holder.qualifiedScoreInput.setText("");

        // 4.试卷
        holder.examRollDesText.setText(dataLists.get(position).getPaper_name());
        holder.examRollLayout.setOnClickListener(v -> openExamPaper(position, v));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return dataLists != null ? dataLists.size() : 0;
    }

    public class ListHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public LinearLayout childLayout;
        public ImageView deleteIcon;
        public ImageView expandIcon, examRollIcon;
        public TextView groupText, examRollDesText;
        public View topView;

        public RelativeLayout examTimeLayout, examRollLayout;
        public EditText questionNumInput, qualifiedScoreInput;

        public ListHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_item);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
            groupText = itemView.findViewById(R.id.tv_group);
            expandIcon = itemView.findViewById(R.id.iv_expand);
            childLayout = itemView.findViewById(R.id.ll_child);

            topView = itemView.findViewById(R.id.view_top);

            examTimeLayout = itemView.findViewById(R.id.rl_exam_time);
            questionNumInput = itemView.findViewById(R.id.et_question_num);
            qualifiedScoreInput = itemView.findViewById(R.id.et_qualified_score);
            examRollLayout = itemView.findViewById(R.id.rl_exam_roll);
            examRollDesText = itemView.findViewById(R.id.tv_exam_roll_des);
            examRollIcon = itemView.findViewById(R.id.iv_exam_roll_des);

        }
    }

    /**
     * 回调接口
     */
    public interface IonSlidingViewClickListener {
        /**
         * Never called by this adapter.
         */
        void onAddItem();

        void onDelete(View v, int position);

        void onExpand(int position);

        void onExamPaper(int position);
    }

    /**
     * Stores the text of one field for one position. type 0 writes setTime and type 1 writes
     * setPass_score.
     */
    public class ItemTextWatch implements TextWatcher {
        private int type;
        private int position;

        public ItemTextWatch(int type, int position) {
            this.type = type;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Skips the write when the list is empty or has shrunk below this watcher's position
            // since binding.
            if (dataLists != null && dataLists.size() > 0 && dataLists.size() > position) {
                try {
                    switch (type) {
                        case 0:  // 轮训时段
                            // Empty text stores 0. Text that does not parse as an int is left unsaved.
                            dataLists.get(position).setTime(!TextUtils.isEmpty(editable.toString().trim()) ?
                                    Integer.parseInt(editable.toString().trim()) : 0);
                            break;
                        case 1: // 合格分
                            dataLists.get(position).setPass_score(!TextUtils.isEmpty(editable.toString().trim()) ?
                                    Integer.parseInt(editable.toString().trim()) : 0);
                            break;
                    }
                } catch (NumberFormatException e) {
                    return;
                }
            }
        }
    }
}
