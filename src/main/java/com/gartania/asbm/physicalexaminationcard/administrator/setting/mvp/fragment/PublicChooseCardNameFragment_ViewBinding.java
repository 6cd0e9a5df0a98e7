/*
 * Binds the three annotated views of PublicChooseCardNameFragment to the fragment's fields and
 * clears them again. It keeps the target so that unbind can null the same fields once.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;

public class PublicChooseCardNameFragment_ViewBinding implements Unbinder {
    private PublicChooseCardNameFragment target;

    @UiThread
    public PublicChooseCardNameFragment_ViewBinding(PublicChooseCardNameFragment target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view has another type, so the
        // fragment never gets a missing view.
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
        target.llSearchView = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'llSearchView'", LinearLayout.class);
        target.srvCardName = Utils.findRequiredViewAsType(source, R.id.srv_card_name, "field 'srvCardName'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublicChooseCardNameFragment target = this.target;
        // A second unbind throws instead of silently nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchView = null;
        target.llSearchView = null;
        target.srvCardName = null;
    }
}
