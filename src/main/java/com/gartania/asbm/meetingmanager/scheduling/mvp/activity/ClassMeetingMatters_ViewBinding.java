/*
 * Binds views onto the fields of ClassMeetingMatters: the header controls, a swipe list, a search
 * box, a search icon, a count label and a no-access panel. It also links the back, right and
 * search icons to the target's onClick. Each view is found by id under the root view, by default
 * the window's decor view, and checked against its field type. unbind sets the target's fields to
 * null and removes the three click listeners; it can run only once per binding.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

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

public class ClassMeetingMatters_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a repeated unbind is detected.
     */
    private ClassMeetingMatters target;

    /**
     * The three clickable views are held so unbind can remove their listeners.
     */
    private View ivLeftView;
    private View ivRightView;
    private View ivSearchView;

    @UiThread
    public ClassMeetingMatters_ViewBinding(ClassMeetingMatters target) {
        // Uses the decor view as the root, so the target's content view must already be set for
        // the lookups to find their ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassMeetingMatters_ViewBinding(final ClassMeetingMatters target, View source) {
        this.target = target;

        View view;
        // The left, right and search icons follow the same steps: find the required view, cast it
        // to the field type, remember it, and attach a debouncing listener that forwards to
        // target.onClick.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // These ids and field types match the fields declared on ClassMeetingTraining, which uses
        // the same list-and-search layout pieces.
        target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Views without a listener use findRequiredViewAsType, which finds and casts in one call.
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassMeetingMatters target = this.target;
        // A repeated unbind throws IllegalStateException rather than clearing a target that is
        // already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each bound field goes back to null so the target keeps no view references after
        // unbinding.
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.swipeRecyclerView = null;
        target.search_view = null;
        target.iv_search = null;
        target.tv_search = null;
        target.tv_total_count = null;
        target.ll_no_auth = null;

        // Removing the listeners drops the views' references to the target through the forwarding
        // callbacks.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
    }
}
