/*
 * Connects EmergencyCardContentAddOrEdit to its layout in two steps. First, twenty-five views are
 * found by named id and stored in the activity without listeners. Then seven more views are found
 * by numeric id only, and each gets a listener that forwards the click to onClick. Those seven
 * have no field in the activity, so onClick must recognise them by the clicked view's id. unbind
 * nulls the fields, detaches the seven listeners and refuses to run twice.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.veldelia.safe.R;

/**
 * Binds the card template add/edit screen: header, name, kind and post rows, check items and buttons.
 */
public class EmergencyCardContentAddOrEdit_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; it is null afterwards, which makes a second unbind throw.
     */
    private EmergencyCardContentAddOrEdit target;

    /**
     * References to the seven clickable views, each named after the numeric id it was looked up
     * with; they exist only so unbind can remove the listeners.
     */
    private View view2131297632;
    private View view2131297539;
    private View view2131298161;
    private View view2131298304;
    private View view2131302165;
    private View view2131300124;
    private View view2131299008;

    @UiThread
    public EmergencyCardContentAddOrEdit_ViewBinding(EmergencyCardContentAddOrEdit target) {
        // Searches from the window's decor view, so the activity's content must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EmergencyCardContentAddOrEdit_ViewBinding(final EmergencyCardContentAddOrEdit target, View source) {
        this.target = target;

        View view;
        // On this screen the header icons are stored without a click listener; this binding sets
        // up no click handling for them.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        // The date, next-step, risk-point and work-type rows are containers that this binding only
        // stores.
        target.ll_emergency_date = Utils.findRequiredViewAsType(source, R.id.ll_emergency_date, "field 'll_emergency_date'", LinearLayout.class);
        target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
        target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);
        target.iv_card_date = Utils.findRequiredViewAsType(source, R.id.iv_card_date, "field 'iv_card_date'", ImageView.class);
        target.iv_emergency_add_check = Utils.findRequiredViewAsType(source, R.id.iv_emergency_add_check, "field 'iv_emergency_add_check'", ImageView.class);
        // The list is typed as a plain RecyclerView here; a layout view of another class makes
        // findRequiredViewAsType throw.
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
        target.iv_check_card = Utils.findRequiredViewAsType(source, R.id.iv_check_card, "field 'iv_check_card'", ImageView.class);
        target.ll_check_card = Utils.findRequiredViewAsType(source, R.id.ll_check_card, "field 'll_check_card'", LinearLayout.class);
        target.tv_check_card = Utils.findRequiredViewAsType(source, R.id.tv_check_card, "field 'tv_check_card'", TextView.class);
        target.iv_work_type = Utils.findRequiredViewAsType(source, R.id.iv_work_type, "field 'iv_work_type'", ImageView.class);
        target.ll_work_type = Utils.findRequiredViewAsType(source, R.id.ll_work_type, "field 'll_work_type'", LinearLayout.class);
        target.tv_work_type = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tv_work_type'", TextView.class);
        target.tv_card_type = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tv_card_type'", TextView.class);
        target.tv_card_name = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tv_card_name'", TextView.class);
        // The field for the et_card_content view is checked only as a TextView, so any TextView
        // subclass in the layout passes.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_card_content, "field 'etContent'", TextView.class);
        target.tv_save_training = Utils.findRequiredViewAsType(source, R.id.tv_save_training, "field 'tv_save_training'", TextView.class);
        target.tv_ascription_des = Utils.findRequiredViewAsType(source, R.id.tv_ascription_des, "field 'tv_ascription_des'", TextView.class);
        target.tv_check_point = Utils.findRequiredViewAsType(source, R.id.tv_check_point, "field 'tv_check_point'", TextView.class);
        // The validity switch is only stored; its state changes are not wired here.
        target.st_is_valid = Utils.findRequiredViewAsType(source, R.id.st_is_valid, "field 'st_is_valid'", Switch.class);
        target.ll_attribution_risk_point = Utils.findRequiredViewAsType(source, R.id.ll_attribution_risk_point, "field 'll_attribution_risk_point'", LinearLayout.class);
        target.ll_work_type_set = Utils.findRequiredViewAsType(source, R.id.ll_work_type_set, "field 'll_work_type_set'", LinearLayout.class);
        // With no field to fill, the description names only the method. A missing view still
        // throws with that description, so the layout must keep all seven ids.
        view = Utils.findRequiredView(source, 2131297632, "method 'onClick'");
        view2131297632 = view;
        // All seven listeners are debouncing ones sharing one enabled flag, so a second tap on any
        // of them before the main thread re-enables clicks is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, 2131297539, "method 'onClick'");
        view2131297539 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, 2131298161, "method 'onClick'");
        view2131298161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, 2131298304, "method 'onClick'");
        view2131298304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, 2131302165, "method 'onClick'");
        view2131302165 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, 2131300124, "method 'onClick'");
        view2131300124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, 2131299008, "method 'onClick'");
        view2131299008 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EmergencyCardContentAddOrEdit target = this.target;
        // Throws on a repeated call instead of touching an activity that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every stored view is cleared, so the activity no longer holds the layout after
        // unbinding.
        target.ivLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.ivRight = null;
        target.ll_emergency_date = null;
        target.ll_next_step = null;
        target.tv_card_date = null;
        target.iv_card_date = null;
        target.iv_emergency_add_check = null;
        target.rl_list = null;
        target.iv_check_card = null;
        target.ll_check_card = null;
        target.tv_check_card = null;
        target.iv_work_type = null;
        target.ll_work_type = null;
        target.tv_work_type = null;
        target.tv_card_type = null;
        target.tv_card_name = null;
        target.etContent = null;
        target.tv_save_training = null;
        target.tv_ascription_des = null;
        target.tv_check_point = null;
        target.st_is_valid = null;
        target.ll_attribution_risk_point = null;
        target.ll_work_type_set = null;

        // The listeners capture the activity, so they must be removed here or the views would keep
        // it alive.
        view2131297632.setOnClickListener(null);
        view2131297632 = null;
        view2131297539.setOnClickListener(null);
        view2131297539 = null;
        view2131298161.setOnClickListener(null);
        view2131298161 = null;
        view2131298304.setOnClickListener(null);
        view2131298304 = null;
        view2131302165.setOnClickListener(null);
        view2131302165 = null;
        view2131300124.setOnClickListener(null);
        view2131300124 = null;
        view2131299008.setOnClickListener(null);
        view2131299008 = null;
    }
}
