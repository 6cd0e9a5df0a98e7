/*
 * Receives SurfaceHolder events for a surface render view, records the current holder, format and
 * size, and passes each event to that view's render callbacks. The view replays this recorded
 * state to callbacks that join late. Because the view is held weakly, once it is collected, events
 * still update the state but reach no callbacks.
 */
package net.torlevo.android.player.core.api.render

import android.view.SurfaceHolder
import java.lang.ref.WeakReference

/**
 * 用于代理 [SurfaceHolder.Callback] 回调事件的代理类
 */
internal class SurfaceRenderViewCallback private constructor(renderView: WeakReference<PLVMediaPlayerSurfaceRenderView>) :
    SurfaceHolder.Callback {

    private val renderView: WeakReference<PLVMediaPlayerSurfaceRenderView>

    internal var holder: SurfaceHolder? = null
    /**
     * True only between a changed event and the next created or destroyed event; it gates the
     * replay of the changed event.
     */
    internal var surfaceChanged = false
    internal var format = 0
    internal var width = 0
    internal var height = 0

    constructor(renderView: PLVMediaPlayerSurfaceRenderView) : this(WeakReference(renderView))

    init {
        this.renderView = renderView
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        this.holder = holder
        surfaceChanged = true
        this.format = format
        this.width = width
        this.height = height

        renderView.get()?.renderCallbacks?.forEach {
            it.onSurfaceChanged(holder, format, width, height)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        this.holder = holder
        // A new surface clears the old format and size until the next changed event arrives.
        surfaceChanged = false
        format = 0
        width = 0
        height = 0

        renderView.get()?.renderCallbacks?.forEach {
            it.onSurfaceCreated(holder)
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Clearing the holder stops later replays from handing out a destroyed surface.
        this.holder = null
        surfaceChanged = false
        format = 0
        width = 0
        height = 0

        renderView.get()?.renderCallbacks?.forEach {
            it.onSurfaceDestroyed(holder)
        }
    }
}
