/*
 * Lists the render view kinds the factory can build, including none.
 */
package net.torlevo.android.player.core.api.render

/**
 * 播放器渲染视图类型
 *
 * @suppress
 */
enum class PLVMediaPlayerRenderType {
    RENDER_TYPE_NONE,

    RENDER_TYPE_SURFACE_VIEW,

    RENDER_TYPE_TEXTURE_VIEW
}
