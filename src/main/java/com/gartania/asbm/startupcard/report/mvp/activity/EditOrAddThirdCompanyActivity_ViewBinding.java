/*
 * Binds EditOrAddThirdCompanyActivity's layout views to its fields and routes clicks on four views
 * to its onClick method. The constructor looks up each id under the source view, assigns the cast
 * result to the activity, and keeps the four clickable views in private fields with debouncing
 * listeners. Two of those four, add_step and tv_company_save, have no activity field at all.
 * unbind clears the eleven activity fields, then detaches the four listeners, and it throws if
 * called again.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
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

public class EditOrAddThirdCompanyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which nulls it to mark the bindings as cleared.
     */
    private EditOrAddThirdCompanyActivity target;

    private View viewIvLeft;
    private View viewTvCompanyDelete;
    private View viewAddStep;
    private View viewTvCompanySave;

    @UiThread
    public EditOrAddThirdCompanyActivity_ViewBinding(EditOrAddThirdCompanyActivity target) {
        // Searches the window's decor view, so the layout must already be set, or the lookup of
        // iv_left fails first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditOrAddThirdCompanyActivity_ViewBinding(final EditOrAddThirdCompanyActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // In this layout only iv_left in the header takes clicks. ivRight and tvRight are bound
        // for display only.
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tv_dgk_type = Utils.findRequiredViewAsType(source, R.id.tv_dgk_type, "field 'tv_dgk_type'", TextView.class);
        target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
        target.et_third_company_name = Utils.findRequiredViewAsType(source, R.id.et_third_company_name, "field 'et_third_company_name'", EditText.class);
        target.ll_company_code = Utils.findRequiredViewAsType(source, R.id.ll_company_code, "field 'll_company_code'", LinearLayout.class);
        target.et_company_code = Utils.findRequiredViewAsType(source, R.id.et_company_code, "field 'et_company_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_company_delete, "field 'tv_company_delete' and method 'onClick'");
        target.tv_company_delete = Utils.castView(view, R.id.tv_company_delete, "field 'tv_company_delete'", TextView.class);
        viewTvCompanyDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.oneRecyclerView = Utils.findRequiredViewAsType(source, R.id.oneRecyclerView, "field 'oneRecyclerView'", RecyclerView.class);
        // add_step is looked up only to attach its listener. Because the activity keeps no field
        // for it, onClick can tell it apart only by the clicked view's id.
        view = Utils.findRequiredView(source, R.id.add_step, "method 'onClick'");
        viewAddStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The save view is also listener-only. Its view field is the sole reference this class
        // keeps to it.
        view = Utils.findRequiredView(source, R.id.tv_company_save, "method 'onClick'");
        viewTvCompanySave = view;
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
        EditOrAddThirdCompanyActivity target = this.target;
        // Because target was nulled on the first call, a second call throws before touching any
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.tv_dgk_type = null;
        target.tvCardType = null;
        target.et_third_company_name = null;
        target.ll_company_code = null;
        target.et_company_code = null;
        target.tv_company_delete = null;
        target.oneRecyclerView = null;

        // Each listener captures target, so removing all four breaks the last links from these
        // views back to the activity.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewTvCompanyDelete.setOnClickListener(null);
        viewTvCompanyDelete = null;
        viewAddStep.setOnClickListener(null);
        viewAddStep = null;
        viewTvCompanySave.setOnClickListener(null);
        viewTvCompanySave = null;
    }
}
