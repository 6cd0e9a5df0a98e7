/*
 * Connects the views of a repair dispatch layout to the fields of DispatchFragment and routes four
 * buttons to its onClick. The constructor assigns nineteen view fields by id and then wires
 * btn_pre_step, btn_save_draft, btn_un_repair and btn_repair_accept. Only the first two of these
 * buttons are also stored as target fields. The four clickable views are kept in this object so
 * that unbind can null the fragment's fields and then detach each listener; a second unbind throws
 * IllegalStateException.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.repairdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class DispatchFragment_ViewBinding implements Unbinder {
    private DispatchFragment target;

    /**
     * Kept only so unbind can remove the click listeners. btn_un_repair and btn_repair_accept have
     * no target field, so these are their only references here.
     */
    private View preStepView;
    private View saveDraftView;
    private View unRepairView;
    private View repairAcceptView;

    @UiThread
    public DispatchFragment_ViewBinding(DispatchFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name appears in the message.
        target.nsv_view = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsv_view'", NestedScrollView.class);
        target.rl_repair_order = Utils.findRequiredViewAsType(source, R.id.rl_repair_order, "field 'rl_repair_order'", RelativeLayout.class);
        target.iv_repair_order = Utils.findRequiredViewAsType(source, R.id.iv_repair_order, "field 'iv_repair_order'", ImageView.class);
        target.ll_order_num = Utils.findRequiredViewAsType(source, R.id.ll_order_num, "field 'll_order_num'", LinearLayout.class);
        target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
        target.ll_order_theme = Utils.findRequiredViewAsType(source, R.id.ll_order_theme, "field 'll_order_theme'", LinearLayout.class);
        target.tv_order_theme = Utils.findRequiredViewAsType(source, R.id.tv_order_theme, "field 'tv_order_theme'", TextView.class);
        target.ll_order_type = Utils.findRequiredViewAsType(source, R.id.ll_order_type, "field 'll_order_type'", LinearLayout.class);
        target.tv_order_type = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tv_order_type'", TextView.class);
        target.ll_order_people = Utils.findRequiredViewAsType(source, R.id.ll_order_people, "field 'll_order_people'", LinearLayout.class);
        target.tv_order_people = Utils.findRequiredViewAsType(source, R.id.tv_order_people, "field 'tv_order_people'", TextView.class);
        target.ll_repair_people = Utils.findRequiredViewAsType(source, R.id.ll_repair_people, "field 'll_repair_people'", LinearLayout.class);
        target.tv_repair_people = Utils.findRequiredViewAsType(source, R.id.tv_repair_people, "field 'tv_repair_people'", TextView.class);
        target.ll_start_time = Utils.findRequiredViewAsType(source, R.id.ll_start_time, "field 'll_start_time'", LinearLayout.class);
        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        target.rl_repair_history = Utils.findRequiredViewAsType(source, R.id.rl_repair_history, "field 'rl_repair_history'", RelativeLayout.class);
        target.iv_repair_history = Utils.findRequiredViewAsType(source, R.id.iv_repair_history, "field 'iv_repair_history'", ImageView.class);
        target.rv_order = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rv_order'", RecyclerView.class);
        target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
        // Reused for each clickable view. The listeners capture target, not this variable, so
        // reassigning it does not change which fragment they call.
        View view;
        // findRequiredView followed by castView lets one view be both the btn_pre_step field and
        // the click source; castView checks the type after the lookup.
        target.btn_pre_step = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'"), R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
        this.preStepView = view;
        // The debouncing listener filters rapid repeat taps before target.onClick runs. All four
        // buttons call that one method, which must tell them apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.btn_save_draft = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_save_draft, "field 'btn_save_draft' and method 'onClick'"), R.id.btn_save_draft, "field 'btn_save_draft'", TextView.class);
        this.saveDraftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // No field is assigned here: this view is only a click source, and its listener is
        // reachable only through unRepairView.
        view = Utils.findRequiredView(source, R.id.btn_un_repair, "method 'onClick'");
        this.unRepairView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_repair_accept, "method 'onClick'");
        this.repairAcceptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DispatchFragment target = this.target;
        // Throws on a second call because target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the fragment holds no views after unbinding.
        target.nsv_view = null;
        target.rl_repair_order = null;
        target.iv_repair_order = null;
        target.ll_order_num = null;
        target.tv_order_num = null;
        target.ll_order_theme = null;
        target.tv_order_theme = null;
        target.ll_order_type = null;
        target.tv_order_type = null;
        target.ll_order_people = null;
        target.tv_order_people = null;
        target.ll_repair_people = null;
        target.tv_repair_people = null;
        target.ll_start_time = null;
        target.tv_start_time = null;
        target.rl_repair_history = null;
        target.iv_repair_history = null;
        target.rv_order = null;
        target.ll_next_step = null;
        target.btn_pre_step = null;
        target.btn_save_draft = null;

        // Each anonymous listener holds the fragment, so removing the listeners stops these views
        // from keeping it reachable.
        this.preStepView.setOnClickListener(null);
        this.preStepView = null;
        this.saveDraftView.setOnClickListener(null);
        this.saveDraftView = null;
        this.unRepairView.setOnClickListener(null);
        this.unRepairView = null;
        this.repairAcceptView.setOnClickListener(null);
        this.repairAcceptView = null;
    }
}
