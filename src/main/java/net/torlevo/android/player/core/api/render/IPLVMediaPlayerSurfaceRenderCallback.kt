/*
 * Receives a SurfaceHolder surface's creation, its size or format changes, and its destruction.
 */
package net.torlevo.android.player.core.api.render

import android.view.SurfaceHolder

/**
 * [PLVMediaPlayerSurfaceRenderView] 的 Surface 生命周期回调
 */
interface IPLVMediaPlayerSurfaceRenderCallback {

    fun onSurfaceCreated(holder: SurfaceHolder)

    fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int)

    fun onSurfaceDestroyed(holder: SurfaceHolder)
}
