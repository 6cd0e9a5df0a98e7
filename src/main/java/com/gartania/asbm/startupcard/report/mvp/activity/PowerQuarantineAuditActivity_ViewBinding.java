/*
 * Binds the views of PowerQuarantineAuditActivity in the way ButterKnife does. The constructor
 * finds each view by id under a root view and writes it into the activity's fields. It also sends
 * clicks on three of those views to the activity's single viewClick handler through debounced
 * listeners. unbind reverses all of this and clears the listeners. One instance is created per
 * activity and unbound at most once, because a second unbind throws.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class PowerQuarantineAuditActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private PowerQuarantineAuditActivity target;

    /**
     * These clickable views are held apart from the activity fields so that unbind can still
     * remove their listeners after those fields have been nulled.
     */
    private View viewIvLeft;
    private View viewBtnNextStep;
    private View viewBtnPreStep;

    /**
     * Uses the window's decor view as the lookup root, so every id below must already be in the
     * inflated content when this runs.
     */
    @UiThread
    public PowerQuarantineAuditActivity_ViewBinding(PowerQuarantineAuditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PowerQuarantineAuditActivity_ViewBinding(final PowerQuarantineAuditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting the description string, when the
        // id is missing. castView throws when the view is of another type.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        // The debouncing listener drops clicks that come in before the previous click has been
        // dispatched, so a fast double tap reaches viewClick once. The tapped view is passed on so
        // the activity can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // These views only get fields, not listeners. findRequiredViewAsType does the lookup and
        // the type check in one call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio1'", RadioButton.class);
        target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radio2'", RadioButton.class);
        target.tv_audit_result_des = Utils.findRequiredViewAsType(source, R.id.tv_audit_result_des, "field 'tv_audit_result_des'", TextView.class);
        target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
        target.et_opinion = Utils.findRequiredViewAsType(source, R.id.et_opinion, "field 'et_opinion'", EditText.class);
        // The next and previous step buttons share the same viewClick entry point with ivLeft.
        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'viewClick'");
        target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
        viewBtnNextStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'viewClick'");
        target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", Button.class);
        viewBtnPreStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
        target.tv_title_des = Utils.findRequiredViewAsType(source, R.id.tv_title_des, "field 'tv_title_des'", TextView.class);
        target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PowerQuarantineAuditActivity target = this.target;
        // A second call fails fast here instead of dereferencing views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.radio1 = null;
        target.radio2 = null;
        target.tv_audit_result_des = null;
        target.tv_des = null;
        target.et_opinion = null;
        target.btn_next_step = null;
        target.btn_pre_step = null;
        target.ll_photo = null;
        target.tv_title_des = null;
        target.rv_pic = null;

        // Removing the listeners matters because each anonymous listener keeps a reference to the
        // activity.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewBtnNextStep.setOnClickListener(null);
        viewBtnNextStep = null;
        viewBtnPreStep.setOnClickListener(null);
        viewBtnPreStep = null;
    }
}
