/*
 * Plays a media resource given as a URL and headers by turning it into a core data source and
 * attaching it to a core player. Most calls pass straight to the base delegate. The delegate also
 * holds the core player, so the player installed in setMediaResource is the one those forwarded
 * calls reach. setMediaResource publishes the resource and the play stage to the business listener
 * registry before it builds the player. restart only replays the last accepted resource through
 * the same path.
 */
package net.torlevo.android.player.business.scene.url

import android.graphics.Bitmap

import androidx.annotation.IntRange
import androidx.annotation.RestrictTo

import com.pelrinex.foundationsdk.component.livedata.PLVLiveDataExt.asMutable
import com.pelrinex.foundationsdk.component.livedata.PLVLiveDataExt.setOrPostValue

import net.torlevo.android.player.business.scene.auxiliary.player.IPLVAuxiliaryMediaPlayer
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaOutputMode
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayStage
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaRoute
import net.torlevo.android.player.business.scene.common.model.vo.PLVUrlMediaResource
import net.torlevo.android.player.business.scene.common.player.IPLVMediaPlayer
import net.torlevo.android.player.business.scene.common.player.PLVBaseMediaPlayerDelegate
import net.torlevo.android.player.business.scene.common.player.listener.IPLVMediaPlayerBusinessListenerRegistry
import net.torlevo.android.player.core.api.IPLVMediaPlayerCore
import net.torlevo.android.player.core.api.PLVMediaPlayerFactory
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerEventListenerRegistry
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerStateListenerRegistry
import net.torlevo.android.player.core.api.media.PLVMediaTrackInfo
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOption
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerRenderView
import net.torlevo.android.player.core.api.render.PLVMediaPlayerAspectRatio
import net.torlevo.android.player.core.api.vo.PLVMediaDataSource
import net.torlevo.android.player.core.api.vo.PLVMediaPlayerLogLevel
import net.torlevo.android.player.core.api.vo.PLVUrlMediaDataSource

/**
 * 点播 Url 播放实现类
 */
internal class PLVUrlMediaPlayer internal constructor(
    private val delegate: PLVBaseMediaPlayerDelegate = PLVBaseMediaPlayerDelegate()
) : IPLVMediaPlayer {

    /**
     * Last resource that passed the type check in setMediaResource. It stays null until then, and
     * restart replays it.
     */
    private var currentMediaResource: PLVMediaResource? = null

    /**
     * Reads and writes go through the delegate rather than a local field, so replacing the player
     * here also changes what start, pause, seek and the other forwarded calls act on.
     */
    private var internalPlayer: IPLVMediaPlayerCore?
        get() = delegate.getInternalPlayer()
        set(value) = delegate.setInternalPlayer(value)

    override val businessListenerRegistry: IPLVMediaPlayerBusinessListenerRegistry
        get() = delegate.businessListenerRegistry

    override fun getCurrentPosition(): Long = delegate.getCurrentPosition()

    override val eventListenerRegistry: IPLVMediaPlayerEventListenerRegistry
        get() = delegate.eventListenerRegistry

    /**
     * The getter is restricted to the library group while the value still comes from the delegate.
     */
    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override val startTraceContent: String?
        get() = delegate.startTraceContent

    override val stateListenerRegistry: IPLVMediaPlayerStateListenerRegistry
        get() = delegate.stateListenerRegistry

    override fun getTrackInfo(): List<PLVMediaTrackInfo> = delegate.getTrackInfo()

    override fun getTrafficStatisticByteCount(): Long = delegate.getTrafficStatisticByteCount()

    override fun bindAuxiliaryPlayer(auxiliaryPlayer: IPLVAuxiliaryMediaPlayer) {
        delegate.bindAuxiliaryPlayer(auxiliaryPlayer)
    }

    override fun changeBitRate(bitRate: PLVMediaBitRate) {
        delegate.changeBitRate(bitRate)
    }

    override fun changeMediaOutputMode(outputMode: PLVMediaOutputMode) {
        delegate.changeMediaOutputMode(outputMode)
    }

    override fun changeRoute(route: PLVMediaRoute) {
        delegate.changeRoute(route)
    }

    override fun destroy() {
        delegate.destroy()
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override fun identifier(): String {
        return delegate.identifier()
    }

    override fun pause() {
        delegate.pause()
    }

    override fun restart() {
        // Rebuilds playback by calling setMediaResource again with the stored resource instead of
        // asking the core player to restart. If no resource has been accepted yet, the call does
        // nothing.
        currentMediaResource?.let(::setMediaResource)
    }

    override fun screenShot(): Bitmap? = delegate.screenShot()

    override fun seek(position: Long) {
        delegate.seek(position)
    }

    override fun setAspectRatio(aspectRatio: PLVMediaPlayerAspectRatio) {
        delegate.setAspectRatio(aspectRatio)
    }

    override fun setAutoContinue(autoContinue: Boolean) {
        delegate.setAutoContinue(autoContinue)
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override fun setDataSource(dataSource: PLVMediaDataSource) {
        delegate.setDataSource(dataSource)
    }

    override fun setLogLevel(logLevel: PLVMediaPlayerLogLevel) {
        delegate.setLogLevel(logLevel)
    }

    override fun setLoopCount(loopCount: Int) {
        delegate.setLoopCount(loopCount)
    }

    override fun setMediaResource(mediaResource: PLVMediaResource) {
        // Any resource that is not a URL resource returns here before any state changes. The
        // stored resource, the listener values and the core player all stay as they were.
        if (mediaResource !is PLVUrlMediaResource) return

        currentMediaResource = mediaResource
        // Observers of the registry see the new resource and the MAIN_CONTENT stage before the
        // core player is created or given its data source.
        businessListenerRegistry.currentMediaResource.asMutable().setOrPostValue(mediaResource)
        businessListenerRegistry.currentPlayStage.asMutable().setOrPostValue(PLVMediaPlayStage.MAIN_CONTENT)

        // Headers go with the URL so the core player can send them with its requests.
        val dataSource = PLVUrlMediaDataSource(
            url = mediaResource.url,
            headers = mediaResource.headers
        )
        // The current player is passed in as well, so the factory can hand it back for reuse
        // instead of building a new one. On the first call that argument is null.
        val mediaPlayer = PLVMediaPlayerFactory.create(dataSource, internalPlayer)

        // Replace the core player only when the factory returned a different instance
        if (internalPlayer != mediaPlayer) {
            // The old player is destroyed before the field is overwritten, so the previous
            // instance does not go on running. When the field was null, nothing is destroyed.
            internalPlayer?.destroy()
            internalPlayer = mediaPlayer
        }

        // A reused player also receives the new data source here. Repeating setMediaResource with
        // the same player therefore still switches what it plays.
        internalPlayer?.setDataSource(dataSource)
    }

    override fun setPlayerOption(options: List<PLVMediaPlayerOption>) {
        delegate.setPlayerOption(options)
    }

    override fun setRenderView(renderView: IPLVMediaPlayerRenderView?) {
        delegate.setRenderView(renderView)
    }

    override fun setSpeed(speed: Float) {
        delegate.setSpeed(speed)
    }

    override fun setVolume(@IntRange(from = 0, to = 100) volume: Int) {
        delegate.setVolume(volume)
    }

    override fun start() {
        delegate.start()
    }

}
