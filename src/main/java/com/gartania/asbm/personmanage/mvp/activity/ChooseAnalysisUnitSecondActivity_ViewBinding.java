/*
 * Connects ChooseAnalysisUnitSecondActivity's @BindView fields to views found under a root view
 * and routes clicks on six of them to its viewClick method. The constructor fills every field and
 * keeps its own references to the clickable views. unbind later nulls the activity's fields and
 * detaches those listeners, and can succeed only once.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ChooseAnalysisUnitSecondActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it is set to null by unbind, which is how a second unbind call is
     * detected.
     */
    private ChooseAnalysisUnitSecondActivity target;
    /**
     * Clickable views are kept here, apart from the activity's fields, so unbind can still remove
     * their listeners after those fields are nulled.
     */
    private View ivLeftView;//标题左边返回
    private View tvRightView;//标题右边
    private View llSafeRiskView;
    private View llMeasuresManagerView;
    private View btnPreStepView;//上一步
    private View btnNextStepView;//下一步

    @UiThread
    public ChooseAnalysisUnitSecondActivity_ViewBinding(ChooseAnalysisUnitSecondActivity activity) {
        // Uses the window's decor view as the root, so every id is searched for across the whole
        // activity window.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ChooseAnalysisUnitSecondActivity_ViewBinding(final ChooseAnalysisUnitSecondActivity activity, View source) {
        target = activity;
        View view;


        // 顶部ui
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        activity.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks; each listener just forwards
        // the view to viewClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.viewClick(view);
            }
        });
        // Views without a click handler are looked up and cast in a single step.
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        activity.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);

        // tv_right is wired to viewClick even though that branch in the activity does nothing.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
        activity.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.viewClick(view);
            }
        });

        //顶部部分ui
        activity.tv_analysis_unit_name_des = Utils.findRequiredViewAsType(source, R.id.tv_analysis_unit_name_des, "field 'tv_analysis_unit_name_des'", TextView.class);
        activity.tv_analysis_unit_name = Utils.findRequiredViewAsType(source, R.id.tv_analysis_unit_name, "field 'tv_analysis_unit_name'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ll_safe_risk, "field 'll_safe_risk' and method 'viewClick'");
        activity.ll_safe_risk = Utils.castView(view, R.id.ll_safe_risk, "field 'll_safe_risk'", LinearLayout.class);
        llSafeRiskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.viewClick(view);
            }
        });

        activity.tv_safe_risk_des = Utils.findRequiredViewAsType(source, R.id.tv_safe_risk_des, "field 'tv_safe_risk_des'", TextView.class);
        activity.tv_safe_risk = Utils.findRequiredViewAsType(source, R.id.tv_safe_risk, "field 'tv_safe_risk'", TextView.class);
        activity.iv_safe_risk = Utils.findRequiredViewAsType(source, R.id.iv_safe_risk, "field 'iv_safe_risk'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ll_measures_manager, "field 'll_measures_manager' and method 'viewClick'");
        activity.ll_measures_manager = Utils.castView(view, R.id.ll_measures_manager, "field 'll_measures_manager'", LinearLayout.class);
        llMeasuresManagerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.viewClick(view);
            }
        });

        activity.tv_measures_manager_des = Utils.findRequiredViewAsType(source, R.id.tv_measures_manager_des, "field 'tv_measures_manager_des'", TextView.class);
        activity.tv_measures_manager = Utils.findRequiredViewAsType(source, R.id.tv_measures_manager, "field 'tv_measures_manager'", TextView.class);
        activity.iv_risk_point = Utils.findRequiredViewAsType(source, R.id.iv_risk_point, "field 'iv_risk_point'", ImageView.class);

        activity.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'viewClick'");
        activity.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", Button.class);
        btnPreStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.viewClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'viewClick'");
        activity.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
        btnNextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.viewClick(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ChooseAnalysisUnitSecondActivity target = this.target;
        // Guard against a second call: target is cleared straight after this check, so a repeat
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        //顶部
        target.ivLeft = null;
        // After these assignments the activity's view fields are null, so any activity code that
        // runs later must not use them.
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;

        //顶部部分ui
        target.tv_analysis_unit_name_des = null;
        target.tv_analysis_unit_name = null;
        target.ll_safe_risk = null;
        target.tv_safe_risk_des = null;
        target.tv_safe_risk = null;
        target.iv_safe_risk = null;
        target.ll_measures_manager = null;
        target.tv_measures_manager_des = null;
        target.tv_measures_manager = null;
        target.iv_risk_point = null;

        target.ll_next_step = null;
        target.btn_pre_step = null;
        target.btn_next_step = null;

        //顶部
        ivLeftView.setOnClickListener(null);//删除绑定监听
        // Listeners are removed through the saved references because the matching activity fields
        // were already nulled above.
        ivLeftView = null;

        tvRightView.setOnClickListener(null);
        tvRightView = null;

        llSafeRiskView.setOnClickListener(null);
        llSafeRiskView = null;

        llMeasuresManagerView.setOnClickListener(null);
        llMeasuresManagerView = null;

        btnPreStepView.setOnClickListener(null);
        btnPreStepView = null;
        btnNextStepView.setOnClickListener(null);
        btnNextStepView = null;
    }
}
