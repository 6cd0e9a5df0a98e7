/*
 * Binds SearchPhysicalExaminationContentActivity's title bar, two text inputs and submit button to
 * required ids under a source view, storing each in the activity's fields. Only ivLeft and
 * btnSubmit get a debounced click listener, and both forward to the activity's viewClick(View).
 * unbind() nulls the seven fields, detaches those two listeners, and throws if called twice.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SearchPhysicalExaminationContentActivity_ViewBinding implements Unbinder {

    private SearchPhysicalExaminationContentActivity target;

    private View ivLeftView;
    private View btnSubmitView;

    @UiThread
    public SearchPhysicalExaminationContentActivity_ViewBinding(final SearchPhysicalExaminationContentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchPhysicalExaminationContentActivity_ViewBinding(final SearchPhysicalExaminationContentActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both listeners call viewClick, so the activity tells the back icon from the
                // submit button by the View passed in.
                target.viewClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // The two EditTexts are only read, not clicked, so they are bound without a listener and
        // kept in no View field.
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'viewClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        SearchPhysicalExaminationContentActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.etTitle = null;
        target.etContent = null;
        target.btnSubmit = null;

        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
