/*
 * Connects MainPhysicalExaminationActivity's annotated view fields to the layout and routes clicks
 * on iv_left, tv_right, tv_content_library and btn_add_content to its viewClick method. The
 * constructor looks each view up by ID as a required view and casts it to the field's type. For
 * the clickable views it keeps the view so unbind can later detach its listener. unbind clears the
 * target reference, every bound field and every listener, and may run only once.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class MainPhysicalExaminationActivity_ViewBinding implements Unbinder {
    private MainPhysicalExaminationActivity target;

    private View viewIvLeft;
    private View viewTvRight;
    private View viewTvContentLibrary;
    private View viewBtnAddContent;

    @UiThread
    public MainPhysicalExaminationActivity_ViewBinding(MainPhysicalExaminationActivity target) {
        // Searches from the window's decor view, so the activity's content must already be
        // attached.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainPhysicalExaminationActivity_ViewBinding(final MainPhysicalExaminationActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with the description text if the ID is absent, and castView
        // fails if the view is not of the expected type.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        // Debouncing drops taps that arrive in quick succession. Every accepted tap goes to the
        // same viewClick, which branches on the view ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_content_library, "field 'tvContentLibrary' and method 'viewClick'");
        target.tvContentLibrary = Utils.castView(view, R.id.tv_content_library, "field 'tvContentLibrary'", TextView.class);
        viewTvContentLibrary = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The RecyclerView gets no listener here; its row clicks go through the listener the
        // activity passes to its adapter.
        target.rv_choose_content = Utils.findRequiredViewAsType(source, R.id.rv_choose_content, "field 'rv_choose_content'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_add_content, "field 'btnAddContent' and method 'viewClick'");
        target.btnAddContent = Utils.castView(view, R.id.btn_add_content, "field 'btnAddContent'", Button.class);
        viewBtnAddContent = view;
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
        MainPhysicalExaminationActivity target = this.target;
        // Guards against a second unbind by checking for a cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its view references after unbinding.
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.tvContentLibrary = null;
        target.rv_choose_content = null;
        target.btnAddContent = null;

        // Listeners are removed from the kept views so clicks no longer reach viewClick.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewTvContentLibrary.setOnClickListener(null);
        viewTvContentLibrary = null;
        viewBtnAddContent.setOnClickListener(null);
        viewBtnAddContent = null;
    }
}
