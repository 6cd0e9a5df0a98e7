/*
 * Extends the list-screen binding with SafeStudyGroupActivity's search bar, count label and
 * batch-selection controls. The superclass binds the shared list views first, and then this class
 * binds its own views. Seven clickable views, including back and the right header button, forward
 * to the activity's onClick. unbind clears this level's fields and listeners and then delegates to
 * the superclass, so both levels are released in reverse order of binding.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Binds the views and click handlers of SafeStudyGroupActivity, after the list views of ListActivity, as ButterKnife's generated binding does; unbind releases them.
 */
public class SafeStudyGroupActivity_ViewBinding extends ListActivity_ViewBinding {
    /**
     * This class keeps its own typed reference to the activity, separate from the superclass's, so
     * that unbind can reach the subclass fields.
     */
    private SafeStudyGroupActivity target;
    private View view_iv_left;
    private View view_iv_search;
    private View view_rl_right;
    private View view_tv_confirm;
    private View view_tv_cancel;
    private View view_tv_all;
    private View view_checkbox;

    /**
     * Uses the window's decor view as the root for the id lookups.
     */
    @UiThread
    public SafeStudyGroupActivity_ViewBinding(SafeStudyGroupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SafeStudyGroupActivity_ViewBinding(final SafeStudyGroupActivity target, View source) {
        // The superclass runs first and binds the inherited list views from the same root. The ids
        // below must also be present in that layout.
        super(target, source);
        this.target = target;
        View view;
        // Required lookups throw if an id is missing or the view has another type. The quoted text
        // names the field in the error.
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", android.widget.TextView.class);
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", android.widget.EditText.class);
        // Clickable views are cast into the activity fields, and the same reference is kept for
        // unbind. Every handler funnels into onClick, which must distinguish views by id.
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", android.widget.ImageView.class);
        view_iv_search = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", android.widget.TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
        target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", android.widget.TextView.class);
        view_tv_confirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", android.widget.LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onClick'");
        target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", android.widget.ImageView.class);
        view_checkbox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
        target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", android.widget.TextView.class);
        view_tv_cancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onClick'");
        target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", android.widget.TextView.class);
        view_tv_all = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back icon and the right header button get handlers but no fields. They are reachable
        // only through view_iv_left and view_rl_right.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        view_iv_left = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_right, "method 'onClick'");
        view_rl_right = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SafeStudyGroupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_search = null;
        target.search_view = null;
        target.iv_search = null;
        target.tv_total_count = null;
        target.tv_confirm = null;
        target.ll_delete = null;
        target.checkbox = null;
        target.tv_cancel = null;
        target.tv_all = null;
        // The listeners capture the activity, so they are detached to keep views that live longer
        // from keeping the activity reachable.
        view_iv_left.setOnClickListener(null);
        view_iv_left = null;
        view_iv_search.setOnClickListener(null);
        view_iv_search = null;
        view_rl_right.setOnClickListener(null);
        view_rl_right = null;
        view_tv_confirm.setOnClickListener(null);
        view_tv_confirm = null;
        view_tv_cancel.setOnClickListener(null);
        view_tv_cancel = null;
        view_tv_all.setOnClickListener(null);
        view_tv_all = null;
        view_checkbox.setOnClickListener(null);
        view_checkbox = null;
        // Runs last so the superclass releases the list views after this class's own bindings.
        // This mirrors the constructor, where the superclass binds first.
        super.unbind();
    }
}
