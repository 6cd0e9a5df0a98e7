/*
 * Wires a PunishInnerPeopleActivity to its layout. The constructor finds six plain views and two
 * clickable text views by id and stores them in the activity's fields. It then routes clicks on
 * the reset, confirm and close views to the activity's onClick. The View references kept here
 * exist only so that unbind can detach those listeners. unbind may run once per binding, and it
 * clears every field it set.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class PunishInnerPeopleActivity_ViewBinding implements Unbinder {
    private PunishInnerPeopleActivity target;

    private View view1;
    private View view2;
    private View view3;

    @UiThread
    public PunishInnerPeopleActivity_ViewBinding(PunishInnerPeopleActivity target) {
        // Uses the window's decor view as the search root, so an id anywhere in the activity's
        // content can match.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PunishInnerPeopleActivity_ViewBinding(final PunishInnerPeopleActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the field if the id is absent
        // or the view has a different type, so a layout mismatch fails at bind time.
        target.tv_punish_title = Utils.findRequiredViewAsType(source, R.id.tv_punish_title, "field 'tv_punish_title'", TextView.class);
        target.rv_punish = Utils.findRequiredViewAsType(source, R.id.rv_punish, "field 'rv_punish'", RecyclerView.class);
        target.ll_punish = Utils.findRequiredViewAsType(source, R.id.ll_punish, "field 'll_punish'", LinearLayout.class);
        target.et_punish = Utils.findRequiredViewAsType(source, R.id.et_punish, "field 'et_punish'", EditText.class);
        target.ll_score = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'll_score'", LinearLayout.class);
        target.et_score = Utils.findRequiredViewAsType(source, R.id.et_score, "field 'et_score'", EditText.class);

        view1 = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tv_dialog_reset' and method 'onClick'");
        target.tv_dialog_reset = Utils.castView(view1, R.id.tv_dialog_reset, "field 'tv_dialog_reset'", TextView.class);
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap calls onClick once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view2 = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tv_dialog_sure' and method 'onClick'");
        target.tv_dialog_sure = Utils.castView(view2, R.id.tv_dialog_sure, "field 'tv_dialog_sure'", TextView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The close icon has no field in the activity; only its click is bound, so view3 is its
        // only reference here.
        view3 = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PunishInnerPeopleActivity target = this.target;
        // A second call fails here instead of running the clearing steps again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_punish_title = null;
        target.rv_punish = null;
        target.ll_punish = null;
        target.et_punish = null;
        target.ll_score = null;
        target.et_score = null;
        target.tv_dialog_reset = null;
        target.tv_dialog_sure = null;

        // Removing the listeners drops the anonymous classes' captured reference to the activity,
        // which the views would otherwise keep alive.
        view1.setOnClickListener(null);
        view2.setOnClickListener(null);
        view3.setOnClickListener(null);
        view1 = null;
        view2 = null;
        view3 = null;

    }
}
