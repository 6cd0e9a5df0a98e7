/*
 * Binds a surface render view to the IJK player through a SurfaceHolder callback. The player's
 * display is set when the surface is created and cleared when it is destroyed. Binding also
 * registers a one-time hook on currentRenderView that clears the display and removes the callback
 * once another view is set.
 */
package net.torlevo.android.player.core.ijk.render

import android.view.SurfaceHolder
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerSurfaceRenderCallback
import net.torlevo.android.player.core.api.render.PLVMediaPlayerSurfaceRenderView

/**
 * Surface 渲染帮助类
 */
internal class SurfaceRenderHelper(
    private val renderHelper: PLVMediaPlayerIjkRenderHelper
) {

    /**
     * 绑定渲染视图
     */
    fun bindRenderView(renderView: PLVMediaPlayerSurfaceRenderView) {
        val callback = object : IPLVMediaPlayerSurfaceRenderCallback {
            override fun onSurfaceCreated(holder: SurfaceHolder) {
                renderHelper.mediaPlayer.setDisplay(holder)
            }

            // Size changes need no action, because the player keeps drawing into the same holder.
            override fun onSurfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
            }

            override fun onSurfaceDestroyed(holder: SurfaceHolder) {
                renderHelper.mediaPlayer.setDisplay(null)
            }
        }
        renderView.addRenderCallback(callback)

        // 一旦渲染视图再次发生变化，则取消绑定
        renderHelper.currentRenderView.onMutateOnce {
            // The display is cleared here as well, since the old surface may still be alive when
            // the view is replaced.
            renderHelper.mediaPlayer.setDisplay(null)
            renderView.removeRenderCallback(callback)
        }
    }

}
