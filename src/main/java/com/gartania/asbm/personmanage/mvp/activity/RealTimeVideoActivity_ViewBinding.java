/*
 * Binds a RealTimeVideoActivity to its layout by id. Nine views are stored in its fields, and five
 * of them send clicks to viewClick, which tells them apart by id: the back icon, the right text,
 * both layout switch icons and the filter card. view1 to view5 hold those five clickable views so
 * that unbind can remove their listeners. unbind is valid once per binding and nulls every field
 * it assigned.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class RealTimeVideoActivity_ViewBinding implements Unbinder {
    private RealTimeVideoActivity target;

    private View view1;
    private View view2;
    private View view3;
    private View view4;
    private View view5;


    @UiThread
    public RealTimeVideoActivity_ViewBinding(RealTimeVideoActivity target) {
        // Searches from the decor view, so any view in the window's content can match.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RealTimeVideoActivity_ViewBinding(final RealTimeVideoActivity target, View source) {
        this.target = target;

        // Clickable views are fetched as a plain View and then cast; a missing id or wrong type
        // throws IllegalStateException with the quoted description.
        view1 = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view1, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so rapid taps reach viewClick once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });

        // Views that only display data are looked up and cast in one step, since no listener needs
        // the raw View.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        view2 = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
        target.tvRight = Utils.castView(view2, R.id.tv_right, "field 'tvRight'", TextView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });

        view3 = Utils.findRequiredView(source, R.id.iv_switch_light, "field 'iv_switch_light' and method 'viewClick'");
        target.iv_switch_light = Utils.castView(view3, R.id.iv_switch_light, "field 'iv_switch_light'", ImageView.class);
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });

        view4 = Utils.findRequiredView(source, R.id.iv_switch_normal, "field 'iv_switch_normal' and method 'viewClick'");
        target.iv_switch_normal = Utils.castView(view4, R.id.iv_switch_normal, "field 'iv_switch_normal'", ImageView.class);
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);

        view5 = Utils.findRequiredView(source, R.id.cv_filter, "field 'cv_filter' and method 'viewClick'");
        target.cv_filter = Utils.castView(view5, R.id.cv_filter, "field 'cv_filter'", CardView.class);
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // The list widget is bound last; initData and toggleLayout reach its inner RecyclerView
        // through this field.
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RealTimeVideoActivity target = this.target;
        // Calling unbind twice throws rather than clearing an already cleared binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;

        target.tvRight = null;
        target.iv_switch_light = null;
        target.iv_switch_normal = null;
        target.tv_total_count = null;
        target.cv_filter = null;
        target.swipeRecycleView = null;

        // Detaching each listener releases the activity that the anonymous listener captured; the
        // View field is then nulled as well.
        view1.setOnClickListener(null);
        view1 = null;

        view2.setOnClickListener(null);
        view2 = null;


        view3.setOnClickListener(null);
        view3 = null;


        view4.setOnClickListener(null);
        view4 = null;


        view5.setOnClickListener(null);
        view5 = null;

    }
}
