/*
 * Wires CheckItemOptionActivity to its layout. The constructor looks up each view by id, assigns
 * it to the activity's public field, and gives the four clickable views a listener that forwards
 * to the activity's onClick. unbind reverses this by clearing the fields and detaching the
 * listeners, and it can succeed only once.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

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

public class CheckItemOptionActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null so a second unbind can be detected.
     */
    private CheckItemOptionActivity target;

    /**
     * Clickable views are kept here so unbind can remove their listeners after the activity fields
     * are cleared.
     */
    private View viewIvClose;
    private View viewIvDeviceMaintenance;
    private View viewTvDialogReset;
    private View viewTvDialogSure;

    @UiThread
    public CheckItemOptionActivity_ViewBinding(CheckItemOptionActivity target) {
        // Uses the window's decor view as root, so lookups search the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckItemOptionActivity_ViewBinding(final CheckItemOptionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in the message. A layout change that drops or retypes a view therefore fails
        // at bind time.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
        target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
        viewIvClose = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous click's posted
        // reset, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_run_date_des = Utils.findRequiredViewAsType(source, R.id.tv_run_date_des, "field 'tv_run_date_des'", TextView.class);
        target.tv_run_date = Utils.findRequiredViewAsType(source, R.id.tv_run_date, "field 'tv_run_date'", TextView.class);
        target.tv_on_site_confirmation = Utils.findRequiredViewAsType(source, R.id.tv_on_site_confirmation, "field 'tv_on_site_confirmation'", TextView.class);
        target.et_on_site_confirmation = Utils.findRequiredViewAsType(source, R.id.et_on_site_confirmation, "field 'et_on_site_confirmation'", EditText.class);
        target.ll_device_maintenance = Utils.findRequiredViewAsType(source, R.id.ll_device_maintenance, "field 'll_device_maintenance'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_device_maintenance, "field 'iv_device_maintenance' and method 'onClick'");
        target.iv_device_maintenance = Utils.castView(view, R.id.iv_device_maintenance, "field 'iv_device_maintenance'", ImageView.class);
        viewIvDeviceMaintenance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tv_dialog_reset' and method 'onClick'");
        target.tv_dialog_reset = Utils.castView(view, R.id.tv_dialog_reset, "field 'tv_dialog_reset'", TextView.class);
        viewTvDialogReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tv_dialog_sure' and method 'onClick'");
        target.tv_dialog_sure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tv_dialog_sure'", TextView.class);
        viewTvDialogSure = view;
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
        CheckItemOptionActivity target = this.target;
        // A second call throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_close = null;
        target.tv_run_date_des = null;
        target.tv_run_date = null;
        target.tv_on_site_confirmation = null;
        target.et_on_site_confirmation = null;
        target.ll_device_maintenance = null;
        target.iv_device_maintenance = null;
        target.tv_dialog_reset = null;
        target.tv_dialog_sure = null;

        // Detaching the listeners stops clicks on views still in the window from reaching the
        // activity after unbind.
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewIvDeviceMaintenance.setOnClickListener(null);
        viewIvDeviceMaintenance = null;
        viewTvDialogReset.setOnClickListener(null);
        viewTvDialogReset = null;
        viewTvDialogSure.setOnClickListener(null);
        viewTvDialogSure = null;
    }
}
