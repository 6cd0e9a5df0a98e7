/*
 * Binds the views of SafeSelectStudyGroupActivity by id onto its public fields and routes clicks
 * on iv_search and iv_left to viewClick, after the parent binding has run with the same target and
 * root. unbind reverses this: it nulls the fields, detaches both click listeners, then lets the
 * parent clear its own bindings.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SafeSelectStudyGroupActivity_ViewBinding extends ListActivity_ViewBinding {
    /**
     * Bound activity; set to null by unbind, which is how a second unbind is detected.
     */
    private SafeSelectStudyGroupActivity target5;
    /**
     * Click targets are kept so unbind can remove their listeners.
     */
    private View ivSearchView;
    private View ivLeftView;

    @UiThread
    public SafeSelectStudyGroupActivity_ViewBinding(SafeSelectStudyGroupActivity safeSelectStudyGroupActivity) {
        // Uses the window's decor view as the root to search for ids.
        this(safeSelectStudyGroupActivity, safeSelectStudyGroupActivity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        SafeSelectStudyGroupActivity safeSelectStudyGroupActivity = this.target5;
        if (safeSelectStudyGroupActivity == null) {
            // unbind may run only once per binding.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target5 = null;
        safeSelectStudyGroupActivity.tv_has_select_num = null;
        safeSelectStudyGroupActivity.tv_check_name = null;
        safeSelectStudyGroupActivity.tv_sure = null;
        safeSelectStudyGroupActivity.iv_search = null;
        safeSelectStudyGroupActivity.search_view = null;
        safeSelectStudyGroupActivity.tv_search = null;
        // Listeners are removed before the references are dropped, so these views no longer call
        // back into the activity.
        this.ivSearchView.setOnClickListener(null);
        this.ivSearchView = null;
        this.ivLeftView.setOnClickListener(null);
        this.ivLeftView = null;
        super.unbind();
    }

    @UiThread
    public SafeSelectStudyGroupActivity_ViewBinding(final SafeSelectStudyGroupActivity safeSelectStudyGroupActivity, View view) {
        super(safeSelectStudyGroupActivity, view);
        this.target5 = safeSelectStudyGroupActivity;
        safeSelectStudyGroupActivity.tv_has_select_num = Utils.findRequiredViewAsType(view, R.id.tv_has_select_num, "field 'tv_has_select_num'", TextView.class);
        safeSelectStudyGroupActivity.tv_check_name = Utils.findRequiredViewAsType(view, R.id.tv_check_name, "field 'tv_check_name'", TextView.class);
        safeSelectStudyGroupActivity.tv_sure = Utils.findRequiredViewAsType(view, R.id.tv_sure, "field 'tv_sure'", LinearLayout.class);
        // The description string names both the field and the handler, for the error ButterKnife
        // raises when the id is missing from the layout.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
        safeSelectStudyGroupActivity.iv_search = Utils.castView(findRequiredView, R.id.iv_search, "field 'iv_search'", ImageView.class);
        this.ivSearchView = findRequiredView;
        // DebouncingOnClickListener drops rapid repeat taps; both views forward to the same
        // viewClick, which switches on the view id.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                safeSelectStudyGroupActivity.viewClick(view2);
            }
        });
        safeSelectStudyGroupActivity.search_view = Utils.findRequiredViewAsType(view, R.id.search_view, "field 'search_view'", EditText.class);
        safeSelectStudyGroupActivity.tv_search = Utils.findRequiredViewAsType(view, R.id.tv_search, "field 'tv_search'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.iv_left, "method 'viewClick'");
        this.ivLeftView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                safeSelectStudyGroupActivity.viewClick(view2);
            }
        });
    }
}
