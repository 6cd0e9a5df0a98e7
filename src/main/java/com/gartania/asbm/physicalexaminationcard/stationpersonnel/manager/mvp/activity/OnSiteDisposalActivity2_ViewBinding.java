/*
 * Wires an OnSiteDisposalActivity2 to the views of its layout, then undoes that wiring. The
 * two-argument constructor finds each required view by id under source, checks its type and stores
 * it in a field of the activity. It also sends clicks from four of those views to the activity's
 * viewClick method. The one-argument constructor starts the search from the activity's window
 * decor view. unbind clears the activity's fields and removes the four listeners, and it may run
 * only once per binding.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class OnSiteDisposalActivity2_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind; null here means the bindings were already cleared, which unbind
     * checks first.
     */
    private OnSiteDisposalActivity2 target;

    /**
     * The four clickable views are also kept in this binding's own fields, because unbind nulls
     * the activity's fields and still needs these views to remove their listeners.
     */
    private View viewIvLeft;
    private View viewBtnPreStep;
    private View viewTvRight;
    private View viewTvSubmit;

    @UiThread
    public OnSiteDisposalActivity2_ViewBinding(OnSiteDisposalActivity2 target) {
        // Searches the whole window, so the activity's content view must already be set, or each
        // required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnSiteDisposalActivity2_ViewBinding(final OnSiteDisposalActivity2 target, View source) {
        // Stored before any lookup so that unbind has a target to clear once construction
        // finishes.
        this.target = target;

        View view;
        // Throws when the id is not under source; the description string names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        // Throws if the found view is not an ImageView, so a layout change of view type fails here
        // rather than at first use.
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind replaces the listener with null.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners call this same method with the clicked view, so the activity
                // must tell them apart by v, for example by its id.
                target.viewClick(v);
            }
        });
        // Bound as a field only; this view gets no click listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);


        // Bound without a listener, so taps on ivRight reach viewClick only if the activity adds
        // its own listener.
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);

        // Same find, cast and listener steps as ivLeft, so tvRight clicks also reach viewClick.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Non-clickable views need only findRequiredViewAsType, which does the lookup and the type
        // check in one call.
        target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
        target.nsv_view = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsv_view'", NestedScrollView.class);
        target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
        target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
        target.tv_check_title = Utils.findRequiredViewAsType(source, R.id.tv_check_title, "field 'tv_check_title'", TextView.class);
        target.three_image = Utils.findRequiredViewAsType(source, R.id.three_image, "field 'three_image'", ImageView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.tv_text_date_des = Utils.findRequiredViewAsType(source, R.id.tv_text_date_des, "field 'tv_text_date_des'", TextView.class);
        target.tv_run_date_des = Utils.findRequiredViewAsType(source, R.id.tv_run_date_des, "field 'tv_run_date_des'", TextView.class);
        target.tv_check_content = Utils.findRequiredViewAsType(source, R.id.tv_check_content, "field 'tv_check_content'", TextView.class);
        target.tv_run_date = Utils.findRequiredViewAsType(source, R.id.tv_run_date, "field 'tv_run_date'", TextView.class);
        target.rl_on_site_confirmation = Utils.findRequiredViewAsType(source, R.id.rl_on_site_confirmation, "field 'rl_on_site_confirmation'", RelativeLayout.class);
        target.tv_on_site_confirmation = Utils.findRequiredViewAsType(source, R.id.tv_on_site_confirmation, "field 'tv_on_site_confirmation'", TextView.class);
        target.et_on_site_confirmation = Utils.findRequiredViewAsType(source, R.id.et_on_site_confirmation, "field 'et_on_site_confirmation'", EditText.class);
        target.tv_on_site_confirmation_unt = Utils.findRequiredViewAsType(source, R.id.tv_on_site_confirmation_unt, "field 'tv_on_site_confirmation_unt'", TextView.class);
        target.tv_on_site_confirmation_unt_status = Utils.findRequiredViewAsType(source, R.id.tv_on_site_confirmation_unt_status, "field 'tv_on_site_confirmation_unt_status'", TextView.class);
        // Uses findRequiredView without a cast, so view_check_result is held as a plain View.
        target.view_check_result = Utils.findRequiredView(source, R.id.view_check_result, "field 'view_check_result'");
        target.rl_check_result = Utils.findRequiredViewAsType(source, R.id.rl_check_result, "field 'rl_check_result'", RelativeLayout.class);
        target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
        target.ll_disposal_measures = Utils.findRequiredViewAsType(source, R.id.ll_disposal_measures, "field 'll_disposal_measures'", LinearLayout.class);
        target.tv_disposal_measures_des = Utils.findRequiredViewAsType(source, R.id.tv_disposal_measures_des, "field 'tv_disposal_measures_des'", TextView.class);
        target.tv_disposal_measures = Utils.findRequiredViewAsType(source, R.id.tv_disposal_measures, "field 'tv_disposal_measures'", TextView.class);
        target.ll_disposal_situation = Utils.findRequiredViewAsType(source, R.id.ll_disposal_situation, "field 'll_disposal_situation'", LinearLayout.class);
        target.tv_disposal_situation_des = Utils.findRequiredViewAsType(source, R.id.tv_disposal_situation_des, "field 'tv_disposal_situation_des'", TextView.class);
        target.tv_disposal_situation = Utils.findRequiredViewAsType(source, R.id.tv_disposal_situation, "field 'tv_disposal_situation'", TextView.class);
        target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
        target.tv_disposal_situation_edit = Utils.findRequiredViewAsType(source, R.id.tv_disposal_situation_edit, "field 'tv_disposal_situation_edit'", TextView.class);
        target.rl_other_security_measures = Utils.findRequiredViewAsType(source, R.id.rl_other_security_measures, "field 'rl_other_security_measures'", RelativeLayout.class);
        target.et_other_security_measures = Utils.findRequiredViewAsType(source, R.id.et_other_security_measures, "field 'et_other_security_measures'", EditText.class);
        target.iv_voice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
        target.rv_voice = Utils.findRequiredViewAsType(source, R.id.rv_voice, "field 'rv_voice'", RecyclerView.class);
        target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
        // btn_pre_step is checked as a TextView, so the layout view must be a TextView or one of
        // its subclasses.
        view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'viewClick'");
        target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
        viewBtnPreStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Last of the four clickable views; a view that needs a new click handler must also get a
        // field here and a matching step in unbind.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'viewClick'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        viewTvSubmit = view;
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
        // Copied to a local so that the field can be nulled at once while the activity's fields
        // are still cleared through this copy.
        OnSiteDisposalActivity2 target = this.target;
        if (target == null) {
            // A second unbind call on the same binding ends here instead of clearing an already
            // cleared activity.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the work below, so a later call fails the check even if a step below
        // throws.
        this.target = null;

        // Nulling each field drops the activity's references to the views; any use of these fields
        // after unbind meets null.
        target.ivLeft = null;
        target.tvTitle = null;

        target.ivRight = null;
        target.tvRight = null;
        target.rl_content = null;
        target.nsv_view = null;
        target.ll_no_auth = null;
        target.ll_top = null;
        target.tv_sort = null;
        target.tv_check_title = null;
        target.three_image = null;
        target.ll_bottom = null;
        target.tv_text_date_des = null;
        target.tv_run_date_des = null;
        target.tv_check_content = null;
        target.tv_run_date = null;
        target.rl_on_site_confirmation = null;
        target.tv_on_site_confirmation = null;
        target.et_on_site_confirmation = null;
        target.tv_on_site_confirmation_unt = null;
        target.tv_on_site_confirmation_unt_status = null;
        target.view_check_result = null;
        target.rl_check_result = null;
        target.tv_result = null;
        target.ll_disposal_measures = null;
        target.tv_disposal_measures_des = null;
        target.tv_disposal_measures = null;
        target.ll_disposal_situation = null;
        target.tv_disposal_situation_des = null;
        target.tv_disposal_situation = null;
        target.rv_photo = null;
        target.tv_disposal_situation_edit = null;
        target.rl_other_security_measures = null;
        target.et_other_security_measures = null;
        target.iv_voice = null;
        target.rv_voice = null;
        target.ll_next_step = null;
        target.btn_pre_step = null;
        target.tv_submit = null;

        // Replacing each listener with null breaks the link from the view back to the activity
        // that the listener held.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewBtnPreStep.setOnClickListener(null);
        viewBtnPreStep = null;
        // These four views were set in the constructor with no null check, so unbind assumes the
        // constructor finished without error.
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
    }
}
