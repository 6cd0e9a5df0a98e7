/*
 * Wires the views of AlertDialogSelectOneDayPreMeeting to its annotated fields and its onClick
 * method, and undoes that in unbind. The constructor looks up each id under a root view, by
 * default the dialog window's decor view, and stores it in the matching public field. For the five
 * clickable views it also installs a debouncing listener that forwards to target.onClick. Those
 * views are kept in private fields so that unbind can detach their listeners after clearing the
 * dialog's fields.
 */
package com.gartania.asbm.base.customview.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class AlertDialogSelectOneDayPreMeeting_ViewBinding implements Unbinder {
    private AlertDialogSelectOneDayPreMeeting target;

    /**
     * Kept only so that unbind can remove the click listeners these views carry.
     */
    private View cancelView;
    private View sureView;
    private View unlimitedView;
    private View completedView;
    private View uncompletedView;

    @UiThread
    public AlertDialogSelectOneDayPreMeeting_ViewBinding(AlertDialogSelectOneDayPreMeeting target) {
        // Uses the decor view, so the dialog's content view must be set first or the required
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlertDialogSelectOneDayPreMeeting_ViewBinding(final AlertDialogSelectOneDayPreMeeting target,
                                                         View source) {
        this.target = target;

        // Reused for each clickable view: it holds the found view while it is cast into the field,
        // saved for unbind and given its listener.
        View view;
        // findRequiredViewAsType fails with an error naming the field if the id is missing from
        // the layout or the view has another type. The description strings only feed those error
        // messages.
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
        target.rvMainScheduleSelect = Utils.findRequiredViewAsType(source, R.id.rv_main_schedule_select, "field 'rvMainScheduleSelect'", RecyclerView.class);
        target.llChooseTeam = Utils.findRequiredViewAsType(source, R.id.ll_choose_team, "field 'llChooseTeam'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
        target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
        cancelView = view;
        // The debouncing listener drops repeated clicks that arrive too quickly. It passes the
        // rest, with the clicked view, to onClick, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tvDialogSure' and method 'onClick'");
        target.tvDialogSure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tvDialogSure'", TextView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvDialogContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.radio_unlimited, "field 'radioUnlimited' and method 'onClick'");
        target.radioUnlimited = Utils.castView(view, R.id.radio_unlimited, "field 'radioUnlimited'", RadioButton.class);
        unlimitedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_completed, "field 'radioCompleted' and method 'onClick'");
        target.radioCompleted = Utils.castView(view, R.id.radio_completed, "field 'radioCompleted'", RadioButton.class);
        completedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_uncompleted, "field 'radioUncompleted' and method 'onClick'");
        target.radioUncompleted = Utils.castView(view, R.id.radio_uncompleted, "field 'radioUncompleted'", RadioButton.class);
        uncompletedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlertDialogSelectOneDayPreMeeting target = this.target;
        // A second unbind call throws, since the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the dialog's fields lets its views be released even if the dialog object lives
        // on. Any later use of these fields inside the dialog meets null.
        target.searchView = null;
        target.rvMainScheduleSelect = null;
        target.llChooseTeam = null;
        target.tvDialogCancel = null;
        target.tvDialogSure = null;
        target.tvDialogContent = null;
        target.radioUnlimited = null;
        target.radioCompleted = null;
        target.radioUncompleted = null;
        target.radioGroup = null;

        // Removing the listeners means the views no longer refer back to the dialog through the
        // forwarding listeners.
        cancelView.setOnClickListener(null);
        cancelView = null;
        sureView.setOnClickListener(null);
        sureView = null;
        unlimitedView.setOnClickListener(null);
        unlimitedView = null;
        completedView.setOnClickListener(null);
        completedView = null;
        uncompletedView.setOnClickListener(null);
        uncompletedView = null;
    }
}
