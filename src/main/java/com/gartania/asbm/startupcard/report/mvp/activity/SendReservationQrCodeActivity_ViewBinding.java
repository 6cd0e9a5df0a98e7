/*
 * Binds SendReservationQrCodeActivity's views and clicks in the ButterKnife style. The constructor
 * finds each required view by id in the source view, which is the window's decor view by default,
 * and stores it in the activity's field. It wires the four clickable views to the activity's
 * onClick through debouncing listeners. unbind reverses this once, nulling the fields and removing
 * the listeners.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SendReservationQrCodeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * cleared.
     */
    private SendReservationQrCodeActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners after the activity's
     * fields are nulled.
     */
    private View viewIvLeft;
    private View viewTvShareWechat;
    private View viewTvShareQq;
    private View viewTvDownload;

    @UiThread
    public SendReservationQrCodeActivity_ViewBinding(SendReservationQrCodeActivity target) {
        // The decor view is the search root, so any id inside the activity's window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendReservationQrCodeActivity_ViewBinding(SendReservationQrCodeActivity target, View source) {
        this.target = target;

        View view;
        // The description names the field and method in the error raised when the id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        // The debouncing listener drops a click that arrives before an earlier one has been
        // handled, so a double tap does not send two share or download requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without click handling are looked up and cast in one call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_share_wechat, "field 'tv_share_wechat' and method 'onClick'");
        target.tv_share_wechat = Utils.castView(view, R.id.tv_share_wechat, "field 'tv_share_wechat'", TextView.class);
        viewTvShareWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_qq, "field 'tv_share_qq' and method 'onClick'");
        target.tv_share_qq = Utils.castView(view, R.id.tv_share_qq, "field 'tv_share_qq'", TextView.class);
        viewTvShareQq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_download, "field 'tv_download' and method 'onClick'");
        target.tv_download = Utils.castView(view, R.id.tv_download, "field 'tv_download'", TextView.class);
        viewTvDownload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SendReservationQrCodeActivity target = this.target;
        // A second unbind on the same binding throws instead of clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.iv_qr = null;
        target.tv_share_wechat = null;
        target.tv_share_qq = null;
        target.tv_download = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // them.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewTvShareWechat.setOnClickListener(null);
        viewTvShareWechat = null;
        viewTvShareQq.setOnClickListener(null);
        viewTvShareQq = null;
        viewTvDownload.setOnClickListener(null);
        viewTvDownload = null;
    }
}
