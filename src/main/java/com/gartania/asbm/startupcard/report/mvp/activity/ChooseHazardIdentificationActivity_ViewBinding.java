/*
 * Connects a ChooseHazardIdentificationActivity to its layout. The constructor looks up each
 * required view by id, casts it and stores it in the activity's fields. It gives seven clickable
 * views a listener that forwards the tap to the activity's viewClick, and keeps those seven views
 * in this object's own fields. unbind reverses the work once: it drops the target, nulls every
 * bound field on the activity and then clears the listeners through the saved views; a second call
 * throws.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class ChooseHazardIdentificationActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null and uses that to detect a
     * repeated call.
     */
    private ChooseHazardIdentificationActivity target;

    /**
     * These keep a reference to each clickable view so unbind can still remove its listener after
     * the activity's own fields have been nulled.
     */
    private View viewIvLeft;
    private View viewIvSearch;
    private View viewIvRight;
    private View viewCheckbox;
    private View viewTvAll;
    private View viewTvCancel;
    private View viewTvDelete;

    @UiThread
    public ChooseHazardIdentificationActivity_ViewBinding(ChooseHazardIdentificationActivity target) {
        // Uses the window's decor view as the search root, so every id below must be present
        // somewhere in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseHazardIdentificationActivity_ViewBinding(final ChooseHazardIdentificationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        // DebouncingOnClickListener filters rapid repeated taps before calling doClick; viewClick
        // receives the clicked view and must tell the seven buttons apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.include_toolbar, "field 'toolbar'", ConstraintLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        viewIvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        viewIvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);

        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);

        // The id for this view is taken from the org.litepal R class rather than the app's own R,
        // so the layout must use that same id.
        view = Utils.findRequiredView(source, org.litepal.R.id.checkbox, "field 'checkbox' and method 'viewClick'");
        target.checkbox = Utils.castView(view, org.litepal.R.id.checkbox, "field 'checkbox'", ImageView.class);
        viewCheckbox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'viewClick'");
        target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
        viewTvAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'viewClick'");
        target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'viewClick'");
        target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        viewTvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseHazardIdentificationActivity target = this.target;
        // A second unbind is rejected here instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivLeft = null;
        target.toolbar = null;
        target.tvTitle = null;
        target.iv_search = null;
        target.tv_search = null;
        target.search_view = null;
        target.ivRight = null;
        target.tvRight = null;

        target.tv_total_count = null;
        target.swipeRecycleView = null;
        target.ll_delete = null;

        target.checkbox = null;
        target.tv_all = null;
        target.tv_cancel = null;
        target.tv_delete = null;

        // Listeners are removed through the saved views because the activity's fields were already
        // nulled above; each saved view is then dropped so this object holds no view references.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;


        viewCheckbox.setOnClickListener(null);
        viewCheckbox = null;

        viewTvAll.setOnClickListener(null);
        viewTvAll = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
    }
}
