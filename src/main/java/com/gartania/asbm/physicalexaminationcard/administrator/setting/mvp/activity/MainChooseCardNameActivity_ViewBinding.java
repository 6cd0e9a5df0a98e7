/*
 * Connects MainChooseCardNameActivity's annotated view fields and its viewClick handler to views
 * in the layout, and disconnects them again in unbind. The constructor looks up each view by ID
 * and assigns it to the matching field. For iv_left and tv_right it also installs a listener that
 * forwards clicks to viewClick, and it keeps those two views so their listeners can be removed
 * later.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class MainChooseCardNameActivity_ViewBinding implements Unbinder {
    private MainChooseCardNameActivity target;

    private View viewIvLeft;
    private View viewTvRight;

    @UiThread
    public MainChooseCardNameActivity_ViewBinding(MainChooseCardNameActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be attached.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainChooseCardNameActivity_ViewBinding(final MainChooseCardNameActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails if the ID is absent, and the description text names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        // The debouncing listener drops taps that come in quick succession before calling
        // viewClick, which branches on the view ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.fragment_container = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragment_container'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainChooseCardNameActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.fragment_container = null;

        // Removing the listeners stops clicks from reaching the activity after unbinding.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
    }
}
