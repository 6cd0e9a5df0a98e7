/*
 * Wires MainPhysicalExaminationCardStaticalCompanyActivity's views. The constructor looks up each
 * id in the source view, stores the view in the activity's field and routes taps on iv_left and
 * tv_right to viewClick; unbind reverses this. It must be called once only, after which the
 * activity's view fields are null.
 */
package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.activity;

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
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class MainPhysicalExaminationCardStaticalCompanyActivity_ViewBinding implements Unbinder {
    private MainPhysicalExaminationCardStaticalCompanyActivity target;
    private View ivLeftView;
    private View tvRightView;

    @UiThread
    public MainPhysicalExaminationCardStaticalCompanyActivity_ViewBinding(MainPhysicalExaminationCardStaticalCompanyActivity target) {
        // With no source given, the window's decor view is searched, so the activity's layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainPhysicalExaminationCardStaticalCompanyActivity_ViewBinding(final MainPhysicalExaminationCardStaticalCompanyActivity target, View source) {
        this.target = target;
        View view;
        // Throws with a message naming the field when the layout lacks the id, rather than leaving
        // the field null.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        // Kept so unbind can still remove the listener after it has nulled the activity's field.
        ivLeftView = view;
        // Taps that arrive before the main thread resets the debouncing listener are ignored, so a
        // quick double tap runs viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
        target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainPhysicalExaminationCardStaticalCompanyActivity target = this.target;
        if (target == null) {
            // A second unbind stops here instead of reaching the saved views it already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivLeft = null;
        target.ivRight = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.swipeRecycleView = null;
        target.ll_layout = null;
        target.ll_no_auth = null;

        // Listeners are removed last, through the saved views, because the activity's fields were
        // nulled above; this releases the listeners' hold on the activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
