/*
 * Binds the activity's views for Butter Knife: the constructor finds each required view in the
 * source view, casts it and writes it straight into the activity's public fields, and routes
 * clicks on iv_left through a debouncing listener to the activity's onClick. unbind clears those
 * fields and the click listener, and a second call throws.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class BehaviorDangerDetailActivity_ViewBinding implements Unbinder {
    private BehaviorDangerDetailActivity target;

    private View ivLeftView;

    @UiThread
    public BehaviorDangerDetailActivity_ViewBinding(BehaviorDangerDetailActivity target) {
        // Without an explicit source, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BehaviorDangerDetailActivity_ViewBinding(final BehaviorDangerDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found in the source view, naming the field and
        // method in the message.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        // Kept so unbind can remove the click listener from the same view.
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BehaviorDangerDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields makes any later unbind fail with the exception
        // above.
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.include_toolbar = null;
        target.tv_total_count = null;
        target.swipeRecycleView = null;

        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
    }
}
