/*
 * Connects the activity's public view fields and its onClick method to the views in its layout.
 * The constructor looks up each required id, casts the view into the matching field, and gives the
 * five clickable views a debouncing listener that forwards to target.onClick. It keeps references
 * to those clickable views so that unbind can detach their listeners. unbind nulls every field and
 * listener and works only once; a second call throws.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class PostPhysicalExaminationCardsSetChildActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings have been cleared.
     */
    private PostPhysicalExaminationCardsSetChildActivity target;

    /**
     * Used only by unbind to detach listeners; rl_task_hint_set has no matching field on the
     * activity.
     */
    private View ivLeftView;
    private View ivRightView;
    private View tvDialogResetView;
    private View tvDialogSureView;
    private View rlTaskHintSetView;

    @UiThread
    public PostPhysicalExaminationCardsSetChildActivity_ViewBinding(PostPhysicalExaminationCardsSetChildActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PostPhysicalExaminationCardsSetChildActivity_ViewBinding(final PostPhysicalExaminationCardsSetChildActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception whose message uses this description when the id is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        ivLeftView = view;
        // Every clickable view forwards to the same onClick, so adding a new clickable id also
        // needs a case there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handlers are looked up and cast in a single call.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
        target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.rl_left = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rl_left'", ConstraintLayout.class);
        target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", ConstraintLayout.class);
        target.st_is_valid = Utils.findRequiredViewAsType(source, R.id.st_is_valid, "field 'st_is_valid'", SwitchCompat.class);
        target.rv_check = Utils.findRequiredViewAsType(source, R.id.rv_check, "field 'rv_check'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tv_dialog_reset' and method 'onClick'");
        target.tv_dialog_reset = Utils.castView(view, R.id.tv_dialog_reset, "field 'tv_dialog_reset'", TextView.class);
        tvDialogResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tv_dialog_sure' and method 'onClick'");
        target.tv_dialog_sure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tv_dialog_sure'", TextView.class);
        tvDialogSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view only gets a listener and is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.rl_task_hint_set, "method 'onClick'");
        rlTaskHintSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PostPhysicalExaminationCardsSetChildActivity target = this.target;
        // Prevents a double unbind, since the fields and listeners below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_left = null;
        target.tv_title = null;
        target.iv_right = null;
        target.tv_right = null;
        target.rl_left = null;
        target.rl_right = null;
        target.st_is_valid = null;
        target.rv_check = null;
        target.tv_dialog_reset = null;
        target.tv_dialog_sure = null;

        // Each anonymous listener captures target, so detaching them stops the views from keeping
        // the activity reachable.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        tvDialogResetView.setOnClickListener(null);
        tvDialogResetView = null;
        tvDialogSureView.setOnClickListener(null);
        tvDialogSureView = null;
        rlTaskHintSetView.setOnClickListener(null);
        rlTaskHintSetView = null;
    }
}
