/*
 * Looks up each required view of the activity's layout, stores it in the activity's matching
 * field, and sends the clicks of six of those views to the activity's single onClick method. The
 * constructor must run on the UI thread after the activity's layout is in place, since every
 * lookup fails if its id is absent. The six clickable views are also kept here so that unbind can
 * detach their listeners. unbind clears the activity's fields and may run only once, because the
 * cleared activity reference marks the binding as finished.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class AddExpertReportActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value means the bindings were already
     * cleared.
     */
    private AddExpertReportActivity activity;
    /**
     * Kept only so unbind can remove the click listener from the same view instance it was
     * attached to.
     */
    private View ivLeftView;
    private View ivRightView;
    private View saveGrassOneView;
    private View continueAddView;
    private View saveGrassTwoView;
    private View confirmView;

    @UiThread
    public AddExpertReportActivity_ViewBinding(AddExpertReportActivity activity) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or every lookup below will fail.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public AddExpertReportActivity_ViewBinding(final AddExpertReportActivity activity, View view) {
        this.activity = activity;
        // Throws IllegalStateException when no view with this id exists; the quoted description
        // names the field and method in that error.
        View view2 = Utils.findRequiredView(view, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        // Fails with an exception naming the field if the found view is not an ImageView, rather
        // than leaving a wrong type in the activity.
        activity.ivLeft = Utils.castView(view2, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        this.ivLeftView = view2;
        // ButterKnife's debouncing listener drops a click that follows another before the next
        // frame, so a fast double tap does not run onClick twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All six click targets share this one handler and pass their own view, so the
                // activity must tell them apart by view id.
                activity.onClick(view);
            }
        });
        // Finds the view and checks its type in one step; views without a click handler need no
        // reference kept here.
        activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view3 = Utils.findRequiredView(view, R.id.iv_right, "field 'ivRight' and method 'onClick'");
        activity.ivRight = Utils.castView(view3, R.id.iv_right, "field 'ivRight'", ImageView.class);
        this.ivRightView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        activity.tvRight = Utils.findRequiredViewAsType(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        activity.rlLeft = Utils.findRequiredViewAsType(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        activity.rlRight = Utils.findRequiredViewAsType(view, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
        activity.tv_top_title = Utils.findRequiredViewAsType(view, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
        activity.tv_report_person_hint = Utils.findRequiredViewAsType(view, R.id.tv_report_person_hint, "field 'tv_report_person_hint'", TextView.class);
        activity.et_question_num = Utils.findRequiredViewAsType(view, R.id.et_question_num, "field 'et_question_num'", EditText.class);
        activity.ll_continue_add_question = Utils.findRequiredViewAsType(view, R.id.ll_continue_add_question, "field 'll_continue_add_question'", LinearLayout.class);
        activity.ll_commit = Utils.findRequiredViewAsType(view, R.id.ll_commit, "field 'll_commit'", LinearLayout.class);
        // The tv_ prefix notwithstanding, this view must be a Button or the cast throws.
        View view4 = Utils.findRequiredView(view, R.id.tv_save_grass_one, "field 'tv_save_grass_one' and method 'onClick'");
        activity.tv_save_grass_one = Utils.castView(view4, R.id.tv_save_grass_one, "field 'tv_save_grass_one'", Button.class);
        this.saveGrassOneView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        View view5 = Utils.findRequiredView(view, R.id.tv_continue_add, "field 'tv_continue_add' and method 'onClick'");
        activity.tv_continue_add = Utils.castView(view5, R.id.tv_continue_add, "field 'tv_continue_add'", Button.class);
        this.continueAddView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        View view6 = Utils.findRequiredView(view, R.id.tv_save_grass_two, "field 'tv_save_grass_two' and method 'onClick'");
        activity.tv_save_grass_two = Utils.castView(view6, R.id.tv_save_grass_two, "field 'tv_save_grass_two'", Button.class);
        this.saveGrassTwoView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        View view7 = Utils.findRequiredView(view, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
        activity.tv_confirm = Utils.castView(view7, R.id.tv_confirm, "field 'tv_confirm'", Button.class);
        this.confirmView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        activity.et_report_person = Utils.findRequiredViewAsType(view, R.id.et_report_person, "field 'et_report_person'", EditText.class);
        // Bound last; if any earlier required view is missing, construction stops with an
        // exception before reaching this line.
        activity.swipeRecycleView = Utils.findRequiredViewAsType(view, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so the field can be nulled first, marking the binding as cleared
        // before the views are released.
        AddExpertReportActivity addExpertReportActivity = this.activity;
        if (addExpertReportActivity != null) {
            this.activity = null;
            addExpertReportActivity.ivLeft = null;
            addExpertReportActivity.tvTitle = null;
            addExpertReportActivity.ivRight = null;
            addExpertReportActivity.tvRight = null;
            addExpertReportActivity.rlLeft = null;
            addExpertReportActivity.rlRight = null;
            addExpertReportActivity.tv_top_title = null;
            addExpertReportActivity.tv_report_person_hint = null;
            addExpertReportActivity.et_question_num = null;
            addExpertReportActivity.ll_continue_add_question = null;
            addExpertReportActivity.ll_commit = null;
            addExpertReportActivity.tv_save_grass_one = null;
            addExpertReportActivity.tv_continue_add = null;
            addExpertReportActivity.tv_save_grass_two = null;
            addExpertReportActivity.tv_confirm = null;
            addExpertReportActivity.et_report_person = null;
            addExpertReportActivity.swipeRecycleView = null;
            // Removing each listener drops the anonymous class's reference to the activity, so the
            // views no longer keep a destroyed activity reachable.
            this.ivLeftView.setOnClickListener(null);
            this.ivLeftView = null;
            this.ivRightView.setOnClickListener(null);
            this.ivRightView = null;
            this.saveGrassOneView.setOnClickListener(null);
            this.saveGrassOneView = null;
            this.continueAddView.setOnClickListener(null);
            this.continueAddView = null;
            this.saveGrassTwoView.setOnClickListener(null);
            this.saveGrassTwoView = null;
            this.confirmView.setOnClickListener(null);
            this.confirmView = null;
            return;
        }
        // Reached on a second call to unbind, or after unbind has already nulled the activity.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
