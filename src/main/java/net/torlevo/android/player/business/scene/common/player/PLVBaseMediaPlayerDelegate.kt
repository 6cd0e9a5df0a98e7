/*
 * Wraps a swappable player core and stands in for it. Each setter records its value in
 * configStorage and forwards it to the current core, if any, so that setInternalPlayer can replay
 * the stored settings onto a newly attached core through syncInternalPlayer. Playback controls and
 * queries go through a proxy that PLVDynamicProxy builds over the same internalPlayerValue holder
 * that setInternalPlayer writes. The listener registries given to callers are delegates whose
 * targets are re-pointed at the current core's registries on each sync, so callers keep one
 * registry object across core swaps. Business calls reach the core only when it also implements
 * IPLVMediaPlayer.
 */
package net.torlevo.android.player.business.scene.common.player

import android.graphics.Bitmap

import androidx.annotation.RestrictTo

import com.pelrinex.foundationsdk.component.exts.MutableValue
import com.pelrinex.foundationsdk.component.proxy.PLVDynamicProxy

import java.lang.ref.WeakReference

import net.torlevo.android.player.business.scene.auxiliary.player.IPLVAuxiliaryMediaPlayer
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaOutputMode
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaRoute
import net.torlevo.android.player.business.scene.common.player.listener.IPLVMediaPlayerBusinessListenerRegistry
import net.torlevo.android.player.business.scene.common.player.listener.PLVMediaPlayerBusinessListenerRegistryDelegate
import net.torlevo.android.player.core.api.IPLVMediaPlayerControl
import net.torlevo.android.player.core.api.IPLVMediaPlayerCore
import net.torlevo.android.player.core.api.config.PLVMediaPlayerConfigStorage
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerEventListenerRegistry
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerStateListenerRegistry
import net.torlevo.android.player.core.api.listener.PLVMediaPlayerEventListenerRegistryDelegate
import net.torlevo.android.player.core.api.listener.PLVMediaPlayerStateListenerRegistryDelegate
import net.torlevo.android.player.core.api.media.PLVMediaTrackInfo
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOption
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerRenderView
import net.torlevo.android.player.core.api.render.PLVMediaPlayerAspectRatio
import net.torlevo.android.player.core.api.vo.PLVMediaDataSource
import net.torlevo.android.player.core.api.vo.PLVMediaPlayerLogLevel

/**
 * <p>
 *  播放器基类
 * </p>
 */
class PLVBaseMediaPlayerDelegate(
    private val internalPlayerValue: MutableValue<IPLVMediaPlayerCore> = MutableValue()
) : IPLVMediaPlayer,
    IPLVMediaPlayerControl {

    /** 播放器控制代理 */
    private val playerControlProxy: IPLVMediaPlayerControl =
        PLVDynamicProxy.forClass(IPLVMediaPlayerControl::class.java)
            .delegateToMutable(internalPlayerValue)

    /**
     * Holds the last value passed to each stored setter. It outlives any single core and is what
     * syncInternalPlayer replays from.
     */
    val configStorage = PLVMediaPlayerConfigStorage()

    /**
     * Held weakly, so this delegate does not keep the auxiliary player alive. If it has been
     * collected, a later sync skips rebinding.
     */
    private var auxiliaryPlayerRef: WeakReference<IPLVAuxiliaryMediaPlayer>? = null

    /**
     * Returned to callers through eventListenerRegistry. Its delegate target is swapped in
     * syncInternalPlayer.
     */
    private val eventListenerRegistryDelegate = PLVMediaPlayerEventListenerRegistryDelegate()

    private val stateListenerRegistryDelegate = PLVMediaPlayerStateListenerRegistryDelegate()

    /**
     * Its target stays null when the current core does not implement IPLVMediaPlayer.
     */
    private val businessListenerRegistryDelegate =
        PLVMediaPlayerBusinessListenerRegistryDelegate()

    /**
     * Always throws NotImplementedError, as do setDataSource and setMediaResource.
     */
    override fun identifier(): String {
        throw NotImplementedError("delegate not implemented, must be implemented by subclass")
    }

    override val eventListenerRegistry: IPLVMediaPlayerEventListenerRegistry
        get() = eventListenerRegistryDelegate

    override val stateListenerRegistry: IPLVMediaPlayerStateListenerRegistry
        get() = stateListenerRegistryDelegate

    override val businessListenerRegistry: IPLVMediaPlayerBusinessListenerRegistry
        get() = businessListenerRegistryDelegate

    /**
     * 设置内部媒体播放器
     */
    fun setInternalPlayer(player: IPLVMediaPlayerCore?) {
        internalPlayerValue.set(player)

        // The holder must be updated before syncing, because syncInternalPlayer reads the core
        // back through getInternalPlayer.
        syncInternalPlayer()
    }

    fun getInternalPlayer(): IPLVMediaPlayerCore? {
        return internalPlayerValue.current
    }

    override fun destroy() {
        // Business listeners are cleared before the core is released. Event and state registries
        // are only detached when the sync below sets their targets to null.
        businessListenerRegistryDelegate.resetListeners()
        getInternalPlayer()?.destroy()
        // With a null core, the sync skips replaying settings and points all three registry
        // delegates at null, so later setter calls only update configStorage.
        setInternalPlayer(null)
    }

    /**
     * 同步内部媒体播放器
     */
    private fun syncInternalPlayer() {
        // Runs only when a core is present. It pushes each stored setting again, so a freshly
        // attached core matches what callers set on earlier cores.
        getInternalPlayer()?.also { player ->
            player.setPlayerOption(
                configStorage.externalPlayerOptionStorage
                    .plus(configStorage.internalPlayerOptionStorage)
                    .getValues()
                    .toList()
            )
            player.setLogLevel(configStorage.logLevel)
            player.setRenderView(configStorage.renderView)
            player.setAspectRatio(configStorage.aspectRatio)
            player.setSpeed(configStorage.speed)
            player.setVolume(configStorage.volume)
            player.setLoopCount(configStorage.loopCount)
            // Rebinding also replaces auxiliaryPlayerRef with a fresh WeakReference to the same
            // player.
            auxiliaryPlayerRef?.get()?.let { bindAuxiliaryPlayer(it) }
        }
        // Kept outside the core block because setAutoContinue handles a missing core itself: it
        // rewrites the stored flag with its own value and forwards nothing.
        setAutoContinue(configStorage.enableAutoContinue)

        // A null core sets a null target here, detaching the caller-facing registry.
        eventListenerRegistryDelegate.delegate.set(this.getInternalPlayer()?.eventListenerRegistry)
        stateListenerRegistryDelegate.delegate.set(this.getInternalPlayer()?.stateListenerRegistry)
        // A core that does not implement IPLVMediaPlayer yields a null target, so business
        // listeners are not connected to it.
        businessListenerRegistryDelegate.delegate.set((this.getInternalPlayer() as? IPLVMediaPlayer)?.businessListenerRegistry)
    }

    override fun setDataSource(dataSource: PLVMediaDataSource) {
        throw NotImplementedError("delegate not implemented, must be implemented by subclass")
    }

    override fun setMediaResource(mediaResource: PLVMediaResource) {
        throw NotImplementedError("delegate not implemented, must be implemented by subclass")
    }

    override fun setPlayerOption(options: List<PLVMediaPlayerOption>) {
        // Options are stored by their option key, so a repeated key keeps only the latest one. The
        // core still receives the full list as passed, duplicates included.
        options.forEach { configStorage.externalPlayerOptionStorage[it.option] = it }
        getInternalPlayer()?.setPlayerOption(options)
    }

    /**
     * Log level, render view, aspect ratio, speed, volume and loop count all follow this
     * store-then-forward pattern, so they survive core swaps.
     */
    override fun setLogLevel(logLevel: PLVMediaPlayerLogLevel) {
        configStorage.logLevel = logLevel
        getInternalPlayer()?.setLogLevel(logLevel)
    }

    override fun setRenderView(renderView: IPLVMediaPlayerRenderView?) {
        configStorage.renderView = renderView
        getInternalPlayer()?.setRenderView(renderView)
    }

    override fun setAspectRatio(aspectRatio: PLVMediaPlayerAspectRatio) {
        configStorage.aspectRatio = aspectRatio
        getInternalPlayer()?.setAspectRatio(aspectRatio)
    }

    /**
     * The binding is remembered weakly and replayed on sync. It is forwarded now only if the core
     * implements IPLVMediaPlayer.
     */
    override fun bindAuxiliaryPlayer(auxiliaryPlayer: IPLVAuxiliaryMediaPlayer) {
        auxiliaryPlayerRef = WeakReference(auxiliaryPlayer)
        (getInternalPlayer() as? IPLVMediaPlayer)?.bindAuxiliaryPlayer(auxiliaryPlayer)
    }

    /**
     * Bit rate, output mode and route are not stored. They are not replayed onto a new core and
     * are dropped when the core lacks IPLVMediaPlayer.
     */
    override fun changeBitRate(bitRate: PLVMediaBitRate) {
        (getInternalPlayer() as? IPLVMediaPlayer)?.changeBitRate(bitRate)
    }

    override fun changeMediaOutputMode(outputMode: PLVMediaOutputMode) {
        (getInternalPlayer() as? IPLVMediaPlayer)?.changeMediaOutputMode(outputMode)
    }

    override fun changeRoute(route: PLVMediaRoute) {
        (getInternalPlayer() as? IPLVMediaPlayer)?.changeRoute(route)
    }

    override fun setAutoContinue(autoContinue: Boolean) {
        configStorage.enableAutoContinue = autoContinue
        (getInternalPlayer() as? IPLVMediaPlayer)?.setAutoContinue(autoContinue)
    }

    /**
     * Forwarded only to cores that implement IPLVMediaPlayer. Otherwise it does nothing.
     */
    override fun restart() {
        (getInternalPlayer() as? IPLVMediaPlayer)?.restart()
    }

    /**
     * Unlike the setters, control calls are not stored and go through playerControlProxy instead
     * of a null-checked core.
     */
    override fun start() {
        playerControlProxy.start()
    }

    override fun pause() {
        playerControlProxy.pause()
    }

    override fun seek(position: Long) {
        playerControlProxy.seek(position)
    }

    override fun setSpeed(speed: Float) {
        configStorage.speed = speed
        getInternalPlayer()?.setSpeed(speed)
    }

    override fun setVolume(volume: Int) {
        configStorage.volume = volume
        getInternalPlayer()?.setVolume(volume)
    }

    override fun setLoopCount(loopCount: Int) {
        configStorage.loopCount = loopCount
        getInternalPlayer()?.setLoopCount(loopCount)
    }

    /**
     * Queries return whatever the proxied core reports. Nothing is cached in configStorage.
     */
    override fun getCurrentPosition(): Long {
        return playerControlProxy.getCurrentPosition()
    }

    override fun getTrackInfo(): List<PLVMediaTrackInfo> {
        return playerControlProxy.getTrackInfo()
    }

    override fun getTrafficStatisticByteCount(): Long{
        return playerControlProxy.getTrafficStatisticByteCount()
    }

    /**
     * The getter is limited to the library group by RestrictTo. It is read through the proxy like
     * the other queries.
     */
    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override val startTraceContent: String?
        get() = playerControlProxy.startTraceContent

    override fun screenShot(): Bitmap? {
        return playerControlProxy.screenShot()
    }
}
