/*
 * Looks up the views of a list-selection screen by resource id, stores them in the activity's
 * fields, and sends the clicks of seven of them to the activity's single viewClick handler. The
 * two-argument constructor does all the binding, and the one-argument form passes it the window's
 * decor view as the lookup root. unbind reverses the binding: it nulls the activity's view fields
 * and detaches the seven listeners. Binding must happen on the UI thread after the layout is set,
 * and unbind may run only once per instance.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class ChooseCheckNormalActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; set to null by unbind, which makes a second unbind call fail rather than
     * clear views twice.
     */
    private ChooseCheckNormalActivity activity;
    /**
     * Clickable views are kept here, separate from the activity's fields, so unbind can still
     * reach them to remove their listeners after the activity's references are cleared.
     */
    private View ivLeftView;
    private View tvRightView;
    private View ivSearchView;
    private View tvSearchView;
    private View llSelectAllView;
    private View llResetView;
    private View llSureView;

    @UiThread
    public ChooseCheckNormalActivity_ViewBinding(ChooseCheckNormalActivity chooseCheckNormalActivity) {
        // The decor view is the root of the whole window, so every id below is searched across the
        // full content the activity has set; binding before the layout is inflated would make the
        // required lookups fail.
        this(chooseCheckNormalActivity, chooseCheckNormalActivity.getWindow().getDecorView());
    }

    @UiThread
    public ChooseCheckNormalActivity_ViewBinding(final ChooseCheckNormalActivity chooseCheckNormalActivity, View view) {
        this.activity = chooseCheckNormalActivity;
        // The description text is used only in the error thrown when the id is absent from the
        // root. For example, a layout without iv_left fails here naming field 'ivLeft' and method
        // 'viewClick'.
        View ivLeftTarget = Utils.findRequiredView(view, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        // The found view is cast to ImageView, and the call fails with the field name if the view
        // has another type. The same view object then serves both the field and the listener.
        chooseCheckNormalActivity.ivLeft = Utils.castView(ivLeftTarget, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        this.ivLeftView = ivLeftTarget;
        // Each clickable view gets its own debouncing listener, but all of them call the same
        // viewClick with the clicked view. The activity must therefore tell the buttons apart, for
        // example by view id.
        this.ivLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                chooseCheckNormalActivity.viewClick(view);
            }
        });
        // Views that need no click handling are found and cast in a single step. tvTitle and
        // ivRight get no listener, so taps on ivRight are not handled here.
        chooseCheckNormalActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        chooseCheckNormalActivity.ivRight = Utils.findRequiredViewAsType(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        View tvRightTarget = Utils.findRequiredView(view, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
        chooseCheckNormalActivity.tvRight = Utils.castView(tvRightTarget, R.id.tv_right, "field 'tvRight'", TextView.class);
        this.tvRightView = tvRightTarget;
        this.tvRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                chooseCheckNormalActivity.viewClick(view);
            }
        });
        chooseCheckNormalActivity.rl_search = Utils.findRequiredViewAsType(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        View ivSearchTarget = Utils.findRequiredView(view, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
        chooseCheckNormalActivity.iv_search = Utils.castView(ivSearchTarget, R.id.iv_search, "field 'iv_search'", ImageView.class);
        this.ivSearchView = ivSearchTarget;
        this.ivSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                chooseCheckNormalActivity.viewClick(view);
            }
        });
        View tvSearchTarget = Utils.findRequiredView(view, R.id.tv_search, "field 'tv_search' and method 'viewClick'");
        chooseCheckNormalActivity.tv_search = Utils.castView(tvSearchTarget, R.id.tv_search, "field 'tv_search'", TextView.class);
        this.tvSearchView = tvSearchTarget;
        this.tvSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                chooseCheckNormalActivity.viewClick(view);
            }
        });
        // The search EditText is only bound; nothing here watches its text, so searching goes
        // through the iv_search and tv_search clicks or through code in the activity.
        chooseCheckNormalActivity.search_view = Utils.findRequiredViewAsType(view, R.id.search_view, "field 'search_view'", EditText.class);
        chooseCheckNormalActivity.tv_total_count = Utils.findRequiredViewAsType(view, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        // swipeRecycleView is bound only as a field; its adapter and its item clicks are set up
        // elsewhere.
        chooseCheckNormalActivity.swipeRecycleView = Utils.findRequiredViewAsType(view, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        chooseCheckNormalActivity.ll_select = Utils.findRequiredViewAsType(view, R.id.ll_select, "field 'll_select'", LinearLayout.class);
        View llSelectAllTarget = Utils.findRequiredView(view, R.id.ll_select_all, "field 'll_select_all' and method 'viewClick'");
        chooseCheckNormalActivity.ll_select_all = Utils.castView(llSelectAllTarget, R.id.ll_select_all, "field 'll_select_all'", LinearLayout.class);
        this.llSelectAllView = llSelectAllTarget;
        this.llSelectAllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                chooseCheckNormalActivity.viewClick(view);
            }
        });
        chooseCheckNormalActivity.iv_select = Utils.findRequiredViewAsType(view, R.id.iv_select, "field 'iv_select'", ImageView.class);
        View llResetTarget = Utils.findRequiredView(view, R.id.ll_reset, "field 'll_reset' and method 'viewClick'");
        chooseCheckNormalActivity.ll_reset = Utils.castView(llResetTarget, R.id.ll_reset, "field 'll_reset'", LinearLayout.class);
        this.llResetView = llResetTarget;
        this.llResetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                chooseCheckNormalActivity.viewClick(view);
            }
        });
        chooseCheckNormalActivity.tv_cancel = Utils.findRequiredViewAsType(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        View llSureTarget = Utils.findRequiredView(view, R.id.ll_sure, "field 'll_sure' and method 'viewClick'");
        chooseCheckNormalActivity.ll_sure = Utils.castView(llSureTarget, R.id.ll_sure, "field 'll_sure'", LinearLayout.class);
        this.llSureView = llSureTarget;
        this.llSureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                chooseCheckNormalActivity.viewClick(view);
            }
        });
        // tv_confirm and tv_cancel are only bound, so a tap on the confirm area reaches viewClick
        // through its parent ll_sure, not through the text view itself.
        chooseCheckNormalActivity.tv_confirm = Utils.findRequiredViewAsType(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        chooseCheckNormalActivity.tv_select_count = Utils.findRequiredViewAsType(view, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The activity is read into a local first, so the fields can be cleared through it after
        // this.activity is set to null.
        ChooseCheckNormalActivity chooseCheckNormalActivity = this.activity;
        if (chooseCheckNormalActivity == null) {
            // A second call lands here because the first call nulled this.activity.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the activity reference first also lets the activity be garbage-collected
            // even if a view still holds this binding.
            this.activity = null;
            chooseCheckNormalActivity.ivLeft = null;
            chooseCheckNormalActivity.tvTitle = null;
            chooseCheckNormalActivity.ivRight = null;
            chooseCheckNormalActivity.tvRight = null;
            chooseCheckNormalActivity.rl_search = null;
            chooseCheckNormalActivity.iv_search = null;
            chooseCheckNormalActivity.tv_search = null;
            chooseCheckNormalActivity.search_view = null;
            chooseCheckNormalActivity.tv_total_count = null;
            chooseCheckNormalActivity.swipeRecycleView = null;
            chooseCheckNormalActivity.ll_select = null;
            chooseCheckNormalActivity.ll_select_all = null;
            chooseCheckNormalActivity.iv_select = null;
            chooseCheckNormalActivity.ll_reset = null;
            chooseCheckNormalActivity.tv_cancel = null;
            chooseCheckNormalActivity.ll_sure = null;
            chooseCheckNormalActivity.tv_confirm = null;
            chooseCheckNormalActivity.tv_select_count = null;
            // Setting the listener to null drops the anonymous listener, which holds the activity.
            // Without this a view that outlives the activity would keep the activity in memory and
            // could call viewClick after teardown.
            this.ivLeftView.setOnClickListener(null);
            this.ivLeftView = null;
            this.tvRightView.setOnClickListener(null);
            this.tvRightView = null;
            this.ivSearchView.setOnClickListener(null);
            this.ivSearchView = null;
            this.tvSearchView.setOnClickListener(null);
            this.tvSearchView = null;
            this.llSelectAllView.setOnClickListener(null);
            this.llSelectAllView = null;
            this.llResetView.setOnClickListener(null);
            this.llResetView = null;
            this.llSureView.setOnClickListener(null);
            this.llSureView = null;
        }
    }
}
