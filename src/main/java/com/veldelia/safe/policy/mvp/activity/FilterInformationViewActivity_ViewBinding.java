/*
 * Wires a FilterInformationViewActivity to its layout. The constructor looks up each required view
 * under a root view and stores it in the activity's matching field. Ten of those views also get a
 * debouncing click listener that forwards the click to the activity's viewClick method, and they
 * are kept in this object's own View fields so unbind can later detach their listeners. Binding
 * runs on the UI thread, and unbind may be called only once; it nulls every field set on the
 * activity and removes every listener installed here.
 */
package com.veldelia.safe.policy.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class FilterInformationViewActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind sets this to null, which is how a second
     * unbind call is detected.
     */
    private FilterInformationViewActivity target;

    /**
     * Each of these fields keeps one clickable view only so unbind can remove its listener, e.g.
     * view7f090744 holds the rl_left view and view7f090138 holds cl_content_column.
     */
    private View view7f090744;
    private View view7f0906e2;
    private View view7f0906e8;
    private View view7f0906a9;
    private View view7f090bb5;
    private View view7f0909c8;
    private View view7f090b4a;
    private View view7f090bce;
    private View view7f09013d;
    private View view7f090138;

    @UiThread
    public FilterInformationViewActivity_ViewBinding(FilterInformationViewActivity target) {
        // Uses the window's decor view as the search root, so the activity must already have its
        // content layout set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilterInformationViewActivity_ViewBinding(final FilterInformationViewActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws, with the quoted description in its message, when the id is not
        // under source or the view has another type, so binding stops at that point instead of
        // leaving a field null.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        // For clickable views the lookup and the cast are split: the untyped View is kept for the
        // listener and for unbind, while the cast result goes into the activity field.
        view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
        target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        view7f090744 = view;
        // The listener captures target, so the activity stays reachable from this view until
        // unbind removes it; repeat clicks that land before the listener re-enables itself on the
        // main thread are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The title and right-side header views are bound without listeners, so clicks on them
        // never reach viewClick through this binding.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
        target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
        target.tvContentColumn = Utils.findRequiredViewAsType(source, R.id.tv_content_column, "field 'tvContentColumn'", TextView.class);
        target.etContentTitle = Utils.findRequiredViewAsType(source, R.id.et_content_title, "field 'etContentTitle'", EditText.class);
        // All three radio buttons route to the same viewClick; the activity tells them apart by
        // the clicked view it receives.
        view = Utils.findRequiredView(source, R.id.radio_unlimited, "field 'radioUnlimited' and method 'viewClick'");
        target.radioUnlimited = Utils.castView(view, R.id.radio_unlimited, "field 'radioUnlimited'", RadioButton.class);
        view7f0906e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_yes, "field 'radioYes' and method 'viewClick'");
        target.radioYes = Utils.castView(view, R.id.radio_yes, "field 'radioYes'", RadioButton.class);
        view7f0906e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_no, "field 'radioNo' and method 'viewClick'");
        target.radioNo = Utils.castView(view, R.id.radio_no, "field 'radioNo'", RadioButton.class);
        view7f0906a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Both date TextViews are bound with click handling, so the activity is told when either
        // one is tapped.
        view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'viewClick'");
        target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        view7f090bb5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'viewClick'");
        target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        view7f0909c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'viewClick'");
        target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
        view7f090b4a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'viewClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view7f090bce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The cl_source and cl_content_column containers forward clicks, while tvSource and
        // tvContentColumn inside them were bound earlier without listeners.
        view = Utils.findRequiredView(source, R.id.cl_source, "field 'clSource' and method 'viewClick'");
        target.clSource = Utils.castView(view, R.id.cl_source, "field 'clSource'", ConstraintLayout.class);
        view7f09013d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_content_column, "field 'clContentColumn' and method 'viewClick'");
        target.clContentColumn = Utils.castView(view, R.id.cl_content_column, "field 'clContentColumn'", ConstraintLayout.class);
        view7f090138 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reads target into a local before clearing the field, so the nulling below still has the
        // activity after this.target is reset.
        FilterInformationViewActivity target = this.target;
        // A second unbind call throws here instead of failing later on a view field that is
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every activity field set in the constructor, so the activity keeps no references
        // to these views after unbinding.
        target.ivLeft = null;
        target.rlLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlRight = null;
        target.tvSource = null;
        target.tvContentColumn = null;
        target.etContentTitle = null;
        target.radioUnlimited = null;
        target.radioYes = null;
        target.radioNo = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvReset = null;
        target.tvSure = null;
        target.clSource = null;
        target.clContentColumn = null;

        // Each listener is removed before its stored view is dropped, which breaks the
        // view-to-listener-to-activity reference chain set up in the constructor.
        view7f090744.setOnClickListener(null);
        view7f090744 = null;
        view7f0906e2.setOnClickListener(null);
        view7f0906e2 = null;
        view7f0906e8.setOnClickListener(null);
        view7f0906e8 = null;
        view7f0906a9.setOnClickListener(null);
        view7f0906a9 = null;
        view7f090bb5.setOnClickListener(null);
        view7f090bb5 = null;
        view7f0909c8.setOnClickListener(null);
        view7f0909c8 = null;
        view7f090b4a.setOnClickListener(null);
        view7f090b4a = null;
        view7f090bce.setOnClickListener(null);
        view7f090bce = null;
        view7f09013d.setOnClickListener(null);
        view7f09013d = null;
        view7f090138.setOnClickListener(null);
        view7f090138 = null;
    }
}
