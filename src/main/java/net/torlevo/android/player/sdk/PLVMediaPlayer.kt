/*
 * Exposes a general media player whose calls are forwarded to a PLVBaseMediaPlayerDelegate, except
 * for choosing the underlying business player. setMediaResource asks PLVMediaPlayerPool for a
 * player suited to the resource. When that player differs from the current one, it is installed
 * into the delegate and the replaced one goes back to the pool. The resource is then handed to
 * whichever player is now installed. The business player is never stored here; it is read from the
 * delegate's internal player on every access, so the delegate's state is the single source of
 * truth.
 */
package net.torlevo.android.player.sdk

import android.graphics.Bitmap

import androidx.annotation.IntRange
import androidx.annotation.RestrictTo

import net.torlevo.android.player.business.PLVMediaPlayerPool
import net.torlevo.android.player.business.scene.auxiliary.player.IPLVAuxiliaryMediaPlayer
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaOutputMode
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaRoute
import net.torlevo.android.player.business.scene.common.player.IPLVMediaPlayer
import net.torlevo.android.player.business.scene.common.player.PLVBaseMediaPlayerDelegate
import net.torlevo.android.player.business.scene.common.player.listener.IPLVMediaPlayerBusinessListenerRegistry
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerEventListenerRegistry
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerStateListenerRegistry
import net.torlevo.android.player.core.api.media.PLVMediaTrackInfo
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOption
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerRenderView
import net.torlevo.android.player.core.api.render.PLVMediaPlayerAspectRatio
import net.torlevo.android.player.core.api.vo.PLVMediaDataSource
import net.torlevo.android.player.core.api.vo.PLVMediaPlayerLogLevel

/**
 * 通用媒体播放器：提供播放、事件监听等基础能力（不区分媒体类型）
 */
@Suppress("UNUSED")
class PLVMediaPlayer private constructor(private val delegate: PLVBaseMediaPlayerDelegate) :
    IPLVMediaPlayer {

    /**
     * This is the only public constructor, and it creates a fresh delegate for each player
     * instance.
     */
    constructor() : this(PLVBaseMediaPlayerDelegate())

    /**
     * The safe cast yields null when the delegate holds no internal player, or holds one that is
     * not an IPLVMediaPlayer.
     */
    private val businessPlayer: IPLVMediaPlayer?
        get() = delegate.getInternalPlayer() as? IPLVMediaPlayer

    private fun setBusinessPlayer(player: IPLVMediaPlayer?) {
        delegate.setInternalPlayer(player)
    }

    override fun setMediaResource(mediaResource: PLVMediaResource) {
        // Example: on the first call businessPlayer is null, the pool returns P1, nothing is
        // released and P1 is installed. A later call that gets P2 releases P1 and installs P2,
        // while a call that gets P1 again changes nothing. The comparison uses equals via !=.
        PLVMediaPlayerPool.acquireMediaPlayer(mediaResource, businessPlayer).also {
            if (businessPlayer != it) {
                // Inside this block, it is the previous player and shadows the acquired one. It is
                // returned to the pool before the new player is installed.
                businessPlayer?.also {
                    PLVMediaPlayerPool.releaseMediaPlayer(it)
                }
                setBusinessPlayer(it)
            }
        }
        // Reads businessPlayer again, so the resource goes to the player just installed. Nothing
        // is called if the delegate still holds no suitable player.
        businessPlayer?.setMediaResource(mediaResource)
    }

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

    /**
     * No pool call happens in this method; teardown is left entirely to the delegate.
     */
    override fun destroy() {
        delegate.destroy()
    }

    override val businessListenerRegistry: IPLVMediaPlayerBusinessListenerRegistry
        get() = delegate.businessListenerRegistry

    override fun getCurrentPosition(): Long {
        return delegate.getCurrentPosition()
    }

    override val eventListenerRegistry: IPLVMediaPlayerEventListenerRegistry
        get() = delegate.eventListenerRegistry

    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override val startTraceContent: String?
        get() = delegate.startTraceContent

    override val stateListenerRegistry: IPLVMediaPlayerStateListenerRegistry
        get() = delegate.stateListenerRegistry

    override fun getTrackInfo(): List<PLVMediaTrackInfo> {
        return delegate.getTrackInfo()
    }

    override fun getTrafficStatisticByteCount(): Long {
        return delegate.getTrafficStatisticByteCount()
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override fun identifier(): String {
        return delegate.identifier()
    }

    override fun pause() {
        delegate.pause()
    }

    override fun restart() {
        delegate.restart()
    }

    override fun screenShot(): Bitmap? = delegate.screenShot()

    override fun seek(position: Long) = delegate.seek(position)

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
