/*
 * Shows video on a SurfaceView that sizes itself through the measure helper and forwards surface
 * lifecycle events to registered callbacks. The holder callback records the latest surface state.
 * Callbacks added later get that state replayed, so they still see a surface that already exists.
 * The size and aspect setters ignore non-positive input and request a new layout after updating
 * the helper.
 */
package net.torlevo.android.player.core.api.render

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import android.view.View

/**
 * 适用于 IPLVMediaPlayer 的[SurfaceView]实现
 *
 * @suppress
 */
class PLVMediaPlayerSurfaceRenderView constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : SurfaceView(context, attributeSet, defStyleAttr), IPLVMediaPlayerRenderView {

    // SurfaceView大小适配的实现
    private val measureHelper = PLVMediaPlayerMeasureHelper()

    /**
     * Keeps only a weak reference back to this view, and stores the last holder, format and size
     * it saw.
     */
    private val surfaceCallback = SurfaceRenderViewCallback(this)
    internal val renderCallbacks = mutableListOf<IPLVMediaPlayerSurfaceRenderCallback>()

    init {
        holder.addCallback(surfaceCallback)
    }

    /**
     * 添加Surface回调监听
     */
    fun addRenderCallback(callback: IPLVMediaPlayerSurfaceRenderCallback) {
        renderCallbacks.add(callback)
        // Replaying right after adding means a callback registered after the surface exists still
        // receives the created event and, if one was sent, the changed event.
        replayCurrentSurface(callback)
    }

    /**
     * 回放当前的SurfaceView状态
     */
    private fun replayCurrentSurface(callback: IPLVMediaPlayerSurfaceRenderCallback) {
        surfaceCallback.holder?.let {
            // 为新添加的回调回放[surfaceCreated]事件
            callback.onSurfaceCreated(it)
        }
        // The flag is true only while a holder is stored, so the non-null assertion below holds.
        if (surfaceCallback.surfaceChanged) {
            // 为新添加的回调回放[surfaceChanged]事件
            callback.onSurfaceChanged(
                surfaceCallback.holder!!, surfaceCallback.format, surfaceCallback.width, surfaceCallback.height
            )
        }
    }

    override fun asView(): View = super.asView()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measureHelper.measuredWidth, measureHelper.measuredHeight)
    }

    /**
     * 移除Surface回调监听
     */
    fun removeRenderCallback(callback: IPLVMediaPlayerSurfaceRenderCallback) {
        renderCallbacks.remove(callback)
    }

    override fun setVideoAspectRatio(aspectRatio: PLVMediaPlayerAspectRatio) {
        measureHelper.setAspectRatio(aspectRatio)
        // 宽高比修改后应立即触发重新测量和布局
        requestLayout()
    }

    /**
     * This view kind does not apply rotation; only the texture view rotates its content.
     */
    override fun setVideoRotation(degree: Int) {
        // 忽略此设置
    }

    override fun setVideoSampleAspectRatio(sarNum: Int, sarDen: Int) {
        // Zero or negative parts, such as 0:1, are dropped and the helper keeps its previous
        // ratio.
        if (sarNum > 0 && sarDen > 0) {
            measureHelper.setVideoSampleAspectRatio(sarNum, sarDen)
            // 宽高比修改后应立即触发重新测量和布局
            requestLayout()
        }
    }

    override fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        if (videoWidth > 0 && videoHeight > 0) {
            measureHelper.setVideoSize(videoWidth, videoHeight)
            // Also fixes the surface buffer at the video's pixel size, so the system scales frames
            // to the measured view size.
            holder.setFixedSize(videoWidth, videoHeight)
            // 视频尺寸修改后应立即触发重新测量和布局
            requestLayout()
        }
    }
}
