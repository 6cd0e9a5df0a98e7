/*
 * Connects a ChooseMonitoringObjectActivity to its layout. The constructor finds each view by id
 * under a root view, casts it and assigns it to the activity's public fields. It sends clicks on
 * the back icon, search icon, search text, select-all, reset and confirm views to the activity's
 * viewClick. unbind clears those fields, detaches the six listeners and throws if called after the
 * binding was already cleared.
 */
package com.gartania.asbm.personmanage.mvp.activity;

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

public class ChooseMonitoringObjectActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; a null value is how unbind detects that it already ran.
     */
    private ChooseMonitoringObjectActivity target;

    /**
     * Only the clickable views are remembered, because unbind needs them to remove their
     * listeners.
     */
    private View ivLeftView;
    private View ivSearchView;
    private View tvSearchView;
    private View llSelectAllView;
    private View llResetView;
    private View llSureView;

    @UiThread
    public ChooseMonitoringObjectActivity_ViewBinding(ChooseMonitoringObjectActivity target) {
        // This lookup uses the window decor view as the root, so it has to run after the activity
        // has set its content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseMonitoringObjectActivity_ViewBinding(final ChooseMonitoringObjectActivity target, View source) {
        this.target = target;

        View view;
        // A missing view makes findRequiredView throw, and the text describes the field and method
        // in that message.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // The debouncing listener drops rapid repeat clicks and forwards the rest to viewClick,
        // which picks the action from the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Unlike the back icon, the right icon and right text get no click listener here and are
        // bound as plain fields.
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // The search box is bound without a click listener; its text and keyboard actions are
        // handled by listeners the activity adds.
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'viewClick'");
        target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        // The paging list is bound by type only; the activity sets its adapter and load callbacks
        // itself.
        target.srvStartUpCard = Utils.findRequiredViewAsType(source, R.id.srv_start_up_card, "field 'srvStartUpCard'", SwipeRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'll_select_all' and method 'viewClick'");
        target.ll_select_all = Utils.castView(view, R.id.ll_select_all, "field 'll_select_all'", LinearLayout.class);
        llSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // The checkbox icon gets no listener; clicks on the surrounding select-all row drive it.
        target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_reset, "field 'll_reset' and method 'viewClick'");
        target.ll_reset = Utils.castView(view, R.id.ll_reset, "field 'll_reset'", LinearLayout.class);
        llResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sure, "field 'll_sure' and method 'viewClick'");
        target.ll_sure = Utils.castView(view, R.id.ll_sure, "field 'll_sure'", LinearLayout.class);
        llSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // The selected-count label is display only and is updated through refreshSelectionState.
        target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseMonitoringObjectActivity target = this.target;
        // A repeated unbind fails here before touching any views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.iv_search = null;
        target.search_view = null;
        target.tv_search = null;
        target.tv_total_count = null;
        target.srvStartUpCard = null;
        target.ll_select_all = null;
        target.iv_select = null;
        target.ll_reset = null;
        target.ll_sure = null;
        target.tv_select_count = null;

        // Detaching each listener before dropping the view reference stops clicks from reaching an
        // activity whose fields are already null.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        llSelectAllView.setOnClickListener(null);
        llSelectAllView = null;
        llResetView.setOnClickListener(null);
        llResetView = null;
        llSureView.setOnClickListener(null);
        llSureView = null;
    }
}
