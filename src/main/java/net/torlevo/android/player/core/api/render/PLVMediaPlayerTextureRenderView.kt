/*
 * Shows video on a TextureView that sizes itself through the measure helper. It forwards
 * surface-texture events to registered callbacks, and window attach and detach events to attach
 * listeners. The texture listener stores the current texture and size, and a callback added later
 * has that state replayed at once. Unlike the surface variant, it applies video rotation by
 * rotating the view itself and passing the degree to the helper. Its size setter only updates the
 * helper and requests a layout.
 */
package net.torlevo.android.player.core.api.render

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.View

/**
 * 兼容 IPLVMediaPlayer 的视频渲染 [TextureView] 实现
 *
 * @suppress
 */
class PLVMediaPlayerTextureRenderView constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : TextureView(context, attributeSet, defStyleAttr), IPLVMediaPlayerRenderView {

    // TextureView大小适配的实现
    private val measureHelper = PLVMediaPlayerMeasureHelper()

    /**
     * Installed as the surface texture listener in init; it keeps only a weak reference to this
     * view.
     */
    private val textureListener = TextureRenderViewListener(this)
    internal val renderCallbacks = mutableListOf<IPLVMediaPlayerTextureRenderCallback>()
    internal val renderViewAttachListeners = mutableListOf<IPLVMediaPlayerTextureRenderViewAttachListener>()

    init {
        surfaceTextureListener = textureListener
    }

    /**
     * 添加Surface回调监听
     */
    fun addRenderCallback(callback: IPLVMediaPlayerTextureRenderCallback) {
        renderCallbacks.add(callback)
        replayCurrentSurface(callback)
    }

    /**
     * 添加[TextureView]生命周期监听
     */
    fun addRenderViewAttachListener(listener: IPLVMediaPlayerTextureRenderViewAttachListener) {
        renderViewAttachListeners.add(listener)
    }

    /**
     * 回放当前的SurfaceTexture状态
     */
    private fun replayCurrentSurface(callback: IPLVMediaPlayerTextureRenderCallback) {
        // The created event is replayed with width and height 0, because the listener does not
        // keep the size from the available event; a real size arrives only through the changed
        // replay.
        textureListener.surfaceTexture?.let {
            // 为新添加的回调回放[onSurfaceCreated]事件
            callback.onSurfaceCreated(it, 0, 0)
        }
        // The flag is true only while a texture is stored, so the non-null assertion below holds.
        if (textureListener.surfaceChanged) {
            // 为新添加的回调回放[onSurfaceChanged]事件
            callback.onSurfaceChanged(textureListener.surfaceTexture!!, textureListener.width, textureListener.height)
        }
    }

    override fun asView(): View = super.asView()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Listeners are notified only after the base class has handled the attach.
        renderViewAttachListeners.forEach { it.onAttachedToWindow() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        renderViewAttachListeners.forEach { it.onDetachedFromWindow() }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measureHelper.measuredWidth, measureHelper.measuredHeight)
    }

    /**
     * 移除Surface回调监听
     */
    fun removeRenderCallback(callback: IPLVMediaPlayerTextureRenderCallback) {
        renderCallbacks.remove(callback)
    }

    /**
     * 移除[TextureView]生命周期监听
     */
    fun removeRenderViewAttachListener(listener: IPLVMediaPlayerTextureRenderViewAttachListener) {
        renderViewAttachListeners.remove(listener)
    }

    override fun setVideoAspectRatio(aspectRatio: PLVMediaPlayerAspectRatio) {
        measureHelper.setAspectRatio(aspectRatio)
        // 宽高比修改后应立即触发重新测量和布局
        requestLayout()
    }

    override fun setVideoRotation(degree: Int) {
        measureHelper.setVideoRotation(degree)
        // Rotates the whole view about its pivot; for example, 90 gives a quarter turn clockwise.
        // No layout is requested here.
        rotation = degree.toFloat()
    }

    override fun setVideoSampleAspectRatio(sarNum: Int, sarDen: Int) {
        if (sarNum > 0 && sarDen > 0) {
            measureHelper.setVideoSampleAspectRatio(sarNum, sarDen)
            // 宽高比修改后应立即触发重新测量和布局
            requestLayout()
        }
    }

    override fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        // Non-positive sizes are ignored. Unlike the surface variant, no fixed buffer size is set.
        if (videoWidth > 0 && videoHeight > 0) {
            measureHelper.setVideoSize(videoWidth, videoHeight)
            // 视频尺寸修改后应立即触发重新测量和布局
            requestLayout()
        }
    }
}
