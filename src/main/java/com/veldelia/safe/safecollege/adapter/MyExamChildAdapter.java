/*
 * Binds exam entries to rows of item_my_exam. The mode given to the constructor decides which
 * controls a row shows. Mode 2 shows a bordered action button whose label depends on is_show().
 * Mode 1 hides every status and action view. Any other mode shows result, score or join-status
 * views plus sign, see-answer and continue buttons driven by per-item flags. The title, course
 * names, detail lines, date range and pass colouring are filled after that branch for every mode.
 * Clicks on the four buttons hand the bound position to the ViewClickListener, and are dropped
 * while it is null.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.safecollege.bean.MyExamListBean;

import java.util.List;

public class MyExamChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Display mode chosen by the caller; only 1 and 2 have their own branch in onBindViewHolder,
     * and every other value takes the result branch.
     */
    private int mode = 1;
    private ViewClickListener clickListener;
    /**
     * The caller's list is held by reference, so changes made to it through this field or
     * elsewhere show up only after the adapter is notified.
     */
    public List<MyExamListBean.DataBean.ListBean> dataLists;

    public MyExamChildAdapter(Context context, int status, List<MyExamListBean.DataBean.ListBean> dataLists, ViewClickListener viewClickListener) {
        this.context = context;
        this.mode = status;
        this.clickListener = viewClickListener;
        this.dataLists = dataLists;
    }

    @Override
    public int getItemCount() {
        // Returns zero rows when EmptyUtils reports the list empty, otherwise the list's size, so
        // binding is only reached for existing positions.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder ViewHolder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's own
        // ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) ViewHolder;
        // The mode is fixed for the adapter's lifetime, so every row of one list goes through the
        // same branch; only the per-item flags vary between rows.
        if (mode == 2) {
            viewHolder.tvAnswerStatus.setVisibility(View.GONE);
            viewHolder.tvScore.setVisibility(View.GONE);
            viewHolder.tvJoinStatus.setVisibility(View.GONE);
            viewHolder.viewLine.setVisibility(View.VISIBLE);
            viewHolder.tvStartExam.setVisibility(View.VISIBLE);
            // is_show() values 1 and 2 select the two alternative labels; any other value, for
            // example 0, gets the default start-exam label.
            if (dataLists.get(position).is_show() == 1) {
                viewHolder.tvStartExam.setText("开始补考");
            } else if (dataLists.get(position).is_show() == 2) {
                viewHolder.tvStartExam.setText("继续提升");
            } else {
                viewHolder.tvStartExam.setText("开始考试");
            }
            viewHolder.tvStartExam.setBackgroundResource(R.drawable.corners_line_border_blue);
        } else if (mode == 1) {
            viewHolder.tvAnswerStatus.setVisibility(View.GONE);
            viewHolder.tvScore.setVisibility(View.GONE);
            viewHolder.tvJoinStatus.setVisibility(View.GONE);
            viewHolder.viewLine.setVisibility(View.GONE);
            viewHolder.tvStartExam.setVisibility(View.GONE);
            // In this mode the start button also loses its background, while mode 2 gives it the
            // bordered drawable.
            viewHolder.tvStartExam.setBackground(null);
        } else {
            // is_miss() == 1 hides result and score and shows the join-status view instead; any
            // other value shows result and score and hides join status.
            viewHolder.tvAnswerStatus.setVisibility(1 == dataLists.get(position).is_miss() ? View.GONE : View.VISIBLE);
            viewHolder.tvScore.setVisibility(1 == dataLists.get(position).is_miss() ? View.GONE : View.VISIBLE);
            viewHolder.viewLine.setVisibility(View.VISIBLE);
            viewHolder.tvJoinStatus.setVisibility(1 == dataLists.get(position).is_miss() ? View.VISIBLE : View.GONE);
            viewHolder.tvStartExam.setVisibility(View.GONE);
            viewHolder.tvStartExam.setBackground(null);
            viewHolder.llBottom.setVisibility(View.VISIBLE);
            // The sign button needs both is_miss() == 2 and is_sign() == 2; for example is_miss 2
            // with is_sign 1 hides it.
            if (dataLists.get(position).is_miss() == 2 && dataLists.get(position).is_sign() == 2) {
                viewHolder.tvSign.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvSign.setVisibility(View.GONE);
            }
            viewHolder.tvSeeAnswer.setVisibility(View.VISIBLE);
            // The continue button appears only when is_self_continue() is exactly 1.
            if (dataLists.get(position).is_self_continue() == 1) {
                viewHolder.tvContinue.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvContinue.setVisibility(View.GONE);
            }
        }
        // Runs in every mode, even where these views are hidden; is_pass() == 1 selects one colour
        // and label, and any other value the other pair, with the score text coloured to match.
        if (dataLists.get(position).is_pass() == 1) {
            viewHolder.tvAnswerStatus.setTextColor(Color.parseColor("#0179FF"));
            viewHolder.tvScore.setTextColor(Color.parseColor("#0179FF"));
            viewHolder.tvAnswerStatus.setText("合格");
        } else {
            viewHolder.tvAnswerStatus.setTextColor(Color.parseColor("#FA6400"));
            viewHolder.tvScore.setTextColor(Color.parseColor("#FA6400"));
            viewHolder.tvAnswerStatus.setText("不合格");
        }
        viewHolder.tvTitle.setText(dataLists.get(position).getSchedule_name());
        // TextUtils.isEmpty treats null and "" alike, so the whole course-name row is hidden for
        // either.
        if (!TextUtils.isEmpty(dataLists.get(position).getCourse_names())) {
            viewHolder.llExamClass.setVisibility(View.VISIBLE);
            viewHolder.tvExamClass.setText(dataLists.get(position).getCourse_names());
        } else {
            viewHolder.llExamClass.setVisibility(View.GONE);
        }
        // Each detail line is a fixed label, the raw bean value and a unit; for example a time of
        // 60 yields the label, then 60, then the minutes unit.
        viewHolder.tvQuestionTime.setText("考试时长：" + dataLists.get(position).getTime() + "分钟");
        viewHolder.tvTotalScore.setText("考试总分：" + dataLists.get(position).getScore() + "分");
        viewHolder.tvQuestionNum.setText("试题数量：" + dataLists.get(position).getNumber() + "题");
        viewHolder.tvQuestionScore.setText("合格分数：" + dataLists.get(position).getPass_score() + "分");
        // The crossbar string resource is placed between start and end time to form the range
        // text.
        viewHolder.tvRange.setText(dataLists.get(position).getStart_time() + context.getResources().getString(R.string.crossbar) + dataLists.get(position).getEnd_time());
        viewHolder.tvScore.setText(dataLists.get(position).getMax_user_score() + "分");
        // Listeners are replaced on every bind and capture this bind's position, which is what the
        // callback receives rather than the item itself.
        viewHolder.tvStartExam.setOnClickListener(v -> {
            handleItemClick(position, v);
        });
        viewHolder.tvSign.setOnClickListener(v-> handleSign(position, v));
        viewHolder.tvSeeAnswer.setOnClickListener(v-> handleSeeAnswer(position, v));
        viewHolder.tvContinue.setOnClickListener(v-> handleContinue(position, v));
    }

    /**
     * Passes a continue click on to the listener when one is set.
     */
    private void handleContinue(int position, View v) {
        if (null != clickListener) {
            clickListener.OnContinue(position);
        }
    }

    /**
     * Passes a see-answer click on to the listener when one is set.
     */
    private void handleSeeAnswer(int position, View v) {
        if (null != clickListener) {
            clickListener.OnSeeAnswer(position);
        }
    }

    /**
     * Passes a sign click on to the listener when one is set.
     */
    private void handleSign(int position, View v) {
        if (null != clickListener) {
            clickListener.OnSign(position);
        }
    }

    /**
     * Passes a start-button click on to the listener as OnItemClick when one is set.
     */
    private void handleItemClick(int position, View v) {
        if (null != clickListener) {
            clickListener.OnItemClick(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder ViewHolder;
        // attachToRoot is false so RecyclerView attaches the row itself while the parent still
        // supplies layout parameters.
        ViewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_exam, parent, false));
        return ViewHolder;
    }

    /**
     * Looks up each view of item_my_exam once per holder so that binding only sets state.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rlParent;
        public TextView tvTitle;
        public TextView tvAnswerStatus;
        public LinearLayout llExamClass;
        public TextView tvExamClass;
        public TextView tvQuestionTime;
        public TextView tvTotalScore;
        public TextView tvQuestionNum;
        public TextView tvQuestionScore;
        public TextView tvRange;
        public TextView tvJoinStatus;
        public TextView tvStartExam;
        public TextView tvScore;
        public View viewLine;
        public LinearLayout llBottom;
        public TextView tvSeeAnswer;
        public TextView tvSign;
        public TextView tvContinue;

        public ViewHolder(View itemView) {
            super(itemView);
            rlParent = itemView.findViewById(R.id.rl_parent);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvAnswerStatus = itemView.findViewById(R.id.tv_answer_status);
            llExamClass = (LinearLayout) itemView.findViewById(R.id.ll_exam_class);
            tvExamClass = itemView.findViewById(R.id.tv_exam_class);
            tvQuestionTime = itemView.findViewById(R.id.tv_question_time);
            tvTotalScore = itemView.findViewById(R.id.tv_total_score);
            tvQuestionNum = itemView.findViewById(R.id.tv_question_num);
            tvQuestionScore = itemView.findViewById(R.id.tv_question_score);
            tvRange = itemView.findViewById(R.id.tv_range);
            tvJoinStatus = itemView.findViewById(R.id.tv_join_status);
            tvScore = itemView.findViewById(R.id.tv_score);
            tvStartExam = itemView.findViewById(R.id.tv_start_exam);
            tvSeeAnswer = itemView.findViewById(R.id.tv_see_answer);
            llBottom = itemView.findViewById(R.id.ll_bottom);
            tvSign = itemView.findViewById(R.id.tv_sign);
            viewLine = itemView.findViewById(R.id.view_line);
            tvContinue = itemView.findViewById(R.id.tv_continue);
        }
    }

    /**
     * Replaces the listener passed to the constructor; passing null silences all four callbacks.
     */
    public void setOnClickListener(ViewClickListener viewClickListener) {
        clickListener = viewClickListener;
    }

    /**
     * Each callback receives the adapter position captured when the row was last bound.
     */
    public interface ViewClickListener {
        void OnItemClick(int position);

        void OnSign(int position);

        void OnSeeAnswer(int position);

        void OnContinue(int position);
    }
}
