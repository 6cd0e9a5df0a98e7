/*
 * Keeps the IJK player's video output bound to whichever render view is current. It observes video
 * size and rotation events from the core player, passes them to the current view and caches them,
 * so a view set later starts with the same values. setRenderView stores the view in
 * currentRenderView and then binds it through the surface or texture helper. Each helper registers
 * an onMutateOnce hook on currentRenderView, so the next setRenderView unbinds the view bound
 * before it. Each helper is created lazily on first use of its view type and is then reused for
 * later views of that type.
 */
package net.torlevo.android.player.core.ijk.render

import android.graphics.Bitmap
import com.easefun.polyv.mediasdk.player.IMediaPlayer
import com.easefun.polyv.mediasdk.player.IjkMediaPlayer
import com.pelrinex.foundationsdk.component.exts.MutableValue
import com.pelrinex.foundationsdk.utils.PLVSugarUtil
import net.torlevo.android.player.core.api.IPLVMediaPlayerCore
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnInfoEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnVideoSizeChangedEvent
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerRenderView
import net.torlevo.android.player.core.api.render.PLVMediaPlayerSurfaceRenderView
import net.torlevo.android.player.core.api.render.PLVMediaPlayerTextureRenderView

/**
 * IJK 渲染的业务帮助类
 *
 * 负责管理渲染相关底层具体的逻辑
 */
internal class PLVMediaPlayerIjkRenderHelper(
    private val corePlayer: IPLVMediaPlayerCore,
    internal val mediaPlayer: IjkMediaPlayer
) {
    /**
     * Stays null until the first size event arrives. Rotation starts at 0.
     */
    private var currentVideoSize: PLVMediaPlayerOnVideoSizeChangedEvent? = null
    private var currentVideoRotation: Int = 0

    private val surfaceHelper = lazy { SurfaceRenderHelper(this) }

    private val textureHelper = lazy { TextureRenderHelper(this) }

    /**
     * Each bind by a helper registers a one-time hook here that unbinds the previous view when the
     * next view is set.
     */
    internal val currentRenderView: MutableValue<IPLVMediaPlayerRenderView?> = MutableValue()

    init {
        observePlayerEvents()
    }

    /**
     * 监听感兴趣的播放器事件
     */
    private fun observePlayerEvents() {
        corePlayer.eventListenerRegistry.onVideoSizeChangedEvent.observe(PLVSugarUtil.Consumer<PLVMediaPlayerOnVideoSizeChangedEvent> {
            // Null events are ignored. The event is applied to the current view and also cached
            // for views set later.
            if (it == null) return@Consumer
            currentRenderView.current?.setVideoSize(it.width, it.height)
            currentRenderView.current?.setVideoSampleAspectRatio(it.sarNum, it.sarDen)
            currentVideoSize = it
        })
        corePlayer.eventListenerRegistry.onInfo.observe(PLVSugarUtil.Consumer<PLVMediaPlayerOnInfoEvent> {
            if (it == null) return@Consumer
            // Only rotation-changed info events are used. The rotation arrives in extra.
            if (it.what == IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED) {
                currentRenderView.current?.setVideoRotation(it.extra)
                currentVideoRotation = it.extra
            }
        })
    }

    /**
     * 对当前画面截屏获取一张 bitmap
     */
    fun screenshot(): Bitmap? {
        val view = currentRenderView.current

        // Only texture views can be captured. A surface view, another view type or no view gives
        // null.
        if (view is PLVMediaPlayerTextureRenderView) {
            return getTextureHelper().captureBitmap(view)
        }

        return null
    }

    /**
     * 设置渲染视图
     */
    fun setRenderView(renderView: IPLVMediaPlayerRenderView?) {
        // The view is stored before it is bound. This lets the unbind hook of the previous bind
        // run on this set, not the hook the new bind is about to register.
        currentRenderView.set(renderView)

        // 根据渲染视图类型，绑定不同的渲染帮助类
        if (renderView == null) {
            // A null view only clears the display. A view that is neither a surface nor a texture
            // view gets no binding, but still receives the cached size and rotation below.
            mediaPlayer.setDisplay(null) // 解除画面输出
        }
        else if (renderView is PLVMediaPlayerSurfaceRenderView) {
            getSurfaceHelper().bindRenderView(renderView)
        }
        else if (renderView is PLVMediaPlayerTextureRenderView) {
            getTextureHelper().bindRenderView(renderView)
        }

        // 应用当前的视频大小、比例和旋转角度
        renderView?.let {
            // Size and aspect ratio are applied only after a size event has arrived. Rotation is
            // always applied and is 0 before any rotation event.
            currentVideoSize?.let {
                renderView.setVideoSize(it.width, it.height)
                renderView.setVideoSampleAspectRatio(it.sarNum, it.sarDen)
            }
            renderView.setVideoRotation(currentVideoRotation)
        }
    }

    private fun getSurfaceHelper(): SurfaceRenderHelper {
        return surfaceHelper.value
    }

    private fun getTextureHelper(): TextureRenderHelper {
        return textureHelper.value
    }

}
