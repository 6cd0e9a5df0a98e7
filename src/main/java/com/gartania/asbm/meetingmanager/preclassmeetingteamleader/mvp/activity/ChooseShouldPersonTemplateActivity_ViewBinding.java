/*
 * Connects a ChooseShouldPersonTemplateActivity to its views. The constructor looks up each
 * required view by id and stores it in the activity's field. For the back icon, the search icon
 * and both step buttons, it also installs a debounced listener that forwards to the activity's
 * onClick. unbind reverses all of this, clearing the fields and the listeners; a second call on
 * the same binding throws.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.view.View;
import android.widget.Button;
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

/**
 * Binds the attendance template screen: header, template list and the buttons.
 */
public class ChooseShouldPersonTemplateActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; the check in unbind relies on that.
     */
    private ChooseShouldPersonTemplateActivity target;

    /**
     * The clickable views are kept here so unbind can still remove their listeners after the
     * activity's fields are cleared.
     */
    private View ivLeftView;
    private View iv_searchView;
    private View btn_pre_stepView;
    private View btn_next_stepView;

    @UiThread
    public ChooseShouldPersonTemplateActivity_ViewBinding(ChooseShouldPersonTemplateActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseShouldPersonTemplateActivity_ViewBinding(final ChooseShouldPersonTemplateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming this description, if the id is
        // missing from the layout. castView likewise fails if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // DebouncingOnClickListener drops any click that comes before the main thread has
        // re-enabled clicks after the previous one, so a fast double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All four clickable views call the same onClick, which has to tell them apart by
                // view id.
                target.onClick(clicked);
            }
        });
        // Views without a listener are looked up and cast in one step.
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        iv_searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
        target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'");
        target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", Button.class);
        btn_pre_stepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'onClick'");
        target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
        btn_next_stepView = view;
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
        ChooseShouldPersonTemplateActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views from this layout.
        target.ivLeft = null;
        target.ivRight = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.iv_search = null;
        target.search_view = null;
        target.rlLeft = null;
        target.rlRight = null;
        target.swipeRecycleView = null;
        target.tv_search = null;
        target.tv_total_count = null;
        target.btn_pre_step = null;
        target.btn_next_step = null;

        // Removing the listeners breaks the link from each view back to target through the
        // anonymous listeners.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        iv_searchView.setOnClickListener(null);
        iv_searchView = null;
        btn_pre_stepView.setOnClickListener(null);
        btn_pre_stepView = null;
        btn_next_stepView.setOnClickListener(null);
        btn_next_stepView = null;
    }
}
