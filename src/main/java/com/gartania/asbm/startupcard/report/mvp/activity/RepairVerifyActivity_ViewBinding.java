/*
 * Connects the repair verification screen's layout to a RepairVerifyActivity by filling the
 * activity's view fields and sending clicks from four of those views to its onClick method. The
 * constructor finds each view by resource id under a root view, checks it against the field's
 * declared type and stores it on the activity. For each clickable view it also keeps its own
 * reference and installs a debouncing listener. unbind undoes this exactly once: it clears every
 * activity field it assigned, then detaches the four listeners through the references it kept. The
 * activity's fields can be used only between construction and unbind.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.veldelia.safe.R;

public class RepairVerifyActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets this to null, and a null value here is how
     * a second unbind call is detected.
     */
    private RepairVerifyActivity target;

    /**
     * Kept apart from the activity's own fields because unbind nulls those first and still needs
     * these views to remove their click listeners.
     */
    private View viewIvLeft;
    private View viewTvRight;
    private View viewBtnPreStep;
    private View viewBtnNextStep;

    /**
     * Binds against the decor view of the activity's window, so lookups cover the whole window.
     * The content view must already be set, or the required-view lookups below throw.
     */
    @UiThread
    public RepairVerifyActivity_ViewBinding(RepairVerifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. findRequiredView throws IllegalStateException naming the field
     * when the id is absent under source, and castView throws when the view found is not of the
     * expected class. A layout mismatch therefore fails here rather than leaving a null field.
     * Must run on the UI thread.
     */
    @UiThread
    public RepairVerifyActivity_ViewBinding(final RepairVerifyActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        // The clicked view itself is passed on, so onClick has to tell its four sources apart by
        // that view, for example by id. The debouncing wrapper drops rapid repeat clicks before
        // they reach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        // Stored as a plain View with no type check, so any view class with this id is accepted.
        target.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.radio_1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio_1'", RadioButton.class);
        target.radio_2 = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radio_2'", RadioButton.class);
        target.srb_rating_number = Utils.findRequiredViewAsType(source, R.id.srb_rating_number, "field 'srb_rating_number'", SimpleRatingBar.class);
        target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
        target.ll_repair_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_repair_evaluate, "field 'll_repair_evaluate'", LinearLayout.class);
        target.et_repair_evaluate = Utils.findRequiredViewAsType(source, R.id.et_repair_evaluate, "field 'et_repair_evaluate'", EditText.class);
        target.ll_repair_person_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_repair_person_evaluate, "field 'll_repair_person_evaluate'", LinearLayout.class);
        target.et_repair_person_evaluate = Utils.findRequiredViewAsType(source, R.id.et_repair_person_evaluate, "field 'et_repair_person_evaluate'", EditText.class);
        target.rl_photo = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rl_photo'", RelativeLayout.class);
        target.tv_photo_des = Utils.findRequiredViewAsType(source, R.id.tv_photo_des, "field 'tv_photo_des'", TextView.class);
        target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
        target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'");
        target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
        viewBtnPreStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'onClick'");
        target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", TextView.class);
        viewBtnNextStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * The check-then-clear order makes a second call throw IllegalStateException: after the first
     * call target is null, and the null check sees that before any field is touched.
     */
    @Override
    @CallSuper
    public void unbind() {
        RepairVerifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so code in the activity that
        // dereferences them after unbind throws NullPointerException.
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.include_toolbar = null;
        target.tv_right = null;
        target.radio_1 = null;
        target.radio_2 = null;
        target.srb_rating_number = null;
        target.tv_result = null;
        target.ll_repair_evaluate = null;
        target.et_repair_evaluate = null;
        target.ll_repair_person_evaluate = null;
        target.et_repair_person_evaluate = null;
        target.rl_photo = null;
        target.tv_photo_des = null;
        target.rv_pic = null;
        target.ll_next_step = null;
        target.btn_pre_step = null;
        target.btn_next_step = null;

        // Listeners are removed through the kept references because the matching activity fields
        // were already nulled above. After this, clicks on these views no longer reach the
        // activity.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewBtnPreStep.setOnClickListener(null);
        viewBtnPreStep = null;
        viewBtnNextStep.setOnClickListener(null);
        viewBtnNextStep = null;
    }
}
