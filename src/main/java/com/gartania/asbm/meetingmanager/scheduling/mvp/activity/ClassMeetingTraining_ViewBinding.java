/*
 * Connects ClassMeetingTraining to its layout: the constructor looks up each required view under
 * the given root, stores it in the activity's fields and routes clicks on the left icon, right
 * icon and search icon to the activity's onClick. unbind reverses that by nulling the activity's
 * fields and detaching the three listeners, and it may run only once per binding.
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

/**
 * Binds the training-plan library screen: header icons, search box, list and empty-permission panel.
 */
public class ClassMeetingTraining_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the activity; unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private ClassMeetingTraining target;

    /**
     * The three views that got click listeners, kept only so unbind can remove those listeners
     * again.
     */
    private View ivLeftView;
    private View ivRightView;
    private View iv_searchView;

    @UiThread
    public ClassMeetingTraining_ViewBinding(ClassMeetingTraining target) {
        // With only the activity given, lookups start at the window's decor view, so the content
        // view must already be set or the required views are not found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassMeetingTraining_ViewBinding(final ClassMeetingTraining target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming this description when the id is
        // absent, and castView throws if the view is not an ImageView, so a layout missing any of
        // these views fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // The debouncing listener shares one enabled flag with every other such listener and drops
        // further clicks until the main thread re-enables it, so a double tap reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Views found this way get no listener and are only stored; the title and the right text
        // take no clicks through this binding.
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
        target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        iv_searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassMeetingTraining target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind throws instead of working on
        // a released activity.
        this.target = null;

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

        // Each listener captures the activity, so it is detached here; otherwise the views would
        // keep the activity reachable after unbinding.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        iv_searchView.setOnClickListener(null);
        iv_searchView = null;
    }
}
