/*
 * Maps a render type to a new view built with the given context; the surface and texture kinds
 * each get a fresh view, and the none kind yields null.
 */
package net.torlevo.android.player.core.api.render

import android.content.Context
import kotlin.jvm.JvmStatic

/**
 * 播放器渲染view的工厂
 *
 * @suppress
 */
object PLVMediaPlayerRenderViewFactory {

    @JvmStatic
    fun create(context: Context, type: PLVMediaPlayerRenderType): IPLVMediaPlayerRenderView? {
        return when (type) {
            PLVMediaPlayerRenderType.RENDER_TYPE_SURFACE_VIEW -> PLVMediaPlayerSurfaceRenderView(context)
            PLVMediaPlayerRenderType.RENDER_TYPE_TEXTURE_VIEW -> PLVMediaPlayerTextureRenderView(context)
            // Callers must handle null here, because no view is built for this kind.
            PLVMediaPlayerRenderType.RENDER_TYPE_NONE -> null
        }
    }
}
