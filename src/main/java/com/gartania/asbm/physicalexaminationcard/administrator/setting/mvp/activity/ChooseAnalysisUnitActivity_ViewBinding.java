/*
 * Connects ChooseAnalysisUnitActivity's annotated fields to views in its layout and routes clicks
 * on four of those views to viewClick. The constructor finds each view by id, casts it and stores
 * it on the activity, keeping its own reference to each clickable view. unbind later nulls the
 * activity's fields, removes those listeners and drops the references. Binding must come before
 * any use of the fields, and unbind may run only once.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ChooseAnalysisUnitActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also serves as the already-unbound flag.
     */
    private ChooseAnalysisUnitActivity target;

    /**
     * These are kept so that unbind can detach the listeners after the activity's own fields have
     * been nulled.
     */
    private View ivLeftView;
    private View tvRightView;
    private View llAnalysisUnitView;
    private View llRiskPointView;

    @UiThread
    public ChooseAnalysisUnitActivity_ViewBinding(ChooseAnalysisUnitActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseAnalysisUnitActivity_ViewBinding(final ChooseAnalysisUnitActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method, when the id is absent, so a layout
        // missing any of these views fails at binding time.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap does not start the same picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // tvTitle and ivRight are bound but get no click listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_analysis_unit, "field 'll_analysis_unit' and method 'viewClick'");
        target.ll_analysis_unit = Utils.castView(view, R.id.ll_analysis_unit, "field 'll_analysis_unit'", LinearLayout.class);
        llAnalysisUnitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.iv_analysis_unit = Utils.findRequiredViewAsType(source, R.id.iv_analysis_unit, "field 'iv_analysis_unit'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_risk_point, "field 'll_risk_point' and method 'viewClick'");
        target.ll_risk_point = Utils.castView(view, R.id.ll_risk_point, "field 'll_risk_point'", LinearLayout.class);
        llRiskPointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.iv_risk_point = Utils.findRequiredViewAsType(source, R.id.iv_risk_point, "field 'iv_risk_point'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseAnalysisUnitActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.ll_analysis_unit = null;
        target.iv_analysis_unit = null;
        target.ll_risk_point = null;
        target.iv_risk_point = null;

        // Removing the listeners stops the views from calling back into the activity after
        // release.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        llAnalysisUnitView.setOnClickListener(null);
        llAnalysisUnitView = null;
        llRiskPointView.setOnClickListener(null);
        llRiskPointView = null;
    }
}
