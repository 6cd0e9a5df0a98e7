/*
 * Binds the views of SafePermissionAddMangeGroupActivity's layout into the activity's public
 * fields, sends clicks on three of them to its viewClick method, and undoes both in unbind. The
 * constructor looks up each id in the source view and casts it where a field has a narrower type.
 * It keeps the three clickable views in its own fields so that unbind can detach their listeners.
 * The target reference works as the bound flag: it is set once in the constructor and cleared
 * first in unbind, so unbind succeeds only once per instance.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SafePermissionAddMangeGroupActivity_ViewBinding implements Unbinder {
    private SafePermissionAddMangeGroupActivity target;

    /**
     * Held here, apart from the activity's fields, because unbind nulls those fields before it
     * removes listeners, and these references still reach the views.
     */
    private View rlLeftView;
    private View tvSaveView;
    private View addMemberView;

    @UiThread
    public SafePermissionAddMangeGroupActivity_ViewBinding(SafePermissionAddMangeGroupActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set
        // when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SafePermissionAddMangeGroupActivity_ViewBinding(final SafePermissionAddMangeGroupActivity target, View source) {
        this.target = target;

        View view;
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // The description string names both the field and the method, so a missing id reports
        // which binding failed.
        view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
        target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        rlLeftView = view;
        // The debouncing listener drops a click that arrives right after another one, then hands
        // the clicked view to target.viewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.tv_member_name_list = Utils.findRequiredViewAsType(source, R.id.tv_member_name_list, "field 'tv_member_name_list'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'viewClick'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_member, "field 'add_member' and method 'viewClick'");
        target.add_member = Utils.castView(view, R.id.add_member, "field 'add_member'", ImageView.class);
        addMemberView = view;
        // All three listeners call the same viewClick, so that method receives the view and must
        // branch on it.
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
        SafePermissionAddMangeGroupActivity target = this.target;
        // A second call finds target already null and throws, instead of touching views that were
        // released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field resets, so the instance counts as unbound even if a later step
        // fails.
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlLeft = null;
        target.rlRight = null;
        target.rv_list = null;
        target.tv_member_name_list = null;
        target.tv_save = null;
        target.add_member = null;

        // Removing each listener releases the anonymous listener, which holds the activity through
        // the captured final target.
        rlLeftView.setOnClickListener(null);
        rlLeftView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        addMemberView.setOnClickListener(null);
        addMemberView = null;
    }
}
