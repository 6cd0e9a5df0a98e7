/*
 * Binds the views of EditDangerAnswerCardActivity's layout to the activity's fields and sends
 * clicks on twenty of them to its viewClick method. The two-argument constructor looks up each id
 * under the source view, casts the result to the field's widget type and assigns it to the
 * activity. For each clickable view it also keeps the View in a private field and attaches a
 * debouncing listener. unbind reverses both steps once: it clears all 53 activity fields, then
 * detaches the twenty listeners. The target field is the only state that decides validity, since
 * unbind nulls it and a second call then throws.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Each instance is single-use: it is valid from the end of construction until unbind clears
 * target.
 */
public class EditDangerAnswerCardActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. A null value is how unbind detects that the
     * bindings were already cleared.
     */
    private EditDangerAnswerCardActivity target;

    /**
     * Each of these twenty fields keeps one clickable view, so unbind can still remove its
     * listener after the activity's own field for that view has been set to null.
     */
    private View viewIvLeft;
    private View viewIvRight;
    private View viewRlWorkShopPerson;
    private View viewRlRelRisk;
    private View viewTvCompanySign;
    private View viewIvCompanySign;
    private View viewIvViewCompanySign;
    private View viewTvCompanySignEdit;
    private View viewTvCompanySignDelete;
    private View viewRlChooseModule;
    private View viewRlOperationRisk;
    private View viewTvSetIsUsual;
    private View viewTvCompanySceneSign;
    private View viewIvCompanySceneSign;
    private View viewIvViewCompanySceneSign;
    private View viewTvCompanySceneSignEdit;
    private View viewTvCompanySceneSignDelete;
    private View viewRlConfirmTime;
    private View viewBtnPreStep;
    private View viewBtConfirm;

    /**
     * Binds against the window's decor view. The layout must already be in the window, or
     * findRequiredView fails on the first id, iv_left.
     */
    @UiThread
    public EditDangerAnswerCardActivity_ViewBinding(EditDangerAnswerCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id must exist under source with the declared widget type. Otherwise ButterKnife throws
     * an IllegalStateException that names the field, and any fields after that point stay
     * unassigned.
     */
    @UiThread
    public EditDangerAnswerCardActivity_ViewBinding(final EditDangerAnswerCardActivity target, View source) {
        this.target = target;

        // The single local is reused for each clickable lookup. It is copied into its view field
        // before the next lookup overwrites it.
        View view;
        // The description string is used only in the error message when iv_left is missing.
        // castView reuses the id in its own message if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        // The debouncing listener ignores further debounced clicks until the main thread has run
        // past the current one. It then passes the clicked view itself to viewClick, so the
        // activity must branch on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Display-only views use findRequiredViewAsType, which looks up and casts in one call.
        // They get no view field because there is no listener to remove later.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The right header icon is both a bound field and a click source, unlike tvRight below,
        // which is bound only.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        viewIvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tv_post_title = Utils.findRequiredViewAsType(source, R.id.tv_post_title, "field 'tv_post_title'", TextView.class);
        target.tv_work_unit = Utils.findRequiredViewAsType(source, R.id.tv_work_unit, "field 'tv_work_unit'", TextView.class);
        // The whole rl_work_shop_person container takes the click. tv_work_shop_person_des and
        // tv_work_shop_person, bound next, get no listener of their own.
        view = Utils.findRequiredView(source, R.id.rl_work_shop_person, "field 'rl_work_shop_person' and method 'viewClick'");
        target.rl_work_shop_person = Utils.castView(view, R.id.rl_work_shop_person, "field 'rl_work_shop_person'", RelativeLayout.class);
        viewRlWorkShopPerson = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_work_shop_person_des = Utils.findRequiredViewAsType(source, R.id.tv_work_shop_person_des, "field 'tv_work_shop_person_des'", TextView.class);
        target.tv_work_shop_person = Utils.findRequiredViewAsType(source, R.id.tv_work_shop_person, "field 'tv_work_shop_person'", TextView.class);
        target.tv_work_content = Utils.findRequiredViewAsType(source, R.id.tv_work_content, "field 'tv_work_content'", TextView.class);
        target.tv_work_data = Utils.findRequiredViewAsType(source, R.id.tv_work_data, "field 'tv_work_data'", TextView.class);
        target.tv_basic_content = Utils.findRequiredViewAsType(source, R.id.tv_basic_content, "field 'tv_basic_content'", TextView.class);
        // Clicks on the rl_rel_risk container go to the same viewClick. tv_rel_risk, bound just
        // after, is display-only.
        view = Utils.findRequiredView(source, R.id.rl_rel_risk, "field 'rl_rel_risk' and method 'viewClick'");
        target.rl_rel_risk = Utils.castView(view, R.id.rl_rel_risk, "field 'rl_rel_risk'", RelativeLayout.class);
        viewRlRelRisk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_rel_risk = Utils.findRequiredViewAsType(source, R.id.tv_rel_risk, "field 'tv_rel_risk'", TextView.class);
        // The four EditText fields are bound without any text listener. Their contents reach the
        // activity only when it reads them itself.
        target.et_environment = Utils.findRequiredViewAsType(source, R.id.et_environment, "field 'et_environment'", EditText.class);
        target.et_safety_measure = Utils.findRequiredViewAsType(source, R.id.et_safety_measure, "field 'et_safety_measure'", EditText.class);
        target.et_emergency_measure = Utils.findRequiredViewAsType(source, R.id.et_emergency_measure, "field 'et_emergency_measure'", EditText.class);
        target.et_notice = Utils.findRequiredViewAsType(source, R.id.et_notice, "field 'et_notice'", EditText.class);
        // The RecyclerView is only located here. Any adapter or layout manager has to be set by
        // the activity after binding.
        target.rv_work_person = Utils.findRequiredViewAsType(source, R.id.rv_work_person, "field 'rv_work_person'", RecyclerView.class);
        // rl_company_sign and its title are bound only. The clickable parts of this group are
        // tv_company_sign, iv_company_sign, iv_view_company_sign and the edit and delete texts,
        // which gives five separate handlers that all lead to viewClick.
        target.rl_company_sign = Utils.findRequiredViewAsType(source, R.id.rl_company_sign, "field 'rl_company_sign'", RelativeLayout.class);
        target.tv_company_sign_title = Utils.findRequiredViewAsType(source, R.id.tv_company_sign_title, "field 'tv_company_sign_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_company_sign, "field 'tv_company_sign' and method 'viewClick'");
        target.tv_company_sign = Utils.castView(view, R.id.tv_company_sign, "field 'tv_company_sign'", TextView.class);
        viewTvCompanySign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.rl_company_sign_layout = Utils.findRequiredViewAsType(source, R.id.rl_company_sign_layout, "field 'rl_company_sign_layout'", RelativeLayout.class);
        // The sign image is itself a click target, separate from the iv_view_company_sign icon
        // bound after it.
        view = Utils.findRequiredView(source, R.id.iv_company_sign, "field 'iv_company_sign' and method 'viewClick'");
        target.iv_company_sign = Utils.castView(view, R.id.iv_company_sign, "field 'iv_company_sign'", ImageView.class);
        viewIvCompanySign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_view_company_sign, "field 'iv_view_company_sign' and method 'viewClick'");
        target.iv_view_company_sign = Utils.castView(view, R.id.iv_view_company_sign, "field 'iv_view_company_sign'", ImageView.class);
        viewIvViewCompanySign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_company_sign_edit, "field 'tv_company_sign_edit' and method 'viewClick'");
        target.tv_company_sign_edit = Utils.castView(view, R.id.tv_company_sign_edit, "field 'tv_company_sign_edit'", TextView.class);
        viewTvCompanySignEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Delete is the last of the five company-sign click targets. The fields bound next have no
        // listeners.
        view = Utils.findRequiredView(source, R.id.tv_company_sign_delete, "field 'tv_company_sign_delete' and method 'viewClick'");
        target.tv_company_sign_delete = Utils.castView(view, R.id.tv_company_sign_delete, "field 'tv_company_sign_delete'", TextView.class);
        viewTvCompanySignDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // This people section is bound for display only: a container, a description, a
        // RecyclerView and a tag, with no click handling.
        target.ll_work_response_people = Utils.findRequiredViewAsType(source, R.id.ll_work_response_people, "field 'll_work_response_people'", LinearLayout.class);
        target.tv_work_response_people_des = Utils.findRequiredViewAsType(source, R.id.tv_work_response_people_des, "field 'tv_work_response_people_des'", TextView.class);
        target.rv_work_response_people = Utils.findRequiredViewAsType(source, R.id.rv_work_response_people, "field 'rv_work_response_people'", RecyclerView.class);
        target.tv_operator_people_tag = Utils.findRequiredViewAsType(source, R.id.tv_operator_people_tag, "field 'tv_operator_people_tag'", TextView.class);
        target.tv_company_sign_des = Utils.findRequiredViewAsType(source, R.id.tv_company_sign_des, "field 'tv_company_sign_des'", TextView.class);
        target.tv_rel_risk_title = Utils.findRequiredViewAsType(source, R.id.tv_rel_risk_title, "field 'tv_rel_risk_title'", TextView.class);
        target.tv_rel_risk_content = Utils.findRequiredViewAsType(source, R.id.tv_rel_risk_content, "field 'tv_rel_risk_content'", TextView.class);
        // rl_choose_module takes the click. tv_choose_module holds the text and is bound without a
        // listener.
        view = Utils.findRequiredView(source, R.id.rl_choose_module, "field 'rl_choose_module' and method 'viewClick'");
        target.rl_choose_module = Utils.castView(view, R.id.rl_choose_module, "field 'rl_choose_module'", RelativeLayout.class);
        viewRlChooseModule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_choose_module = Utils.findRequiredViewAsType(source, R.id.tv_choose_module, "field 'tv_choose_module'", TextView.class);
        // Only the rl_operation_risk container listens. tv_operation_risk and iv_operation_risk,
        // bound next, are display-only.
        view = Utils.findRequiredView(source, R.id.rl_operation_risk, "field 'rl_operation_risk' and method 'viewClick'");
        target.rl_operation_risk = Utils.castView(view, R.id.rl_operation_risk, "field 'rl_operation_risk'", RelativeLayout.class);
        viewRlOperationRisk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_operation_risk = Utils.findRequiredViewAsType(source, R.id.tv_operation_risk, "field 'tv_operation_risk'", TextView.class);
        target.iv_operation_risk = Utils.findRequiredViewAsType(source, R.id.iv_operation_risk, "field 'iv_operation_risk'", ImageView.class);
        // tv_set_is_usual is a TextView used as a click target.
        view = Utils.findRequiredView(source, R.id.tv_set_is_usual, "field 'tv_set_is_usual' and method 'viewClick'");
        target.tv_set_is_usual = Utils.castView(view, R.id.tv_set_is_usual, "field 'tv_set_is_usual'", TextView.class);
        viewTvSetIsUsual = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // This scene-sign group repeats the company-sign pattern: container and title bound only,
        // then five click targets for the text, image, view icon, edit and delete.
        target.rl_company_scene_sign = Utils.findRequiredViewAsType(source, R.id.rl_company_scene_sign, "field 'rl_company_scene_sign'", RelativeLayout.class);
        target.tv_company_scene_sign_title = Utils.findRequiredViewAsType(source, R.id.tv_company_scene_sign_title, "field 'tv_company_scene_sign_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_company_scene_sign, "field 'tv_company_scene_sign' and method 'viewClick'");
        target.tv_company_scene_sign = Utils.castView(view, R.id.tv_company_scene_sign, "field 'tv_company_scene_sign'", TextView.class);
        viewTvCompanySceneSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.rl_company_scene_sign_layout = Utils.findRequiredViewAsType(source, R.id.rl_company_scene_sign_layout, "field 'rl_company_scene_sign_layout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_company_scene_sign, "field 'iv_company_scene_sign' and method 'viewClick'");
        target.iv_company_scene_sign = Utils.castView(view, R.id.iv_company_scene_sign, "field 'iv_company_scene_sign'", ImageView.class);
        viewIvCompanySceneSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_view_company_scene_sign, "field 'iv_view_company_scene_sign' and method 'viewClick'");
        target.iv_view_company_scene_sign = Utils.castView(view, R.id.iv_view_company_scene_sign, "field 'iv_view_company_scene_sign'", ImageView.class);
        viewIvViewCompanySceneSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_company_scene_sign_edit, "field 'tv_company_scene_sign_edit' and method 'viewClick'");
        target.tv_company_scene_sign_edit = Utils.castView(view, R.id.tv_company_scene_sign_edit, "field 'tv_company_scene_sign_edit'", TextView.class);
        viewTvCompanySceneSignEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_company_scene_sign_delete, "field 'tv_company_scene_sign_delete' and method 'viewClick'");
        target.tv_company_scene_sign_delete = Utils.castView(view, R.id.tv_company_scene_sign_delete, "field 'tv_company_scene_sign_delete'", TextView.class);
        viewTvCompanySceneSignDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The rl_confirm_time container takes the click, while tv_confirm_time, bound after it,
        // only shows the value.
        view = Utils.findRequiredView(source, R.id.rl_confirm_time, "field 'rl_confirm_time' and method 'viewClick'");
        target.rl_confirm_time = Utils.castView(view, R.id.rl_confirm_time, "field 'rl_confirm_time'", RelativeLayout.class);
        viewRlConfirmTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_confirm_time = Utils.findRequiredViewAsType(source, R.id.tv_confirm_time, "field 'tv_confirm_time'", TextView.class);
        // ll_save is bound without a listener. The two buttons bound after it are the click
        // targets.
        target.ll_save = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'll_save'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'viewClick'");
        target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", Button.class);
        viewBtnPreStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The last binding. Once it returns, all twenty view fields are non-null, which unbind
        // relies on when it removes listeners.
        view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'viewClick'");
        target.bt_confirm = Utils.castView(view, R.id.bt_confirm, "field 'bt_confirm'", Button.class);
        viewBtConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    /**
     * Must run once, after a completed construction. Copying target into a local first lets the
     * method keep reaching the activity after the field is cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        EditDangerAnswerCardActivity target = this.target;
        // target is nulled before any field is touched, so a repeated call fails here and does
        // nothing else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views. Activity code that
        // reads any of these fields after unbind gets null.
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.tv_post_title = null;
        target.tv_work_unit = null;
        target.rl_work_shop_person = null;
        target.tv_work_shop_person_des = null;
        target.tv_work_shop_person = null;
        target.tv_work_content = null;
        target.tv_work_data = null;
        target.tv_basic_content = null;
        target.rl_rel_risk = null;
        target.tv_rel_risk = null;
        target.et_environment = null;
        target.et_safety_measure = null;
        target.et_emergency_measure = null;
        target.et_notice = null;
        target.rv_work_person = null;
        target.rl_company_sign = null;
        target.tv_company_sign_title = null;
        target.tv_company_sign = null;
        target.rl_company_sign_layout = null;
        target.iv_company_sign = null;
        target.iv_view_company_sign = null;
        target.tv_company_sign_edit = null;
        target.tv_company_sign_delete = null;
        target.ll_work_response_people = null;
        target.tv_work_response_people_des = null;
        target.rv_work_response_people = null;
        target.tv_operator_people_tag = null;
        target.tv_company_sign_des = null;
        target.tv_rel_risk_title = null;
        target.tv_rel_risk_content = null;
        target.rl_choose_module = null;
        target.tv_choose_module = null;
        target.rl_operation_risk = null;
        target.tv_operation_risk = null;
        target.iv_operation_risk = null;
        target.tv_set_is_usual = null;
        target.rl_company_scene_sign = null;
        target.tv_company_scene_sign_title = null;
        target.tv_company_scene_sign = null;
        target.rl_company_scene_sign_layout = null;
        target.iv_company_scene_sign = null;
        target.iv_view_company_scene_sign = null;
        target.tv_company_scene_sign_edit = null;
        target.tv_company_scene_sign_delete = null;
        target.rl_confirm_time = null;
        target.tv_confirm_time = null;
        target.ll_save = null;
        target.btn_pre_step = null;
        target.bt_confirm = null;

        // Every listener's anonymous class captures target. Detaching each one removes the path
        // from these views back to the activity. The view fields cannot be null here because
        // construction assigned all twenty before returning.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
        viewRlWorkShopPerson.setOnClickListener(null);
        viewRlWorkShopPerson = null;
        viewRlRelRisk.setOnClickListener(null);
        viewRlRelRisk = null;
        viewTvCompanySign.setOnClickListener(null);
        viewTvCompanySign = null;
        viewIvCompanySign.setOnClickListener(null);
        viewIvCompanySign = null;
        viewIvViewCompanySign.setOnClickListener(null);
        viewIvViewCompanySign = null;
        viewTvCompanySignEdit.setOnClickListener(null);
        viewTvCompanySignEdit = null;
        viewTvCompanySignDelete.setOnClickListener(null);
        viewTvCompanySignDelete = null;
        viewRlChooseModule.setOnClickListener(null);
        viewRlChooseModule = null;
        viewRlOperationRisk.setOnClickListener(null);
        viewRlOperationRisk = null;
        viewTvSetIsUsual.setOnClickListener(null);
        viewTvSetIsUsual = null;
        viewTvCompanySceneSign.setOnClickListener(null);
        viewTvCompanySceneSign = null;
        viewIvCompanySceneSign.setOnClickListener(null);
        viewIvCompanySceneSign = null;
        viewIvViewCompanySceneSign.setOnClickListener(null);
        viewIvViewCompanySceneSign = null;
        viewTvCompanySceneSignEdit.setOnClickListener(null);
        viewTvCompanySceneSignEdit = null;
        viewTvCompanySceneSignDelete.setOnClickListener(null);
        viewTvCompanySceneSignDelete = null;
        viewRlConfirmTime.setOnClickListener(null);
        viewRlConfirmTime = null;
        viewBtnPreStep.setOnClickListener(null);
        viewBtnPreStep = null;
        // bt_confirm is the last listener removed. After this, the instance holds no views and no
        // activity.
        viewBtConfirm.setOnClickListener(null);
        viewBtConfirm = null;
    }
}
