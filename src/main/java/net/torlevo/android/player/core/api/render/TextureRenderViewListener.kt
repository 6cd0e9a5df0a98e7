/*
 * Receives SurfaceTexture events for a texture render view, records the current texture and size,
 * and passes each event to that view's render callbacks through a weak reference. The view replays
 * the recorded state to callbacks that join late, and events reach no callbacks once the view is
 * collected.
 */
package net.torlevo.android.player.core.api.render

import android.graphics.SurfaceTexture
import android.view.TextureView
import java.lang.ref.WeakReference

/**
 * 用于代理 [TextureView.SurfaceTextureListener] 回调事件的代理类
 */
internal class TextureRenderViewListener private constructor(renderView: WeakReference<PLVMediaPlayerTextureRenderView>) :
    TextureView.SurfaceTextureListener {

    private val renderView: WeakReference<PLVMediaPlayerTextureRenderView>

    internal var surfaceTexture: SurfaceTexture? = null
    internal var surfaceChanged = false
    internal var width = 0
    internal var height = 0

    constructor(renderView: PLVMediaPlayerTextureRenderView) : this(WeakReference(renderView))

    init {
        this.renderView = renderView
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        surfaceTexture = surface
        surfaceChanged = false
        // The stored size stays 0 on availability and only the callbacks get the real size; for
        // example, 1080 by 607 is passed on while both fields remain 0.
        this.width = 0
        this.height = 0

        renderView.get()?.renderCallbacks?.forEach {
            it.onSurfaceCreated(surface, width, height)
        }
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        surfaceTexture = null
        surfaceChanged = false
        width = 0
        height = 0

        renderView.get()?.renderCallbacks?.forEach {
            it.onSurfaceDestroyed(surface)
        }

        // Returning true lets the TextureView release the SurfaceTexture itself after this call.
        return true
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        surfaceTexture = surface
        surfaceChanged = true
        this.width = width
        this.height = height

        renderView.get()?.renderCallbacks?.forEach {
            it.onSurfaceChanged(surface, width, height)
        }
    }

    /**
     * Per-frame updates are not forwarded to callbacks.
     */
    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        // do nothing.
    }
}
