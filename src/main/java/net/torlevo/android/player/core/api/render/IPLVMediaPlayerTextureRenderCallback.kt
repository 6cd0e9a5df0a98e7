/*
 * Receives a SurfaceTexture's creation, resizes and destruction, with width and height in pixels
 * where given.
 */
package net.torlevo.android.player.core.api.render

import android.graphics.SurfaceTexture

/**
 * [PLVMediaPlayerTextureRenderView] 的 SurfaceTexture 生命周期回调
 */
interface IPLVMediaPlayerTextureRenderCallback {

    fun onSurfaceCreated(surfaceTexture: SurfaceTexture, width: Int, height: Int)

    fun onSurfaceChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int)

    fun onSurfaceDestroyed(surfaceTexture: SurfaceTexture)
}
