/*
 * Binds the views of the AlertDialogMainAcceptance screen to its fields and sends clicks from
 * seven of them to its onClick method. The one-argument constructor uses the window's decor view
 * as the root and passes it to the two-argument constructor. That constructor looks up each id,
 * casts the view into a target field and, for clickable views, keeps a private reference so unbind
 * can later detach the listener. unbind can succeed only once: it nulls all sixteen fields it set
 * on the target, then removes each kept view's listener and drops the reference.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.MultiLineRadioGroup;

public class AlertDialogMainAcceptance_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind reads null here as bindings already cleared
     * and throws instead of clearing twice.
     */
    private AlertDialogMainAcceptance target;

    /**
     * Kept only so unbind can remove the click listener set on this view; the other View fields
     * below follow the same pattern.
     */
    private View ivLeftView;

    private View tvDialogResetView;
    private View tvDialogSureView;
    private View llWorkAddressView;

    private View radioStateDeal0View;
    private View radioStateDeal1View;
    private View radioStateDeal2View;

    @UiThread
    public AlertDialogMainAcceptance_ViewBinding(AlertDialogMainAcceptance target) {
        // All lookups search the decor view, so the activity's content must already be set and
        // must contain every id bound below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlertDialogMainAcceptance_ViewBinding(final AlertDialogMainAcceptance target, View source) {
        this.target = target;

        View view;
        // If the id is absent, findRequiredView throws with this description text, so a layout
        // missing an id fails at bind time instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        ivLeftView = view;
        // The anonymous listener captures target, which is why unbind must remove it; the
        // debouncing base ignores a click that follows another too closely.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        
        // These views are only stored in fields and get no listener, so no reference is kept for
        // unbind.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.rl_left = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rl_left'", ConstraintLayout.class);
        target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", ConstraintLayout.class);

        target.rv_check_card_status = Utils.findRequiredViewAsType(source, R.id.rv_check_card_status, "field 'rv_check_card_status'", RecyclerView.class);
        target.radioGroup_state_deal = Utils.findRequiredViewAsType(source, R.id.radioGroup_state_deal, "field 'radioGroup_state_deal'", MultiLineRadioGroup.class);
        // Each radio button is bound on its own as well as the group, and every click goes to the
        // same onClick as the toolbar and buttons, which must tell them apart by view id.
        view = Utils.findRequiredView(source, R.id.radio_state_deal_0, "field 'radio_state_deal_0' and method 'onClick'");
        target.radio_state_deal_0 = Utils.castView(view, R.id.radio_state_deal_0, "field 'radio_state_deal_0'", RadioButton.class);
        radioStateDeal0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_state_deal_1, "field 'radio_state_deal_1' and method 'onClick'");
        target.radio_state_deal_1 = Utils.castView(view, R.id.radio_state_deal_1, "field 'radio_state_deal_1'", RadioButton.class);
        radioStateDeal1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_state_deal_2, "field 'radio_state_deal_2' and method 'onClick'");
        target.radio_state_deal_2 = Utils.castView(view, R.id.radio_state_deal_2, "field 'radio_state_deal_2'", RadioButton.class);
        radioStateDeal2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.et_work_num = Utils.findRequiredViewAsType(source, R.id.et_work_num, "field 'et_work_num'", EditText.class);
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.view_work_num = Utils.findRequiredView(source, R.id.view_work_num, "field 'view_work_num'");

        view = Utils.findRequiredView(source, R.id.ll_work_address, "field 'll_work_address' and method 'onClick'");
        target.ll_work_address = Utils.castView(view, R.id.ll_work_address, "field 'll_work_address'", LinearLayout.class);
        llWorkAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tv_work_address = Utils.findRequiredViewAsType(source, R.id.tv_work_address, "field 'tv_work_address'", TextView.class);
        target.view_work_address = Utils.findRequiredView(source, R.id.view_work_address, "field 'view_work_address'");

        // The reset and confirm views only get a click handler and no target field, so the
        // description names just the method.
        view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "method 'onClick'");
        tvDialogResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "method 'onClick'");
        tvDialogSureView = view;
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
        // this.target is cleared before the fields are nulled, so any later call stops at the
        // check and throws.
        AlertDialogMainAcceptance target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_left = null;
        target.tv_title = null;
        target.iv_right = null;
        target.tv_right = null;
        target.rl_left = null;
        target.rl_right = null;

        target.rv_check_card_status = null;
        target.radioGroup_state_deal = null;
        target.radio_state_deal_0 = null;
        target.radio_state_deal_1 = null;
        target.radio_state_deal_2 = null;
        target.et_work_num = null;
        target.view_work_num = null;
        target.ll_work_address = null;
        target.tv_work_address = null;
        target.view_work_address = null;

        // Setting the listener to null releases the anonymous listener, and with it the view's
        // hold on the target, before the kept reference is dropped.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        radioStateDeal0View.setOnClickListener(null);
        radioStateDeal0View = null;
        radioStateDeal1View.setOnClickListener(null);
        radioStateDeal1View = null;
        radioStateDeal2View.setOnClickListener(null);
        radioStateDeal2View = null;
        llWorkAddressView.setOnClickListener(null);
        llWorkAddressView = null;

        tvDialogResetView.setOnClickListener(null);
        tvDialogResetView = null;
        tvDialogSureView.setOnClickListener(null);
        tvDialogSureView = null;
    }


}
