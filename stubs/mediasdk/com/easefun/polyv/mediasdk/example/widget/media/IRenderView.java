package com.easefun.polyv.mediasdk.example.widget.media;

import android.view.View;

/**
 * Stand-in for the native player's render view interface (a renderer: plain stand-in), as the
 * SDK's forwarding video view names it.
 */
public interface IRenderView {

    View getView();
}
