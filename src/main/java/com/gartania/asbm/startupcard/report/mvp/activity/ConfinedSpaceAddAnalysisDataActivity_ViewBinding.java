/*
 * Binds the views of the confined-space analysis-data screen to fields of a
 * ConfinedSpaceAddAnalysisDataActivity and routes clicks on four of them to its viewClick method.
 * The two-argument constructor looks up each id under a root view, checks and casts the view to
 * the field's type, and assigns it. Between construction and unbind the binding holds the target
 * and the four clickable views. unbind nulls those same fields, detaches the listeners and clears
 * the target, so it can run only once.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.Button;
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

/**
 * 有限空间 新增分析数据
 *
 */
public class ConfinedSpaceAddAnalysisDataActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, which uses the null value to reject a second
     * call.
     */
    private ConfinedSpaceAddAnalysisDataActivity target;

    /**
     * These four views are the only ones with click handlers (ivLeft, ic_jiezhi_add,
     * ic_keranqi_add, btn_submit), kept so unbind can detach them.
     */
    private View ivLeftView;
    private View icJiezhiAddView;
    private View icKeranqiAddView;
    private View btnSubmitView;

    @UiThread
    public ConfinedSpaceAddAnalysisDataActivity_ViewBinding(ConfinedSpaceAddAnalysisDataActivity part) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set or the required lookups fail.
        this(part, part.getWindow().getDecorView());
    }

    @UiThread
    public ConfinedSpaceAddAnalysisDataActivity_ViewBinding(final ConfinedSpaceAddAnalysisDataActivity target, View source) {
        this.target = target;

        // The view is looked up once and then cast, so the same instance serves as both the field
        // and the click source; the description string names the field and method in the error if
        // the id is missing.
        View view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // Butterknife's debouncing listener ignores a click that follows another before clicks are
        // re-enabled on the main thread, which guards against double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.viewClick(view2);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rv_jiezhi = Utils.findRequiredViewAsType(source, R.id.rv_jiezhi, "field 'rv_jiezhi'", RecyclerView.class);
        target.rv_keranqi = Utils.findRequiredViewAsType(source, R.id.rv_keranqi, "field 'rv_keranqi'", RecyclerView.class);
        target.tv_jiezhi = Utils.findRequiredViewAsType(source, R.id.tv_jiezhi, "field 'tv_jiezhi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ic_jiezhi_add, "field 'ic_jiezhi_add' and method 'viewClick'");
        target.ic_jiezhi_add = Utils.castView(view, R.id.ic_jiezhi_add, "field 'ic_jiezhi_add'", ImageView.class);
        icJiezhiAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.viewClick(view2);
            }
        });
        target.tv_keranqi = Utils.findRequiredViewAsType(source, R.id.tv_keranqi, "field 'tv_keranqi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ic_keranqi_add, "field 'ic_keranqi_add' and method 'viewClick'");
        target.ic_keranqi_add = Utils.castView(view, R.id.ic_keranqi_add, "field 'ic_keranqi_add'", ImageView.class);
        icKeranqiAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.viewClick(view2);
            }
        });
        target.et_yangqihanliang = Utils.findRequiredViewAsType(source, R.id.et_yangqihanliang, "field 'et_yangqihanliang'", EditText.class);
        // Unlike the other add icons, ic_yangqihanliang_add is bound only as a field and gets no
        // click listener here.
        target.ic_yangqihanliang_add = Utils.findRequiredViewAsType(source, R.id.ic_yangqihanliang_add, "field 'ic_yangqihanliang_add'", ImageView.class);
        target.llBiaozhun = Utils.findRequiredViewAsType(source, R.id.ll_biaozhun, "field 'llBiaozhun'", LinearLayout.class);
        target.tv_analysis_jiezhi_des = Utils.findRequiredViewAsType(source, R.id.tv_analysis_jiezhi_des, "field 'tv_analysis_jiezhi_des'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The submit button also goes to viewClick, so viewClick has to tell all four views apart
        // by id.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'viewClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.viewClick(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local before clearing the field, so the lines below can still
        // null the activity's views after this binding stops referring to it.
        ConfinedSpaceAddAnalysisDataActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rv_jiezhi = null;
        target.rv_keranqi = null;
        target.tv_jiezhi = null;
        target.ic_jiezhi_add = null;
        target.tv_keranqi = null;
        target.ic_keranqi_add = null;
        target.et_yangqihanliang = null;
        target.ic_yangqihanliang_add = null;
        target.llBiaozhun = null;
        target.tv_analysis_jiezhi_des = null;
        target.recyclerView = null;
        target.btnSubmit = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // anonymous classes that capture the activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        icJiezhiAddView.setOnClickListener(null);
        icJiezhiAddView = null;
        icKeranqiAddView.setOnClickListener(null);
        icKeranqiAddView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
