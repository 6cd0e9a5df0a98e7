/*
 * Attaches DangerChemicalsQueryDetailActivity's views to its public fields and sends clicks on the
 * back and right icons to viewClick, undoing both in unbind. Lookups run against the given root,
 * which is the window's decor view by default, and throw if a required id is missing or of another
 * type.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class DangerChemicalsQueryDetailActivity_ViewBinding implements Unbinder {

    private DangerChemicalsQueryDetailActivity target;

    /**
     * Kept only so unbind can clear the listener on the back icon.
     */
    private View viewIvLeft;

    private View viewIvRight;


    @UiThread
    public DangerChemicalsQueryDetailActivity_ViewBinding(DangerChemicalsQueryDetailActivity target) {
        // The content view must be set before this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DangerChemicalsQueryDetailActivity_ViewBinding(final DangerChemicalsQueryDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        this.viewIvLeft = view;
        // Filters rapid repeated taps on the back icon before they reach viewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        this.viewIvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // The three detail fields that getData fills on a successful response.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_batch_num = Utils.findRequiredViewAsType(source, R.id.tv_batch_num, "field 'tv_batch_num'", TextView.class);
        target.tv_specifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tv_specifications'", TextView.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        DangerChemicalsQueryDetailActivity target = this.target;
        // target is nulled before anything else, so a second unbind throws rather than running on
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.tv_name = null;
        target.tv_batch_num = null;
        target.tv_specifications = null;

        // Removing the listeners releases the activity reference captured by each anonymous
        // listener.
        this.viewIvLeft.setOnClickListener(null);
        this.viewIvLeft = null;
        this.viewIvRight.setOnClickListener(null);
        this.viewIvRight = null;
    
    }

}
