/*
 * Connects AuditFlowManagerActivity2's fields to the views in its layout and sends taps on the
 * back, add, search and next-step views to its viewClick method. Each lookup uses a required view,
 * so a layout missing any of these ids fails while binding. The four tapped views are also kept in
 * this object's fields, so unbind can detach their listeners. unbind then clears the activity's
 * view fields and may run only once.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class AuditFlowManagerActivity2_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means the bindings have already been
     * released.
     */
    private AuditFlowManagerActivity2 target;

    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View ivLeftView;
    private View ivRightView;
    private View ivSearchView;

    @UiThread
    public AuditFlowManagerActivity2_ViewBinding(AuditFlowManagerActivity2 target) {
        // Binds against the window's decor view, which holds the whole content layout of the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuditFlowManagerActivity2_ViewBinding(final AuditFlowManagerActivity2 target, View source) {
        this.target = target;

        View view;

        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        this.ivLeftView = view;
        // Click listeners are of ButterKnife's debouncing type, which drops a click that follows
        // one still being handled; every click goes to the one viewClick method, which branches on
        // the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        this.ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        this.ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The search box, title and list are looked up without click handlers; the activity
        // attaches its own listeners to the box and the list.
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);

        target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
        target.btn_pre_step = Utils.findRequiredViewAsType(source, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'viewClick'");
        target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", TextView.class);
        // nextStepView is declared below the constructor, but it is a field like the others and
        // holds the next-step view for unbind.
        nextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

    }

    private View nextStepView;

    @Override
    @CallSuper
    public void unbind() {
        AuditFlowManagerActivity2 target = this.target;
        // A second call throws rather than failing silently, because the target has already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.iv_search = null;
        target.search_view = null;
        target.tv_search = null;
        target.swipeRecycleView = null;
        target.ll_next_step = null;
        target.btn_pre_step = null;
        target.btn_next_step=null;

        // Detaching the listeners drops their references to the activity through the anonymous
        // handlers.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        nextStepView.setOnClickListener(null);
        nextStepView = null;
    }
}
