/*
 * Hosts an auxiliary media player inside a FrameLayout and switches what it shows between a video
 * surface and an image. On construction it creates a texture render view and an ImageView, hands
 * both to the player, and then subscribes to the player's show-advert event. Each such event
 * clears the layout and re-adds both views full size and centered. The ImageView is visible only
 * when the event's data source is an image. Every IPLVAuxiliaryMediaPlayer member forwards to the
 * wrapped player, so the view can stand in wherever that interface is expected.
 */
package net.torlevo.android.player.sdk

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.IntRange
import androidx.annotation.RestrictTo

import com.pelrinex.foundationsdk.utils.PLVSugarUtil

import net.torlevo.android.player.business.scene.auxiliary.listener.IPLVAuxiliaryMediaPlayerListenerRegistry
import net.torlevo.android.player.business.scene.auxiliary.listener.event.PLVAuxiliaryOnShowAdvertEvent
import net.torlevo.android.player.business.scene.auxiliary.player.IPLVAuxiliaryMediaPlayer
import net.torlevo.android.player.business.scene.auxiliary.player.IPLVAuxiliaryMediaPlayerBindingHandler
import net.torlevo.android.player.business.scene.auxiliary.player.PLVAuxiliaryMediaPlayer
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerEventListenerRegistry
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerStateListenerRegistry
import net.torlevo.android.player.core.api.media.PLVMediaTrackInfo
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOption
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerRenderView
import net.torlevo.android.player.core.api.render.PLVMediaPlayerAspectRatio
import net.torlevo.android.player.core.api.render.PLVMediaPlayerRenderType
import net.torlevo.android.player.core.api.render.PLVMediaPlayerRenderViewFactory
import net.torlevo.android.player.core.api.vo.PLVMediaDataSource
import net.torlevo.android.player.core.api.vo.PLVMediaPlayerLogLevel

/**
 * PLVAuxiliaryVideoView实现了辅助流视频播放的逻辑
 *
 */
@Suppress("UNUSED")
class PLVAuxiliaryVideoView private constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int,
    private val player: PLVAuxiliaryMediaPlayer
) : FrameLayout(context, attributeSet, defStyleAttr), IPLVAuxiliaryMediaPlayer {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    /**
     * All public constructors lead to the private one, and this one builds a new
     * PLVAuxiliaryMediaPlayer, so each view instance owns its own player.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : this(context, attributeSet, defStyleAttr, PLVAuxiliaryMediaPlayer())

    // 渲染视图
    private var renderView: IPLVMediaPlayerRenderView? = null
    /**
     * Holds the view that receives still images from the player, so that refreshRenderViews can
     * re-add it and the event listener can toggle its visibility.
     */
    private var renderImageView: ImageView? = null

    /**
     * The views are created and registered with the player before the listener is bound, so any
     * event handled afterward finds both fields set.
     */
    init {
        initRenderViews()
        bindShowAdvertListener()
    }

    // 监听广告显示事件以切换显示内容
    private fun bindShowAdvertListener() {
        // Events with a null payload are ignored. Visibility is set only after the rebuild, so it
        // applies to the image view that was just re-added.
        player.auxiliaryListenerRegistry.onShowAdvertEvent.observe(PLVSugarUtil.Consumer<PLVAuxiliaryOnShowAdvertEvent> { event ->
            if (event == null) return@Consumer
            refreshRenderViews()
            renderImageView?.visibility = if (event.dataSource.isImage) VISIBLE else GONE
        })
    }

    /**
     * Removes every child, then adds the render view first and the image view second, both
     * MATCH_PARENT and centered. The later child draws on top, so a visible image covers the
     * video. The image view's drawable is cleared so that no earlier image remains shown.
     */
    private fun refreshRenderViews() {
        removeAllViews()
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        layoutParams.gravity = Gravity.CENTER
        renderView?.asView()?.let { addView(it, layoutParams) }
        renderImageView?.also {
            it.setImageDrawable(null)
            addView(it, layoutParams)
        }
    }

    private fun initRenderViews() {
        // The factory result is nullable. When it is null, the player never receives a render
        // view, and refreshRenderViews adds only the image view.
        renderView = PLVMediaPlayerRenderViewFactory.create(context, PLVMediaPlayerRenderType.RENDER_TYPE_TEXTURE_VIEW)?.also {
            player.setRenderView(it)
        }
        renderImageView = ImageView(context).also {
            player.setRenderImageView(it)
        }
    }

    /**
     * Only the player is destroyed here; the child views stay attached to this layout.
     */
    override fun destroy() {
        player.destroy()
    }

    override fun getAuxiliaryListenerRegistry(): IPLVAuxiliaryMediaPlayerListenerRegistry {
        return player.auxiliaryListenerRegistry
    }

    override fun getBindingHandler(): IPLVAuxiliaryMediaPlayerBindingHandler {
        return player.getBindingHandler()
    }

    override fun getCurrentPosition(): Long {
        return player.getCurrentPosition()
    }

    override val eventListenerRegistry: IPLVMediaPlayerEventListenerRegistry
        get() = player.eventListenerRegistry

    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override val startTraceContent: String?
        get() = player.startTraceContent

    override val stateListenerRegistry: IPLVMediaPlayerStateListenerRegistry
        get() = player.stateListenerRegistry

    override fun getTrackInfo(): List<PLVMediaTrackInfo> {
        return player.getTrackInfo()
    }

    override fun getTrafficStatisticByteCount(): Long {
        return player.getTrafficStatisticByteCount()
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override fun identifier(): String {
        return player.identifier()
    }

    override fun pause() {
        player.pause()
    }

    override fun screenShot(): Bitmap? {
        return player.screenShot()
    }

    override fun seek(position: Long) {
        player.seek(position)
    }

    override fun setAspectRatio(aspectRatio: PLVMediaPlayerAspectRatio) {
        player.setAspectRatio(aspectRatio)
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override fun setDataSource(dataSource: PLVMediaDataSource) {
        player.setDataSource(dataSource)
    }

    override fun setLogLevel(logLevel: PLVMediaPlayerLogLevel) {
        player.setLogLevel(logLevel)
    }

    override fun setLoopCount(loopCount: Int) {
        player.setLoopCount(loopCount)
    }

    override fun setPlayerOption(options: List<PLVMediaPlayerOption>) {
        player.setPlayerOption(options)
    }

    /**
     * This method and setRenderView pass a replacement to the player without changing this
     * layout's own fields, so refreshRenderViews still re-adds the views created in
     * initRenderViews.
     */
    override fun setRenderImageView(renderImageView: ImageView) {
        player.setRenderImageView(renderImageView)
    }

    override fun setRenderView(renderView: IPLVMediaPlayerRenderView?) {
        player.setRenderView(renderView)
    }

    override fun setSpeed(speed: Float) {
        player.setSpeed(speed)
    }

    /**
     * The 0 to 100 range is only an annotation checked by lint; the value is forwarded unchanged.
     */
    override fun setVolume(@IntRange(from = 0, to = 100) volume: Int) {
        player.setVolume(volume)
    }

    override fun skip() {
        player.skip()
    }

    override fun start() {
        player.start()
    }
}
