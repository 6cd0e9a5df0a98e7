/*
 * Connects the layout views of ClassMeetingMattersEditOrAddContent to its public fields and its
 * onClick handler, and undoes that link in unbind. The constructor looks each view up by id under
 * a root view (by default the window's decor view) and casts it to the field's type. For the back
 * arrow and the save button it installs a debouncing listener that forwards to target.onClick.
 * unbind clears the fields and listeners, and it may run only once.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ClassMeetingMattersEditOrAddContent_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; that null is the marker that the bindings are already cleared.
     */
    private ClassMeetingMattersEditOrAddContent target;

    /**
     * The clickable views are kept here so unbind can detach their listeners.
     */
    private View ivLeftView;
    private View mattersSaveView;

    @UiThread
    public ClassMeetingMattersEditOrAddContent_ViewBinding(ClassMeetingMattersEditOrAddContent target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassMeetingMattersEditOrAddContent_ViewBinding(final ClassMeetingMattersEditOrAddContent target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is not in the layout; the description names the field
        // and method for that error message.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // The debouncing listener suppresses rapid repeat taps before calling onClick, which
        // switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.matterContent = Utils.findRequiredViewAsType(source, R.id.et_matter_content, "field 'matterContent'", EditText.class);
        // The save button has no field on the target; only its listener is bound, so the view is
        // held only in mattersSaveView.
        view = Utils.findRequiredView(source, R.id.tv_matters_save, "method 'onClick'");
        mattersSaveView = view;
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
        ClassMeetingMattersEditOrAddContent target = this.target;
        // A second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.matterContent = null;

        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        mattersSaveView.setOnClickListener(null);
        mattersSaveView = null;
    }
}
