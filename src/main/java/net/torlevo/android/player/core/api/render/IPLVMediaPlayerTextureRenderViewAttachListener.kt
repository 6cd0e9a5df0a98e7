/*
 * Notifies when the texture render view is attached to or detached from a window.
 */
package net.torlevo.android.player.core.api.render

/**
 * [PLVMediaPlayerTextureRenderView] 挂载到窗口 / 从窗口移除
 */
interface IPLVMediaPlayerTextureRenderViewAttachListener {

    fun onAttachedToWindow()

    fun onDetachedFromWindow()
}
