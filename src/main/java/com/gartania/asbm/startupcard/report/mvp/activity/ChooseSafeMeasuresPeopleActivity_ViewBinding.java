/*
 * Connects the view fields and click handling of ChooseSafeMeasuresPeopleActivity to views found
 * under a root view, and later undoes that. The one-argument constructor uses the activity's decor
 * view as the root, and each required lookup throws if its id is missing or the view has the wrong
 * type. The four clickable views get debouncing listeners that all forward to viewClick, and their
 * references are kept so that unbind can detach the listeners. unbind may run only once, because a
 * second call throws.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ChooseSafeMeasuresPeopleActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private ChooseSafeMeasuresPeopleActivity target;

    /**
     * Kept only so unbind can remove the click listeners; the activity's own fields are nulled
     * separately.
     */
    private View ivLeftView;
    private View llInsideView;
    private View llThirdPeopleView;
    private View tvSaveView;


    @UiThread
    public ChooseSafeMeasuresPeopleActivity_ViewBinding(ChooseSafeMeasuresPeopleActivity target) {
        // Binding to the decor view means every id is searched in the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseSafeMeasuresPeopleActivity_ViewBinding(final ChooseSafeMeasuresPeopleActivity target, View source) {
        this.target = target;
        View view;
        // The description string is used only in the exception message when the view is missing or
        // has the wrong type.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it after
        // the first one, so a fast double tap calls viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        // Views without click handling use a single lookup-and-cast call, and no reference to them
        // is kept.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.ivRightSecond = Utils.findRequiredViewAsType(source, R.id.iv_right_second, "field 'ivRightSecond'", ImageView.class);
        target.ivRightHelp = Utils.findRequiredViewAsType(source, R.id.iv_right_help, "field 'ivRightHelp'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_inside, "field 'llInside' and method 'viewClick'");
        target.llInside = Utils.castView(view, R.id.ll_inside, "field 'llInside'", LinearLayout.class);
        llInsideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        target.v_super_manger = Utils.findRequiredView(source, R.id.v_super_manger, "field 'v_super_manger'");
        view = Utils.findRequiredView(source, R.id.ll_third_people, "field 'll_third_people' and method 'viewClick'");
        target.ll_third_people = Utils.castView(view, R.id.ll_third_people, "field 'll_third_people'", LinearLayout.class);
        llThirdPeopleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.tv_inside = Utils.findRequiredViewAsType(source, R.id.tv_inside, "field 'tv_inside'", TextView.class);
        target.tv_third_people = Utils.findRequiredViewAsType(source, R.id.tv_third_people, "field 'tv_third_people'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'viewClick'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseSafeMeasuresPeopleActivity target = this.target;
        // Guards against a second unbind, since target and the kept views are already null by
        // then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.ivRightSecond = null;
        target.ivRightHelp = null;
        target.tvRight = null;
        target.llInside = null;
        target.v_super_manger = null;
        target.ll_third_people = null;
        target.tv_inside = null;
        target.tv_third_people = null;
        target.tv_save = null;
        // Removing the listeners stops the views from calling back into the activity through
        // target after unbinding.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        llInsideView.setOnClickListener(null);
        llInsideView = null;
        llThirdPeopleView.setOnClickListener(null);
        llThirdPeopleView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
