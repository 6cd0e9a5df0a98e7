/*
 * Binds the exam score screen's views into fields of an ExamScoreForExamActivity and wires
 * iv_left, iv_right and tv_see_answer to the activity's onClick. The constructor looks up each
 * required view by id under a root view, casts it to the field's type and stores it. The three
 * clickable views also get a debouncing listener and are kept in this binding's own fields. unbind
 * undoes this once: it nulls every field the constructor set, detaches the three listeners and
 * drops the activity, and a second call throws.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * 考试/练习成绩界面
 */
public class ExamScoreForExamActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind
     * is detected.
     */
    private ExamScoreForExamActivity target;

    /**
     * The clickable views are kept here because unbind nulls the activity's own fields but must
     * still reach these views to remove their listeners.
     */
    private View ivLeftView;
    private View ivRightView;
    private View seeAnswerView;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window, and the activity's content must already be in place or the lookups fail.
     */
    @UiThread
    public ExamScoreForExamActivity_ViewBinding(ExamScoreForExamActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view that contains the layout. Each lookup throws as soon as an id is
     * missing or has the wrong type. A partly matching layout therefore leaves the activity with
     * only the fields bound before the failing one.
     */
    @UiThread
    public ExamScoreForExamActivity_ViewBinding(final ExamScoreForExamActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.main_toolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'main_toolbar'", RelativeLayout.class);
        // The view is fetched untyped first so the same instance can be cast into the field and
        // also given a listener; the description string names both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        ivLeftView = view;

        // The debouncing base ignores further clicks on any such listener until a re-enable task
        // it posts has run on the main thread, then calls doClick. The anonymous class captures
        // the final target parameter rather than the field, so it keeps the activity reachable
        // until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
        // The local view is reused for the next clickable view; ivLeftView already holds the
        // previous one.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
        target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        ivRightView = view;

        // Both arrow views go to the same onClick, which receives the clicked view as p0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Views that take no clicks are looked up and cast in one call.
        target.iv_circle_bg = Utils.findRequiredViewAsType(source, R.id.iv_circle_bg, "field 'iv_circle_bg'", ImageView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
        target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
        target.tv_rel_answer_num = Utils.findRequiredViewAsType(source, R.id.tv_rel_answer_num, "field 'tv_rel_answer_num'", TextView.class);
        target.tv_right_answer_num = Utils.findRequiredViewAsType(source, R.id.tv_right_answer_num, "field 'tv_right_answer_num'", TextView.class);
        target.tv_mistake_answer_num = Utils.findRequiredViewAsType(source, R.id.tv_mistake_answer_num, "field 'tv_mistake_answer_num'", TextView.class);
        target.tv_exam_title = Utils.findRequiredViewAsType(source, R.id.tv_exam_title, "field 'tv_exam_title'", TextView.class);
        target.ll_exam_name = Utils.findRequiredViewAsType(source, R.id.ll_exam_name, "field 'll_exam_name'", LinearLayout.class);
        target.tv_exam_name = Utils.findRequiredViewAsType(source, R.id.tv_exam_name, "field 'tv_exam_name'", TextView.class);
        target.ll_exam_time = Utils.findRequiredViewAsType(source, R.id.ll_exam_time, "field 'll_exam_time'", LinearLayout.class);
        target.tv_exam_time = Utils.findRequiredViewAsType(source, R.id.tv_exam_time, "field 'tv_exam_time'", TextView.class);
        target.ll_exam_paper = Utils.findRequiredViewAsType(source, R.id.ll_exam_paper, "field 'll_exam_paper'", LinearLayout.class);
        target.tv_exam_paper = Utils.findRequiredViewAsType(source, R.id.tv_exam_paper, "field 'tv_exam_paper'", TextView.class);
        target.ll_answer_time = Utils.findRequiredViewAsType(source, R.id.ll_answer_time, "field 'll_answer_time'", LinearLayout.class);
        target.tv_answer_time_des = Utils.findRequiredViewAsType(source, R.id.tv_answer_time_des, "field 'tv_answer_time_des'", TextView.class);
        target.tv_answer_time = Utils.findRequiredViewAsType(source, R.id.tv_answer_time, "field 'tv_answer_time'", TextView.class);
        target.tv_exam_total_score_des = Utils.findRequiredViewAsType(source, R.id.tv_exam_total_score_des, "field 'tv_exam_total_score_des'", TextView.class);
        target.tv_exam_total_score = Utils.findRequiredViewAsType(source, R.id.tv_exam_total_score, "field 'tv_exam_total_score'", TextView.class);
        target.ll_qualified_score = Utils.findRequiredViewAsType(source, R.id.ll_qualified_score, "field 'll_qualified_score'", LinearLayout.class);
        target.tv_qualified_score_des = Utils.findRequiredViewAsType(source, R.id.tv_qualified_score_des, "field 'tv_qualified_score_des'", TextView.class);
        target.tv_qualified_score = Utils.findRequiredViewAsType(source, R.id.tv_qualified_score, "field 'tv_qualified_score'", TextView.class);
        target.tv_qualified_score_time_des = Utils.findRequiredViewAsType(source, R.id.tv_qualified_score_time_des, "field 'tv_qualified_score_time_des'", TextView.class);
        target.tv_qualified_score_time = Utils.findRequiredViewAsType(source, R.id.tv_qualified_score_time, "field 'tv_qualified_score_time'", TextView.class);
        target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
        // tv_see_answer is the third clickable view and is stored for unbind like the two arrows.
        view = Utils.findRequiredView(source, R.id.tv_see_answer, "field 'tv_see_answer' and method 'onClick'");
        target.tv_see_answer = Utils.castView(view, R.id.tv_see_answer, "field 'tv_see_answer'", TextView.class);

        seeAnswerView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        // The field is read and cleared first, so a second call hits the null check and throws
        // instead of touching the views again.
        ExamScoreForExamActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, code that reads these activity fields gets null.
        target.tvTitle = null;
        target.main_toolbar = null;
        target.iv_left = null;
        target.rl_bg = null;
        target.iv_right = null;
        target.iv_circle_bg = null;
        target.tv_status = null;
        target.tv_score = null;
        target.tv_question = null;
        target.tv_rel_answer_num = null;
        target.tv_right_answer_num = null;
        target.tv_mistake_answer_num = null;
        target.tv_exam_title = null;
        target.ll_exam_name = null;
        target.tv_exam_name = null;
        target.ll_exam_time = null;
        target.tv_exam_time = null;
        target.ll_exam_paper = null;
        target.tv_exam_paper = null;
        target.ll_answer_time = null;
        target.tv_answer_time_des = null;
        target.tv_answer_time = null;
        target.tv_exam_total_score_des = null;
        target.tv_exam_total_score = null;
        target.ll_qualified_score = null;
        target.tv_qualified_score_des = null;
        target.tv_qualified_score = null;
        target.tv_qualified_score_time_des = null;
        target.tv_qualified_score_time = null;
        target.tv_back = null;
        target.tv_see_answer = null;

        // The listeners still capture the activity, so detaching them keeps the views from holding
        // it alive.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        seeAnswerView.setOnClickListener(null);
        seeAnswerView = null;
    }
}
