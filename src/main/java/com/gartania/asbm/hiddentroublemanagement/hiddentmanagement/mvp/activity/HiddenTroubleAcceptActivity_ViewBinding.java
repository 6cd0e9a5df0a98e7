/*
 * Binds the accept screen's layout views into fields of HiddenTroubleAcceptActivity and undoes
 * that binding later. The two-argument constructor looks up each view by id under the given root
 * and stores it in the matching activity field. It fails immediately if a required id is missing
 * or the view has the wrong type. It also routes clicks on the back icon and the save button to
 * the activity's viewClick. unbind nulls the same fields and detaches both listeners through the
 * saved ivLeftView and btnSaveView references. It may run only once after construction.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * 隐患验收页面ViewBinding
 *
 */
public class HiddenTroubleAcceptActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, which marks the binding as
     * cleared.
     */
    private HiddenTroubleAcceptActivity target;

    /**
     * The raw view is kept separately so that unbind can still detach the listener after
     * target.ivLeft has been nulled.
     */
    private View ivLeftView;
    private View btnSaveView;

    @UiThread
    public HiddenTroubleAcceptActivity_ViewBinding(HiddenTroubleAcceptActivity target) {
        // Binds against the window's decor view, the root of the whole activity content, so the
        // layout must already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HiddenTroubleAcceptActivity_ViewBinding(final HiddenTroubleAcceptActivity target,
                                                   View source) {
        this.target = target;

        // 通用标题
        View view;
        // The description string only feeds the exception message ButterKnife builds when the id
        // is absent from the source tree.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // DebouncingOnClickListener drops a click that arrives while a previous one is still
        // pending, so a fast double tap calls viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The findRequiredViewAsType calls look up and cast in one step; a view of another class
        // makes the cast fail with the field name in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);

        // 主页
        target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.ll_threat_num = Utils.findRequiredViewAsType(source, R.id.ll_threat_num, "field 'll_threat_num'", LinearLayout.class);
        target.tv_threat_num = Utils.findRequiredViewAsType(source, R.id.tv_threat_num, "field 'tv_threat_num'", TextView.class);
        target.tvIssue = Utils.findRequiredViewAsType(source, R.id.tv_issue, "field 'tvIssue'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", TextView.class);
        target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
        target.rvReform = Utils.findRequiredViewAsType(source, R.id.rv_reform, "field 'rvReform'", RecyclerView.class);

        target.ll_report_person = Utils.findRequiredViewAsType(source, R.id.ll_report_person, "field 'll_report_person'", LinearLayout.class);
        target.tv_report_person = Utils.findRequiredViewAsType(source, R.id.tv_report_person, "field 'tv_report_person'", TextView.class);
        target.ll_analysis_unit = Utils.findRequiredViewAsType(source, R.id.ll_analysis_unit, "field 'll_analysis_unit'", LinearLayout.class);
        target.tv_analysis_unit = Utils.findRequiredViewAsType(source, R.id.tv_analysis_unit, "field 'tv_analysis_unit'", TextView.class);
        target.ll_manager_measures = Utils.findRequiredViewAsType(source, R.id.ll_manager_measures, "field 'll_manager_measures'", LinearLayout.class);
        target.tv_manager_measures = Utils.findRequiredViewAsType(source, R.id.tv_manager_measures, "field 'tv_manager_measures'", TextView.class);
        target.etOtherSecurityMeasures = Utils.findRequiredViewAsType(source, R.id.et_other_security_measures, "field 'etOtherSecurityMeasures'", EditText.class);
        target.tvPicAccept = Utils.findRequiredViewAsType(source, R.id.tv_pic_accept, "field 'tvPicAccept'", TextView.class);
        target.rvPicAccept = Utils.findRequiredViewAsType(source, R.id.rv_pic_accept, "field 'rvPicAccept'", RecyclerView.class);
        target.rbTrue = Utils.findRequiredViewAsType(source, R.id.rb_true, "field 'rbTrue'", RadioButton.class);
        target.rbFalse = Utils.findRequiredViewAsType(source, R.id.rb_false, "field 'rbFalse'", RadioButton.class);

        // Save gets the same debounced viewClick routing as the back icon, so the activity tells
        // them apart by view id.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'viewClick'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        //----------------------重大风险隐患Visiable----------------------
        target.ll_risk = Utils.findRequiredViewAsType(source, R.id.ll_risk, "field 'll_risk'", LinearLayout.class);
        target.risk_name = Utils.findRequiredViewAsType(source, R.id.risk_name, "field 'risk_name'", TextView.class);
        target.risk_image = Utils.findRequiredViewAsType(source, R.id.risk_image, "field 'risk_image'", ImageView.class);
        target.jiluText = Utils.findRequiredViewAsType(source, R.id.jiluText, "field 'jiluText'", TextView.class);

        target.nsv_view = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsv_view'", NestedScrollView.class);
        // view_line is bound as a plain View, so no cast or type check is applied.
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");

    }

    @CallSuper
    @Override
    public void unbind() {
        // The field is read into a local first so it can be cleared before the activity's fields
        // are released.
        HiddenTroubleAcceptActivity target = this.target;
        if (target == null) {
            // A second unbind reaches this branch because the first call already set target to
            // null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every bound field drops the activity's references to views of the hierarchy that
        // is being torn down.
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;

        target.tvItem = null;
        target.tvContent = null;
        target.tvResult = null;
        target.ll_threat_num = null;
        target.tv_threat_num = null;
        target.tvIssue = null;
        target.tvLocation = null;
        target.tvPic = null;
        target.rvPic = null;
        target.rvReform = null;

        target.ll_report_person = null;
        target.tv_report_person = null;
        target.ll_analysis_unit = null;
        target.tv_analysis_unit = null;
        target.ll_manager_measures = null;
        target.tv_manager_measures = null;
        target.etOtherSecurityMeasures = null;
        target.tvPicAccept = null;
        target.rvPicAccept = null;
        target.rbTrue = null;
        target.rbFalse = null;
        target.btnSave = null;
        target.ll_risk = null;
        target.risk_name = null;
        target.risk_image = null;
        target.jiluText = null;
        target.nsv_view = null;
        target.view_line = null;


        // The listeners are removed through the saved raw views, because the matching target
        // fields are already null at this point.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
