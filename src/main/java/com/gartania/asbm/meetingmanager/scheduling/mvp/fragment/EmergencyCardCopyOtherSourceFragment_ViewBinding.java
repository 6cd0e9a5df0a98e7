/*
 * Finds the fragment's views under the given root and stores them in its fields. Clicks on the
 * search icon, select-all checkbox, copy, cancel and search buttons are routed to the fragment's
 * viewClick. Each clickable view is also kept here so unbind can detach its listener. Binding
 * happens once, in the constructor; unbind clears the fields and listeners and may run only once.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.fragment;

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
 * Binds one source tab of the card copy screen: search, list, select-all and the copy/cancel buttons.
 */
public class EmergencyCardCopyOtherSourceFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private EmergencyCardCopyOtherSourceFragment target;

    /**
     * Kept apart from the fragment's fields so unbind can still remove listeners after those
     * fields are cleared.
     */
    private View iv_searchView;
    private View checkboxView;
    private View tvBatchCopyView;
    private View tvCancelView;
    private View tv_searchView;

    @UiThread
    public EmergencyCardCopyOtherSourceFragment_ViewBinding(final EmergencyCardCopyOtherSourceFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not under source, naming the field and method in
        // the message, so a layout missing one of these ids fails at bind time.
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        iv_searchView = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap reaches
        // viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
        // The checkbox id is read from org.litepal.R rather than the app's R class; the view must
        // still carry that id in this layout.
        view = Utils.findRequiredView(source, org.litepal.R.id.checkbox, "field 'checkbox' and method 'viewClick'");
        target.checkbox = Utils.castView(view, org.litepal.R.id.checkbox, "field 'checkbox'", ImageView.class);
        checkboxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_batch_copy, "field 'tvBatchCopy' and method 'viewClick'");
        target.tvBatchCopy = Utils.castView(view, R.id.tv_batch_copy, "field 'tvBatchCopy'", TextView.class);
        tvBatchCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'viewClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'viewClick'");
        target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
        tv_searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmergencyCardCopyOtherSourceFragment target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field, so every later call hits the check above.
        this.target = null;

        // Nulling the fragment's fields stops it from holding the views once unbound.
        target.iv_search = null;
        target.ll2 = null;
        target.search_view = null;
        target.checkbox = null;
        target.swipeRecycleView = null;
        target.tvBatchCopy = null;
        target.tvCancel = null;
        target.tv_search = null;
        target.tv_total_count = null;

        // Listeners are removed through the views kept here because the fragment's fields are
        // already null; each listener holds the fragment through target.
        iv_searchView.setOnClickListener(null);
        iv_searchView = null;
        checkboxView.setOnClickListener(null);
        checkboxView = null;
        tvBatchCopyView.setOnClickListener(null);
        tvBatchCopyView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tv_searchView.setOnClickListener(null);
        tv_searchView = null;
    }
}
