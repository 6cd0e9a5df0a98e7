/*
 * Connects ChemicalsSendGoodsDetailActivity to its layout views in the manner of ButterKnife. The
 * constructor finds each bound id under a source view, checks its type and stores it in the
 * activity's public field. It also routes clicks on the back icon to viewClick through a
 * debouncing listener. unbind undoes this: it clears the target, sets every field to null and
 * removes the listener. It may run only once per binding.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ChemicalsSendGoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. null means the bindings have been cleared.
     */
    private ChemicalsSendGoodsDetailActivity target;

    /**
     * Kept only so unbind can detach the click listener from this view.
     */
    private View leftClickView;

    @UiThread
    public ChemicalsSendGoodsDetailActivity_ViewBinding(ChemicalsSendGoodsDetailActivity target) {
        // The decor view is the window's root and contains the content layout, so every lookup
        // searches the whole screen.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChemicalsSendGoodsDetailActivity_ViewBinding(final ChemicalsSendGoodsDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing. The description string names both the
        // field and the method so the error points at whichever needs the view.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        // iv_left is looked up and cast in separate steps because the raw view is also needed to
        // attach the listener.
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        leftClickView = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled, so a double tap does not call finish() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        // The remaining views need no listener, so a single call both finds and type-checks each
        // one.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ll_traceability_code = Utils.findRequiredViewAsType(source, R.id.ll_traceability_code, "field 'll_traceability_code'", LinearLayout.class);
        target.tv_traceability_code = Utils.findRequiredViewAsType(source, R.id.tv_traceability_code, "field 'tv_traceability_code'", TextView.class);
        target.ll_option_num = Utils.findRequiredViewAsType(source, R.id.ll_option_num, "field 'll_option_num'", LinearLayout.class);
        target.tv_option_num = Utils.findRequiredViewAsType(source, R.id.tv_option_num, "field 'tv_option_num'", TextView.class);
        target.ll_goods_id = Utils.findRequiredViewAsType(source, R.id.ll_goods_id, "field 'll_goods_id'", LinearLayout.class);
        target.tv_goods_id = Utils.findRequiredViewAsType(source, R.id.tv_goods_id, "field 'tv_goods_id'", TextView.class);
        target.ll_specifications = Utils.findRequiredViewAsType(source, R.id.ll_specifications, "field 'll_specifications'", LinearLayout.class);
        target.tv_specifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tv_specifications'", TextView.class);
        target.ll_storage_type = Utils.findRequiredViewAsType(source, R.id.ll_storage_type, "field 'll_storage_type'", LinearLayout.class);
        target.tv_storage_type = Utils.findRequiredViewAsType(source, R.id.tv_storage_type, "field 'tv_storage_type'", TextView.class);
        target.ll_move_storage = Utils.findRequiredViewAsType(source, R.id.ll_move_storage, "field 'll_move_storage'", LinearLayout.class);
        target.tv_move_storage = Utils.findRequiredViewAsType(source, R.id.tv_move_storage, "field 'tv_move_storage'", TextView.class);
        target.ll_move_room = Utils.findRequiredViewAsType(source, R.id.ll_move_room, "field 'll_move_room'", LinearLayout.class);
        target.tv_move_room = Utils.findRequiredViewAsType(source, R.id.tv_move_room, "field 'tv_move_room'", TextView.class);
        target.ll_move_location = Utils.findRequiredViewAsType(source, R.id.ll_move_location, "field 'll_move_location'", LinearLayout.class);
        target.tv_move_location = Utils.findRequiredViewAsType(source, R.id.tv_move_location, "field 'tv_move_location'", TextView.class);
        target.ll_target_storage = Utils.findRequiredViewAsType(source, R.id.ll_target_storage, "field 'll_target_storage'", LinearLayout.class);
        target.tv_target_storage = Utils.findRequiredViewAsType(source, R.id.tv_target_storage, "field 'tv_target_storage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the field be nulled first while the activity's fields are still being
        // cleared.
        ChemicalsSendGoodsDetailActivity target = this.target;
        // Calling unbind a second time fails here instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.ll_traceability_code = null;
        target.tv_traceability_code = null;
        target.ll_option_num = null;
        target.tv_option_num = null;
        target.ll_goods_id = null;
        target.tv_goods_id = null;
        target.ll_specifications = null;
        target.tv_specifications = null;
        target.ll_storage_type = null;
        target.tv_storage_type = null;
        target.ll_move_storage = null;
        target.tv_move_storage = null;
        target.ll_move_room = null;
        target.tv_move_room = null;
        target.ll_move_location = null;
        target.tv_move_location = null;
        target.ll_target_storage = null;
        target.tv_target_storage = null;

        // Removing the listener stops the view from holding the anonymous listener, which holds
        // the activity.
        leftClickView.setOnClickListener(null);
        leftClickView = null;
    }
}
