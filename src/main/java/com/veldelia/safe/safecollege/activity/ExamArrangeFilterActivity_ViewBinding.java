/*
 * Puts the filter screen's views into the fields of an ExamArrangeFilterActivity and sends taps on
 * seven of them to its one onClick method. The constructor finds each view by id under a source
 * view and casts it to the field's type. For clickable views it also keeps a private reference, so
 * unbind can detach the listener later. unbind first clears the activity's fields and then removes
 * the listeners. It may run only once per binding; a second call throws.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Binds the views and click handlers of ExamArrangeFilterActivity, as ButterKnife's generated binding does; unbind releases them.
 */
public class ExamArrangeFilterActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is set to null by unbind, which is how a repeated unbind is detected.
     */
    private ExamArrangeFilterActivity target;
    /**
     * The view_* fields keep the clickable views apart from the activity's fields, so their
     * listeners can still be removed after those fields have been nulled.
     */
    private View view_iv_left;
    private View view_tv_equipment_reset;
    private View view_tv_equipment_sure;
    private View view_tv_start_time;
    private View view_tv_end_time;
    private View view_rl_question_range;
    private View view_rl_exam_class;

    @UiThread
    public ExamArrangeFilterActivity_ViewBinding(ExamArrangeFilterActivity target) {
        // The search root is the window's decor view, so the activity's content view must already
        // be set when this runs. Otherwise the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExamArrangeFilterActivity_ViewBinding(final ExamArrangeFilterActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredViewAsType finds and casts in one step. The quoted text only names the field
        // in the error raised when the id is absent or the view has another type.
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", android.widget.TextView.class);
        // Clickable views are first found as a plain View, so the same object can be cast for the
        // field and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", android.widget.ImageView.class);
        view_iv_left = view;
        // DebouncingOnClickListener ignores further taps until the main thread re-enables clicks,
        // so a quick double tap results in one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound click reaches the same onClick(View), so the activity must tell the
                // seven views apart by the id of p0.
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", android.widget.TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_question_range, "field 'rl_question_range' and method 'onClick'");
        target.rl_question_range = Utils.castView(view, R.id.rl_question_range, "field 'rl_question_range'", android.widget.RelativeLayout.class);
        view_rl_question_range = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_exam_class, "field 'rl_exam_class' and method 'onClick'");
        target.rl_exam_class = Utils.castView(view, R.id.rl_exam_class, "field 'rl_exam_class'", android.widget.RelativeLayout.class);
        view_rl_exam_class = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", android.widget.TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_equipment_sure, "field 'tv_equipment_sure' and method 'onClick'");
        target.tv_equipment_sure = Utils.castView(view, R.id.tv_equipment_sure, "field 'tv_equipment_sure'", android.widget.TextView.class);
        view_tv_equipment_sure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_equipment_reset, "field 'tv_equipment_reset' and method 'onClick'");
        target.tv_equipment_reset = Utils.castView(view, R.id.tv_equipment_reset, "field 'tv_equipment_reset'", android.widget.TextView.class);
        view_tv_equipment_reset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rv_data only gets a reference here. No listener is attached, so unbind has nothing to
        // remove for it.
        target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", androidx.recyclerview.widget.RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
        target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", android.widget.TextView.class);
        view_tv_start_time = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
        target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", android.widget.TextView.class);
        view_tv_end_time = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three are display-only lookups and do not depend on each other, so their order has
        // no effect.
        target.tv_question_range = Utils.findRequiredViewAsType(source, R.id.tv_question_range, "field 'tv_question_range'", android.widget.TextView.class);
        target.tv_exam_class = Utils.findRequiredViewAsType(source, R.id.tv_exam_class, "field 'tv_exam_class'", android.widget.TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", android.widget.ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamArrangeFilterActivity target = this.target;
        // Guards against a second unbind. target is nulled just below, before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are cleared first so it holds no views after unbind. Listeners are
        // then removed through the kept view references.
        target.tvRight = null;
        target.ivLeft = null;
        target.tvTitle = null;
        target.rl_question_range = null;
        target.rl_exam_class = null;
        target.tv_top_title = null;
        target.tv_equipment_sure = null;
        target.tv_equipment_reset = null;
        target.rv_data = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.tv_question_range = null;
        target.tv_exam_class = null;
        target.ivRight = null;
        // The anonymous listeners capture target, so clearing them cuts the link from the view
        // tree back to the activity.
        view_iv_left.setOnClickListener(null);
        view_iv_left = null;
        view_tv_equipment_reset.setOnClickListener(null);
        view_tv_equipment_reset = null;
        view_tv_equipment_sure.setOnClickListener(null);
        view_tv_equipment_sure = null;
        view_tv_start_time.setOnClickListener(null);
        view_tv_start_time = null;
        view_tv_end_time.setOnClickListener(null);
        view_tv_end_time = null;
        view_rl_question_range.setOnClickListener(null);
        view_rl_question_range = null;
        view_rl_exam_class.setOnClickListener(null);
        view_rl_exam_class = null;
    }
}
