/*
 * Binds the views of ChooseUserTypeActivity from a root view into the activity's fields and sends
 * clicks on ten of them to the activity's one viewClick method. The constructor does every lookup
 * in one pass, checking each view's type, and fails if an id is missing from the layout. The
 * binding keeps its own references to the ten clickable views, and unbind uses them to detach the
 * listeners after it has nulled the activity's fields. A binding can be unbound once; a second
 * unbind throws.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.EditText;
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
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

/**
 * Keeps the link between one activity instance and its views for the span between construction and
 * unbind.
 */
public class ChooseUserTypeActivity_ViewBinding implements Unbinder {
    /**
     * Target activity; set to null by unbind, and that null is what marks the binding as already
     * cleared.
     */
    private ChooseUserTypeActivity activity;
    /**
     * Raw references to the clickable views, one per view with a listener, held so that unbind can
     * remove each listener even after the activity's typed fields are null.
     */
    private View ivLeftView;
    private View ivRightView;
    private View ivSearchView;
    private View tvSearchView;
    private View checkboxView;
    private View tvAllView;
    private View tvCancelView;
    private View tvDeleteView;
    private View btnPreStepView;
    private View btnNextStepView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set before this runs or the lookups fail.
     */
    @UiThread
    public ChooseUserTypeActivity_ViewBinding(ChooseUserTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseUserTypeActivity_ViewBinding(final ChooseUserTypeActivity target, View source) {
        this.activity = target;

        // The toolbar include is bound as a plain View, so no type check is made for it.
        target.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
        View view;
        // The description names both the field and the click method; it only appears in the
        // exception message when the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        // castView checks that the view found is an ImageView and fails with the given description
        // if it is not.
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        // Stored untyped so that unbind can clear its listener without going through the activity
        // field.
        ivLeftView = view;
        // Repeated rapid taps are dropped by the debouncing listener, and every bound view sends
        // its click to the same viewClick, which has to branch on v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which looks up and type-checks
        // in one call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'viewClick'");
        target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        // The list is bound as the app's own SwipeRecyclerView type, so the layout must declare
        // that exact class or a subclass of it.
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'viewClick'");
        target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", ImageView.class);
        checkboxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'viewClick'");
        target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
        tvAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'viewClick'");
        target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'viewClick'");
        target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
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
        ChooseUserTypeActivity target = this.activity;
        // Guards against a second unbind, for example when it is called both on destroy and by
        // hand.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so that any later unbind fails at the guard above and no cleanup runs
        // twice.
        this.activity = null;

        // Nulling the fields stops the activity from holding views of a layout it no longer shows.
        target.include_toolbar = null;
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rl_search = null;
        target.iv_search = null;
        target.tv_search = null;
        target.search_view = null;
        target.tv_total_count = null;
        target.swipeRecycleView = null;
        target.ll_delete = null;
        target.checkbox = null;
        target.tv_all = null;
        target.tv_cancel = null;
        target.tv_delete = null;
        target.ll_next_step = null;
        target.btn_pre_step = null;
        target.btn_next_step = null;

        // Each anonymous listener holds the captured activity, so detaching it also breaks the
        // link from the view back to the activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        checkboxView.setOnClickListener(null);
        checkboxView = null;
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        btnPreStepView.setOnClickListener(null);
        btnPreStepView = null;
        btnNextStepView.setOnClickListener(null);
        btnNextStepView = null;
    }
}
