/*
 * Ties PersonalCenterFragment's profile, company, account and settings rows to thirty-three view
 * fields. Eighteen of them get a debounced listener that passes the tapped view to the fragment's
 * single viewClick. The constructor searches the root view it is given and fills fields in the
 * order written. It throws IllegalStateException at the first id that is missing or not of the
 * declared class, leaving earlier fields assigned. Each clickable view is also stored privately,
 * so unbind can null the fragment's fields first and still detach every listener; a second unbind
 * is rejected.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the views of PersonalCenterFragment into its fields and routes the taps of its clickable
 * views to viewClick; unbind clears them again.
 */
public class PersonalCenterFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the binding as already cleared.
     */
    private PersonalCenterFragment target;

    /**
     * Eighteen private references, one per clickable field, each pointing to the same view object
     * as that field.
     */
    private View ivArrowBottomView;
    private View tvCompanyView;
    private View tvCompanyNameView;
    private View llAddCompanyView;
    private View llBindDeviceView;
    private View llAccountExitView;
    private View llUserAgreementView;
    private View llPrivacyPolicyView;
    private View llHelpFeedbackView;
    private View llChangePasswordView;
    private View llChangePhoneView;
    private View llSwitchAccountView;
    private View llVersionUpdateView;
    private View llVersionHistoryView;
    private View llIcpView;
    private View llAccountCancelView;
    private View llImeiView;
    private View llSuperMangerView;

    /**
     * source must be the fragment's inflated root holding all thirty-three ids; every lookup below
     * is required and none is optional.
     */
    @UiThread
    public PersonalCenterFragment_ViewBinding(final PersonalCenterFragment target, View source) {
        this.target = target;

        View view;
        // The title and toolbar are bound without listeners.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mine_toolbar = Utils.findRequiredViewAsType(source, R.id.mine_toolbar, "field 'mine_toolbar'", Toolbar.class);
        // Each clickable row follows the same three steps: find the view, cast it into the
        // fragment field, then keep the uncast reference and attach a listener.
        view = Utils.findRequiredView(source, R.id.ll_add_company, "field 'll_add_company' and method 'viewClick'");
        target.ll_add_company = Utils.castView(view, R.id.ll_add_company, "field 'll_add_company'", LinearLayout.class);
        llAddCompanyView = view;
        // A tap must first pass the debounce flag that all such listeners share; a second tap on
        // any bound view before the main thread re-enables it never reaches viewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Uses the captured fragment parameter, so the call still works after this.target
                // is cleared, which is why unbind must also remove the listener.
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bind_device, "field 'll_bind_device' and method 'viewClick'");
        target.ll_bind_device = Utils.castView(view, R.id.ll_bind_device, "field 'll_bind_device'", LinearLayout.class);
        llBindDeviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // Because findRequiredView throws on a missing id, a layout without ll_change_phone cannot
        // use this binding at all.
        view = Utils.findRequiredView(source, R.id.ll_change_phone, "field 'll_change_phone' and method 'viewClick'");
        target.ll_change_phone = Utils.castView(view, R.id.ll_change_phone, "field 'll_change_phone'", LinearLayout.class);
        llChangePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // The field and the layout id are both ll_super_manger; renaming one without the other
        // makes the lookup or the assignment fail.
        view = Utils.findRequiredView(source, R.id.ll_super_manger, "field 'll_super_manger' and method 'viewClick'");
        target.ll_super_manger = Utils.castView(view, R.id.ll_super_manger, "field 'll_super_manger'", LinearLayout.class);
        llSuperMangerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // llSwitchAccount is camel case while ll_change_phone above is not; each assigned name
        // must match the fragment's own field declaration, not the layout id.
        view = Utils.findRequiredView(source, R.id.ll_switch_account, "field 'llSwitchAccount' and method 'viewClick'");
        target.llSwitchAccount = Utils.castView(view, R.id.ll_switch_account, "field 'llSwitchAccount'", LinearLayout.class);
        llSwitchAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // tvCompany and tvCompanyName are text views, yet both are clickable, and since both call
        // viewClick, the tapped View is the only way to tell them apart.
        view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'viewClick'");
        target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
        tvCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName' and method 'viewClick'");
        target.tvCompanyName = Utils.castView(view, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        tvCompanyNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // The profile text and image fields below are plain bindings with no listener.
        target.tv_person_icon = Utils.findRequiredViewAsType(source, R.id.tv_person_icon, "field 'tv_person_icon'", TextView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_user_account = Utils.findRequiredViewAsType(source, R.id.tv_user_account, "field 'tv_user_account'", TextView.class);
        target.iv_personal_logo = Utils.findRequiredViewAsType(source, R.id.iv_personal_logo, "field 'iv_personal_logo'", CircleImageView.class);
        // v_add_company and the three similar fields are kept as plain View, so no cast is made
        // and any view class under these ids is accepted.
        target.v_add_company = Utils.findRequiredView(source, R.id.v_add_company, "field 'v_add_company'");
        target.v_bind_device = Utils.findRequiredView(source, R.id.v_bind_device, "field 'v_bind_device'");
        target.v_change_phone = Utils.findRequiredView(source, R.id.v_change_phone, "field 'v_change_phone'");
        target.v_super_manger = Utils.findRequiredView(source, R.id.v_super_manger, "field 'v_super_manger'");
        // The field is arrowBottom while the layout id is iv_arrow_bottom and the private copy is
        // ivArrowBottomView; the id, not the field name, is what is looked up.
        view = Utils.findRequiredView(source, R.id.iv_arrow_bottom, "field 'arrowBottom' and method 'viewClick'");
        target.arrowBottom = Utils.castView(view, R.id.iv_arrow_bottom, "field 'arrowBottom'", ImageView.class);
        ivArrowBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // switch_auto is bound as a Switch but gets no listener from this class.
        target.switch_auto = Utils.findRequiredViewAsType(source, R.id.switch_auto, "field 'switch_auto'", Switch.class);
        view = Utils.findRequiredView(source, R.id.ll_user_agreement, "field 'llUserAgreement' and method 'viewClick'");
        target.llUserAgreement = Utils.castView(view, R.id.ll_user_agreement, "field 'llUserAgreement'", LinearLayout.class);
        llUserAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // The privacy policy and user agreement rows have separate listeners; a quick tap on one
        // followed by the other in the same main-thread pass is debounced away.
        view = Utils.findRequiredView(source, R.id.ll_privacy_policy, "field 'llPrivacyPolicy' and method 'viewClick'");
        target.llPrivacyPolicy = Utils.castView(view, R.id.ll_privacy_policy, "field 'llPrivacyPolicy'", LinearLayout.class);
        llPrivacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_help_feedback, "field 'llHelpFeedback' and method 'viewClick'");
        target.llHelpFeedback = Utils.castView(view, R.id.ll_help_feedback, "field 'llHelpFeedback'", LinearLayout.class);
        llHelpFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // Account exit and account cancel are separate rows with separate listeners, and both feed
        // the same viewClick.
        view = Utils.findRequiredView(source, R.id.ll_account_exit, "field 'll_account_exit' and method 'viewClick'");
        target.ll_account_exit = Utils.castView(view, R.id.ll_account_exit, "field 'll_account_exit'", LinearLayout.class);
        llAccountExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_account_cancel, "field 'll_account_cancel' and method 'viewClick'");
        target.ll_account_cancel = Utils.castView(view, R.id.ll_account_cancel, "field 'll_account_cancel'", LinearLayout.class);
        llAccountCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // The password and phone-change rows are distinguished in viewClick only by the View
        // passed in.
        view = Utils.findRequiredView(source, R.id.ll_change_password, "field 'llChangePassword' and method 'viewClick'");
        target.llChangePassword = Utils.castView(view, R.id.ll_change_password, "field 'llChangePassword'", LinearLayout.class);
        llChangePasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_version_history, "field 'll_version_history' and method 'viewClick'");
        target.ll_version_history = Utils.castView(view, R.id.ll_version_history, "field 'll_version_history'", LinearLayout.class);
        llVersionHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_icp, "field 'll_icp' and method 'viewClick'");
        target.ll_icp = Utils.castView(view, R.id.ll_icp, "field 'll_icp'", LinearLayout.class);
        llIcpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // These three labels are plain bindings, and taps on them are not listened to here.
        target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
        target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
        target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
        // If this id were missing, the IllegalStateException would leave the thirty fields
        // assigned so far set and no later ones.
        view = Utils.findRequiredView(source, R.id.ll_version_update, "field 'llVersionUpdate' and method 'viewClick'");
        target.llVersionUpdate = Utils.castView(view, R.id.ll_version_update, "field 'llVersionUpdate'", LinearLayout.class);
        llVersionUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tv_version_history_name = Utils.findRequiredViewAsType(source, R.id.tv_version_history_name, "field 'tv_version_history_name'", TextView.class);
        // This is the last binding; only after it returns are all thirty-three fields and eighteen
        // listeners in place.
        view = Utils.findRequiredView(source, R.id.ll_imei, "field 'll_imei' and method 'viewClick'");
        target.ll_imei = Utils.castView(view, R.id.ll_imei, "field 'll_imei'", LinearLayout.class);
        llImeiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local and nulling the field first makes a repeated call throw
        // IllegalStateException before any null listener view is dereferenced.
        PersonalCenterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, the fragment's view fields are null, so fragment code that may run after
        // unbind must check them before use.
        target.tvTitle = null;
        target.mine_toolbar = null;
        target.ll_add_company = null;
        target.ll_bind_device = null;
        target.ll_change_phone = null;
        target.ll_super_manger = null;
        target.llSwitchAccount = null;
        target.tvCompany = null;
        target.tvCompanyName = null;
        target.tv_person_icon = null;
        target.tv_user_name = null;
        target.tv_user_account = null;
        target.iv_personal_logo = null;
        target.v_add_company = null;
        target.v_bind_device = null;
        target.v_change_phone = null;
        target.v_super_manger = null;
        target.arrowBottom = null;
        target.switch_auto = null;
        target.llUserAgreement = null;
        target.llPrivacyPolicy = null;
        target.llHelpFeedback = null;
        target.ll_account_exit = null;
        target.ll_account_cancel = null;
        target.llChangePassword = null;
        target.ll_version_history = null;
        target.ll_icp = null;
        target.tvPrivacyPolicy = null;
        target.tvUserAgreement = null;
        target.tvVersionName = null;
        target.llVersionUpdate = null;
        target.tv_version_history_name = null;
        target.ll_imei = null;

        // Detach in any order; each removal drops the closure holding the fragment, so the views
        // stop referencing it.
        ivArrowBottomView.setOnClickListener(null);
        ivArrowBottomView = null;
        tvCompanyView.setOnClickListener(null);
        tvCompanyView = null;
        tvCompanyNameView.setOnClickListener(null);
        tvCompanyNameView = null;
        llAddCompanyView.setOnClickListener(null);
        llAddCompanyView = null;
        llBindDeviceView.setOnClickListener(null);
        llBindDeviceView = null;
        llAccountExitView.setOnClickListener(null);
        llAccountExitView = null;
        llUserAgreementView.setOnClickListener(null);
        llUserAgreementView = null;
        llPrivacyPolicyView.setOnClickListener(null);
        llPrivacyPolicyView = null;
        llHelpFeedbackView.setOnClickListener(null);
        llHelpFeedbackView = null;
        llChangePasswordView.setOnClickListener(null);
        llChangePasswordView = null;
        llChangePhoneView.setOnClickListener(null);
        llChangePhoneView = null;
        llSwitchAccountView.setOnClickListener(null);
        llSwitchAccountView = null;
        llVersionUpdateView.setOnClickListener(null);
        llVersionUpdateView = null;
        llVersionHistoryView.setOnClickListener(null);
        llVersionHistoryView = null;
        llIcpView.setOnClickListener(null);
        llIcpView = null;
        llAccountCancelView.setOnClickListener(null);
        llAccountCancelView = null;
        llImeiView.setOnClickListener(null);
        llImeiView = null;
        // This is the last of the eighteen; every private reference is now null, matching the
        // eighteen set in the constructor.
        llSuperMangerView.setOnClickListener(null);
        llSuperMangerView = null;
    }
}
