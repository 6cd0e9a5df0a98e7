/*
 * Fills the view fields of a ChooseSnapshotPictureActivity from its layout and routes taps on six
 * of them, including the title text and its help icon, to its single viewClick method. Each
 * clickable view is also stored here: unbind nulls the activity's fields before it detaches the
 * listeners, so it needs another way to reach those views. Binding runs once, in the constructor,
 * on the UI thread. unbind may run once, after which the activity's bound fields are null and a
 * second call throws.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

/**
 * Binds the views of ChooseSnapshotPictureActivity into its fields and routes the taps of its
 * clickable views to viewClick; unbind clears them again.
 */
public class ChooseSnapshotPictureActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null value here means the binding has been released.
     */
    private ChooseSnapshotPictureActivity target;

    /**
     * Held only so unbind can reach these views and detach their listeners, which keep the
     * activity referenced.
     */
    private View ivLeftView;
    private View llSureView;
    private View ivTitleHelpView;
    private View tvFilterView;
    private View tvTitleView;
    private View llSelectAllView;

    @UiThread
    public ChooseSnapshotPictureActivity_ViewBinding(ChooseSnapshotPictureActivity target) {
        // The decor view is the search root, so the layout must already be set on the window
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseSnapshotPictureActivity_ViewBinding(final ChooseSnapshotPictureActivity target, View source) {
        this.target = target;

        View view;
        // include_toolbar is stored as a plain View with no cast.
        target.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // The title itself is clickable on this screen, so it is found as a View and cast
        // separately to keep a reference for unbind.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'viewClick'");
        target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        tvTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // iv_title_help also routes to viewClick, which must tell it apart from the title by id.
        view = Utils.findRequiredView(source, R.id.iv_title_help, "field 'iv_title_help' and method 'viewClick'");
        target.iv_title_help = Utils.castView(view, R.id.iv_title_help, "field 'iv_title_help'", ImageView.class);
        ivTitleHelpView = view;
        // The debouncing listener ignores clicks that arrive in quick succession before it
        // re-enables itself, so a fast double tap reaches viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // Non-clickable views are found and cast in one call, since unbind needs no reference to
        // them.
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.rv_top = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rv_top'", RecyclerView.class);
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
        view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'll_select_all' and method 'viewClick'");
        target.ll_select_all = Utils.castView(view, R.id.ll_select_all, "field 'll_select_all'", LinearLayout.class);
        llSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
        target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tv_filter' and method 'viewClick'");
        target.tv_filter = Utils.castView(view, R.id.tv_filter, "field 'tv_filter'", TextView.class);
        tvFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sure, "field 'll_sure' and method 'viewClick'");
        target.ll_sure = Utils.castView(view, R.id.ll_sure, "field 'll_sure'", LinearLayout.class);
        llSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // tv_sure_text and ll_select have no handlers; only ll_sure receives the sure click.
        target.tv_sure_text = Utils.findRequiredViewAsType(source, R.id.tv_sure_text, "field 'tv_sure_text'", TextView.class);
        target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the null check reject a second unbind before any field is touched.
        ChooseSnapshotPictureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all sixteen bound fields, including those of the clickable views. That is why the
        // views are reached below through this class's own fields.
        target.include_toolbar = null;
        target.iv_left = null;
        target.tv_title = null;
        target.iv_title_help = null;
        target.tv_right = null;
        target.iv_right = null;
        target.rv_top = null;
        target.swipeRecycleView = null;
        target.viewSwitcher = null;
        target.ll_select_all = null;
        target.iv_select = null;
        target.tv_select_count = null;
        target.tv_filter = null;
        target.ll_sure = null;
        target.tv_sure_text = null;
        target.ll_select = null;

        // Detaching the listeners ends the chain from each view to the activity. Each view is
        // independent, so the order of these steps does not matter.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        llSureView.setOnClickListener(null);
        llSureView = null;
        ivTitleHelpView.setOnClickListener(null);
        ivTitleHelpView = null;
        tvFilterView.setOnClickListener(null);
        tvFilterView = null;
        tvTitleView.setOnClickListener(null);
        tvTitleView = null;
        llSelectAllView.setOnClickListener(null);
        llSelectAllView = null;
    }
}
