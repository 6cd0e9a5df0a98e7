/*
 * Binds views from the inflated layout to the fields of ChemicalsSendGoodsRecordFilterActivity and
 * routes clicks on seven of them to the activity's single onClick. The constructor looks up every
 * id, checks its type and stores the result in the activity. It keeps its own reference to each
 * clickable view so that unbind can detach the listeners. unbind then nulls every field, and a
 * second call throws.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ChemicalsSendGoodsRecordFilterActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; a null value here means the bindings are
     * already gone.
     */
    private ChemicalsSendGoodsRecordFilterActivity target;

    /**
     * Only views that get a listener are kept here, so unbind can detach it; display-only views
     * need no extra reference.
     */
    private View viewIvLeft;
    private View viewIvRight;
    private View viewTvStartTime;
    private View viewTvEndTime;
    private View viewLlWorkApplyUnit;
    private View viewTvDialogReset;
    private View viewTvDialogSure;

    @UiThread
    public ChemicalsSendGoodsRecordFilterActivity_ViewBinding(ChemicalsSendGoodsRecordFilterActivity target) {
        // Uses the window's decor view as the search root, so every bound id must exist somewhere
        // in the activity's inflated content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChemicalsSendGoodsRecordFilterActivity_ViewBinding(final ChemicalsSendGoodsRecordFilterActivity activity, View source) {
        this.target = activity;

        View view;
        // findRequiredView throws when the id is absent and names the field and method in the
        // message, so a layout without iv_left fails at bind time instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
        // castView also checks the view's type and throws on a mismatch, rather than letting a
        // wrong cast fail later.
        activity.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        viewIvLeft = view;
        // Every clickable view forwards to the same onClick, so the activity must tell the views
        // apart by id; the debouncing base class ignores a repeat click until the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onClick(clicked);
            }
        });
        // Views without a listener are found and type-checked in one call and are not stored here.
        activity.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
        activity.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        viewIvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onClick(clicked);
            }
        });
        activity.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        activity.tv_data_des = Utils.findRequiredViewAsType(source, R.id.tv_data_des, "field 'tv_data_des'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
        activity.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        viewTvStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
        activity.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        viewTvEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onClick(clicked);
            }
        });
        activity.rv_check_card_type = Utils.findRequiredViewAsType(source, R.id.rv_check_card_type, "field 'rv_check_card_type'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_work_apply_unit, "field 'll_work_apply_unit' and method 'onClick'");
        activity.ll_work_apply_unit = Utils.castView(view, R.id.ll_work_apply_unit, "field 'll_work_apply_unit'", LinearLayout.class);
        viewLlWorkApplyUnit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onClick(clicked);
            }
        });
        activity.tv_work_apply_unit = Utils.findRequiredViewAsType(source, R.id.tv_work_apply_unit, "field 'tv_work_apply_unit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tv_dialog_reset' and method 'onClick'");
        activity.tv_dialog_reset = Utils.castView(view, R.id.tv_dialog_reset, "field 'tv_dialog_reset'", TextView.class);
        viewTvDialogReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tv_dialog_sure' and method 'onClick'");
        activity.tv_dialog_sure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tv_dialog_sure'", TextView.class);
        viewTvDialogSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and clearing it before the fields means any later call fails
        // fast at the null check.
        ChemicalsSendGoodsRecordFilterActivity activity = target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // The fields are nulled so the activity holds no views once the bindings are released.
        activity.iv_left = null;
        activity.tv_title = null;
        activity.iv_right = null;
        activity.tv_right = null;
        activity.tv_data_des = null;
        activity.tv_start_time = null;
        activity.tv_end_time = null;
        activity.rv_check_card_type = null;
        activity.ll_work_apply_unit = null;
        activity.tv_work_apply_unit = null;
        activity.tv_dialog_reset = null;
        activity.tv_dialog_sure = null;

        // Each anonymous listener captures the activity, so removing it drops that reference; this
        // relies on the constructor having set all seven views.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
        viewTvStartTime.setOnClickListener(null);
        viewTvStartTime = null;
        viewTvEndTime.setOnClickListener(null);
        viewTvEndTime = null;
        viewLlWorkApplyUnit.setOnClickListener(null);
        viewLlWorkApplyUnit = null;
        viewTvDialogReset.setOnClickListener(null);
        viewTvDialogReset = null;
        viewTvDialogSure.setOnClickListener(null);
        viewTvDialogSure = null;
    }
}
