/*
 * Connects EmergencyCardContent to its layout: every required view is found under the given root
 * and stored in the activity, and the left icon, search text, right text and add text forward
 * clicks to the activity's onClick. unbind clears the thirteen fields, removes those four
 * listeners and throws if the binding was already cleared.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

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
 * Binds the check-card content library screen: header, search, list, copy and empty-permission panel.
 */
public class EmergencyCardContent_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second call is detected.
     */
    private EmergencyCardContent target;

    /**
     * Only the four clickable views are kept, so unbind can remove their listeners.
     */
    private View ivLeftView;
    private View tv_searchView;
    private View tvRightView;
    private View tv_addView;

    @UiThread
    public EmergencyCardContent_ViewBinding(EmergencyCardContent target) {
        // Looks views up under the window's decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EmergencyCardContent_ViewBinding(final EmergencyCardContent target, View source) {
        this.target = target;

        View view;
        // A view absent from the layout makes findRequiredView throw with this description, and
        // castView throws when the type differs.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // This listener shares one enabled flag with the other debouncing listeners, so a rapid
        // second tap is dropped until the main thread re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        // The list field here is the swipe-capable SwipeRecyclerView, and it is checked against
        // the layout view's class.
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", SwipeRecyclerView.class);
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        // On this screen the search icon is only stored; the search text below is what takes the
        // click.
        target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
        target.ll_total_count = Utils.findRequiredViewAsType(source, R.id.ll_total_count, "field 'll_total_count'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
        target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
        tv_searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
        // The right text and the add text both go to the same onClick, which must tell them apart
        // by the clicked view.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
        target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
        tv_addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EmergencyCardContent target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind throws rather than acting twice.
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.rl_list = null;
        target.search_view = null;
        target.rl_search = null;
        target.tv_total_count = null;
        target.iv_search = null;
        target.ll_total_count = null;
        target.tv_search = null;
        target.ll_no_auth = null;
        target.tvRight = null;
        target.tv_add = null;

        // Each listener captures the activity; removing them lets the activity be released even if
        // the views are still referenced.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tv_searchView.setOnClickListener(null);
        tv_searchView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tv_addView.setOnClickListener(null);
        tv_addView = null;
    }
}
