/*
 * Binds a texture render view to the IJK player. Each new SurfaceTexture is wrapped in a Surface
 * and passed to the player through setSurface. When a bound view leaves its window, its current
 * frame is captured into the bitmap field. The next surface created on a view bound by this helper
 * draws that frame first, which covers the gap before video arrives. The field belongs to the
 * helper, not to any one view, so a frame from one view can appear on the next. A render callback
 * and an attach listener are added on bind, and both are removed, with the surface released, when
 * the render view changes.
 */
package net.torlevo.android.player.core.ijk.render

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.view.Surface
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerTextureRenderCallback
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerTextureRenderViewAttachListener
import net.torlevo.android.player.core.api.render.PLVMediaPlayerTextureRenderView

/**
 * Texture 渲染帮助类
 */
internal class TextureRenderHelper(
    private val renderHelper: PLVMediaPlayerIjkRenderHelper
) {
    // 用于保存旧视图截图的bitmap，使得新视图能绘制完成后，立刻显示之前截图的视图，
    // 避免短暂的黑屏状态
    private var bitmap: Bitmap? = null

    /**
     * 捕捉Bitmap
     */
    fun captureBitmap(renderView: PLVMediaPlayerTextureRenderView): Bitmap? {
        // Reads the view's current frame. A null result makes the method return null.
        val bitmap = renderView.bitmap
        if (bitmap != null) {
            val matrix = Matrix()
            // Scale is applied before rotation, so the image matches the view's transforms. For
            // example, a scaleX of -1 gives a horizontally mirrored image.
            matrix.postScale(renderView.scaleX, renderView.scaleY)
            matrix.postRotate(renderView.rotation)

            return Bitmap
                .createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
                .also {
                    // createBitmap can hand back its source, so the source is recycled only when a
                    // different object was returned.
                    if (
                        bitmap != it
                        && !bitmap.isRecycled // 避免重复回收
                    ) {
                        bitmap.recycle()
                    }
                }
        }
        return null
    }

    fun bindRenderView(renderView: PLVMediaPlayerTextureRenderView) {
        // 渲染回调
        val callback = object : IPLVMediaPlayerTextureRenderCallback {
            private var surface: Surface? = null

            override fun onSurfaceCreated(
                surfaceTexture: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                // Any surface left from an earlier creation is released first.
                releaseSurface()
                surface = Surface(surfaceTexture).also {
                    drawBitmapOnSurface(it)
                }
                // The player gets the surface only after the saved frame has been drawn on it.
                renderHelper.mediaPlayer.setSurface(surface)
            }

            override fun onSurfaceChanged(
                surfaceTexture: SurfaceTexture,
                width: Int,
                height: Int
            ) {
            }

            override fun onSurfaceDestroyed(surfaceTexture: SurfaceTexture) {
                releaseSurface()
            }

            private fun drawBitmapOnSurface(surface: Surface) {
                bitmap?.let {
                    // The rectangle covers the whole view, and drawBitmap stretches the frame to
                    // fill it.
                    val rect = Rect(0, 0, renderView.width, renderView.height)
                    surface.lockCanvas(rect)?.also { canvas ->
                        canvas.drawColor(Color.BLACK)
                        bitmap?.let {
                            canvas.drawBitmap(it, null, rect, null)
                        }
                        // The saved frame is dropped after one use. If lockCanvas returns null,
                        // the frame is kept for the next surface.
                        bitmap = null
                        surface.unlockCanvasAndPost(canvas)
                    }
                }
            }

            /**
             * 释放 Surface
             */
            fun releaseSurface() {
                // The player is detached before the surface is released, so it never holds a
                // released surface.
                renderHelper.mediaPlayer.setSurface(null)
                surface?.release()
                surface = null
            }
        }
        // 渲染生命周期绑定
        val attachListener = object : IPLVMediaPlayerTextureRenderViewAttachListener {
            override fun onAttachedToWindow() {
            }

            override fun onDetachedFromWindow() {
                // The frame is captured before the view's texture goes away, so the next surface
                // can show it.
                bitmap = captureBitmap(renderView)
            }
        }

        renderView.addRenderCallback(callback)
        renderView.addRenderViewAttachListener(attachListener)

        // 一旦渲染视图再次发生变化，则取消绑定
        renderHelper.currentRenderView.onMutateOnce {
            // The surface is released together with the callbacks, because the old view may still
            // be showing when it is replaced.
            callback.releaseSurface()
            renderView.removeRenderCallback(callback)
            renderView.removeRenderViewAttachListener(attachListener)
        }
    }
}
