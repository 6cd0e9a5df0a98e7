/*
 * Connects the views of a ChooseCourseListActivity layout to that activity's fields, wires up
 * their clicks, and undoes all of it on unbind. The constructor looks up each view by resource id
 * under a root view, casts it to the field's declared type and stores it on the target. Ten of
 * those views also get a click listener that forwards to the target's viewClick method. Those ten
 * views are also kept in this object's own fields, so unbind can detach their listeners after it
 * has nulled the target's fields.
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

public class ChooseCourseListActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in here. unbind sets it to null, and that null is also how
     * a second unbind call is detected.
     */
    private ChooseCourseListActivity target;

    /**
     * Clickable views are remembered only so that unbind can remove their listeners. Each is the
     * same object as the matching field on the target.
     */
    private View viewIvLeft;
    private View viewIvRight;
    private View viewIvSearch;
    private View viewTvSearch;
    private View viewCheckbox;
    private View viewTvAll;
    private View viewTvCancel;
    private View viewTvDelete;
    private View viewBtnPreStep;
    private View viewBtnNextStep;

    /**
     * Binds against the window's decor view, so every id looked up below must exist somewhere in
     * the activity's whole window hierarchy. The content view therefore has to be set before this
     * runs.
     */
    @UiThread
    public ChooseCourseListActivity_ViewBinding(ChooseCourseListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException naming the field (the quoted text) if the id is
     * missing from source, and the cast helpers throw if the view is of another type. A layout
     * change that drops or retypes one of these views therefore fails here, instead of leaving a
     * null field to fail later.
     */
    @UiThread
    public ChooseCourseListActivity_ViewBinding(final ChooseCourseListActivity target, View source) {
        this.target = target;

        View view;
        target.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
        // For clickable views, the view is fetched once into view, cast into the field, then
        // reused for the listener, so the field and the listener always refer to the same
        // instance.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        // The debouncing listener swallows a second click that arrives before the first has been
        // handled, so a double tap does not run viewClick twice. Every clickable view here routes
        // to the same viewClick, which must tell them apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Views without a click handler are found and cast in a single call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        viewIvRight = view;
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
        viewIvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'viewClick'");
        target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
        viewTvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'viewClick'");
        target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", ImageView.class);
        viewCheckbox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'viewClick'");
        target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
        viewTvAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'viewClick'");
        target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'viewClick'");
        target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        viewTvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'viewClick'");
        target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
        viewBtnPreStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // This is the last binding. From here until unbind clears them, the listeners registered
        // above each hold a reference to target.
        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'viewClick'");
        target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", TextView.class);
        viewBtnNextStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    /**
     * Because of CallSuper, an overriding subclass must call this method so that the target's
     * fields and listeners are still released.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is cleared before anything else. A repeat
        // call then hits the exception instead of nulling fields twice, and nothing below depends
        // on the field.
        ChooseCourseListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's view fields lets the view tree be collected even if the activity
        // object lives on. Code in the activity that reads these fields after unbind gets null.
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

        // Each listener is an anonymous class that captures target, so removing it breaks the path
        // from the views back to the activity. The stored view reference is then dropped.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
        viewCheckbox.setOnClickListener(null);
        viewCheckbox = null;
        viewTvAll.setOnClickListener(null);
        viewTvAll = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
        viewBtnPreStep.setOnClickListener(null);
        viewBtnPreStep = null;
        viewBtnNextStep.setOnClickListener(null);
        viewBtnNextStep = null;
    }
}
