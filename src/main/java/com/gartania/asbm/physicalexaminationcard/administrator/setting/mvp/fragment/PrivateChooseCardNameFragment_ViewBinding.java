/*
 * Connects PrivateChooseCardNameFragment's public view fields to the views in its layout, found by
 * resource id, and routes taps on the search icon to the fragment's onClick through a debouncing
 * listener. The constructor fills every field and wires the click. unbind reverses this by nulling
 * the fields and removing the listener. Calling unbind a second time throws.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment;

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
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class PrivateChooseCardNameFragment_ViewBinding implements Unbinder {
    private PrivateChooseCardNameFragment target;

    /**
     * Kept so that unbind can remove the click listener from the same view it was set on.
     */
    private View searchIconView;

    @UiThread
    public PrivateChooseCardNameFragment_ViewBinding(final PrivateChooseCardNameFragment target, View source) {
        this.target = target;

        View view;
        target.srv_card_name = Utils.findRequiredViewAsType(source, R.id.srv_card_name, "field 'srv_card_name'", SwipeRecyclerView.class);
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        // Fetched as a plain View first so that the same reference can serve both as the field
        // value and as the click target.
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        searchIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivateChooseCardNameFragment target = this.target;
        // target is nulled on the first unbind, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srv_card_name = null;
        target.tv_total_count = null;
        target.iv_search = null;
        target.search_view = null;
        target.tv_search = null;

        // Removing the listener drops the anonymous class's reference to the fragment before the
        // view reference itself is cleared.
        searchIconView.setOnClickListener(null);
        searchIconView = null;
    }
}
