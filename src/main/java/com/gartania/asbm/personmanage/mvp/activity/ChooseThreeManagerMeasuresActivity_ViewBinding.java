/*
 * Connects ChooseThreeManagerMeasuresActivity to its layout. The constructor looks up each view id
 * under a root view, stores it in the matching public field, and gives the five clickable views a
 * debouncing listener that forwards to viewClick. unbind reverses this by nulling the fields,
 * detaching those listeners and dropping the target, and may be called only once.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class ChooseThreeManagerMeasuresActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the binding as released.
     */
    private ChooseThreeManagerMeasuresActivity target;

    /**
     * Kept apart from the target's fields so unbind can still remove the listeners after those
     * fields are cleared.
     */
    private View ivLeftView;
    private View ivSearchView;
    private View ivRightView;
    private View btnPreStepView;
    private View btnNextStepView;

    @UiThread
    public ChooseThreeManagerMeasuresActivity_ViewBinding(ChooseThreeManagerMeasuresActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseThreeManagerMeasuresActivity_ViewBinding(final ChooseThreeManagerMeasuresActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the id is absent, so a layout
        // missing any of these views fails at bind time.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast
        // double tap reaches viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Views without click handling are only looked up and cast to their declared type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.include_toolbar, "field 'toolbar'", ConstraintLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'viewClick'");
        target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'viewClick'");
        target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
        btnPreStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'viewClick'");
        target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", TextView.class);
        btnNextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseThreeManagerMeasuresActivity target = this.target;
        // A second unbind throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.toolbar = null;
        target.tvTitle = null;
        target.search_view = null;
        target.iv_search = null;
        target.tv_search = null;
        target.iv_right = null;
        target.tvRight = null;
        target.swipeRecycleView = null;
        target.btn_pre_step = null;
        target.btn_next_step = null;

        // Listeners are removed so these views no longer call back into the released activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        btnPreStepView.setOnClickListener(null);
        btnPreStepView = null;
        btnNextStepView.setOnClickListener(null);
        btnNextStepView = null;
    }
}
