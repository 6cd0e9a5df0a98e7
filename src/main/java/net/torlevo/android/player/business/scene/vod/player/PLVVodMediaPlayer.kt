/*
 * Runs a video-on-demand player. It builds its own dependency scope from the common and VOD
 * modules, takes a view model from that scope, and gives the view model's mediator the delegate's
 * listener registries plus lambdas that read live data from the current core player. Resource,
 * route, bit-rate and output-mode changes go to the view model, which publishes a play target.
 * When that target is main content, the options are stored and pushed, a core player is created or
 * reused for the data source, and an auto-continue event may be posted. Plain playback calls pass
 * straight through to the delegate.
 */
package net.torlevo.android.player.business.scene.vod.player

import android.graphics.Bitmap

import androidx.annotation.IntRange
import androidx.annotation.RestrictTo

import com.pelrinex.foundationsdk.component.di.IPLVDependScope
import com.pelrinex.foundationsdk.component.di.PLVDependDelegate
import com.pelrinex.foundationsdk.component.di.PLVDependManager
import com.pelrinex.foundationsdk.component.di.PLVDependScope
import com.pelrinex.foundationsdk.component.event.asMutable
import com.pelrinex.foundationsdk.utils.PLVTimeUnit
import com.pelrinex.foundationsdk.utils.PLVTimeUnit.Companion.millis

import net.torlevo.android.player.business.scene.auxiliary.player.IPLVAuxiliaryMediaPlayer
import net.torlevo.android.player.business.scene.common.di.commonMediaPlayerModule
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaOutputMode
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayStage
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayTargetContent
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaRoute
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.business.scene.common.player.IPLVMediaPlayer
import net.torlevo.android.player.business.scene.common.player.PLVBaseMediaPlayerDelegate
import net.torlevo.android.player.business.scene.common.player.listener.adapter.PLVMediaPlayerBusinessStateAdapter
import net.torlevo.android.player.business.scene.common.player.listener.event.PLVMediaPlayerAutoContinueEvent
import net.torlevo.android.player.business.scene.vod.di.vodMediaPlayerModule
import net.torlevo.android.player.business.scene.vod.viewmodel.PLVVodMediaPlayerViewModel
import net.torlevo.android.player.core.api.IPLVMediaPlayerCore
import net.torlevo.android.player.core.api.PLVMediaPlayerFactory
import net.torlevo.android.player.core.api.media.PLVMediaTrackInfo
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOption
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOptionEnum
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerRenderView
import net.torlevo.android.player.core.api.render.PLVMediaPlayerAspectRatio
import net.torlevo.android.player.core.api.vo.PLVMediaDataSource
import net.torlevo.android.player.core.api.vo.PLVMediaPlayerLogLevel

/**
 * 点播媒体播放器
 *
 * @see PLVBaseMediaPlayerDelegate
 */
class PLVVodMediaPlayer(
    private val delegate: PLVBaseMediaPlayerDelegate = PLVBaseMediaPlayerDelegate()
) : IPLVMediaPlayer {

    /**
     * Each player instance gets a scope of its own, so the modules added here resolve separately
     * for each player. bindAuxiliaryPlayer shares this scope with another player, and destroy
     * closes it last.
     */
    private val dependScope: IPLVDependScope = PLVDependScope.create().apply {
        val dependManager = PLVDependManager.onScope(this)
        dependManager.addModule(commonMediaPlayerModule)
        dependManager.addModule(vodMediaPlayerModule)
    }


    /**
     * Resolves the view model by its class name inside dependScope, so it comes from the modules
     * registered above.
     */
    private val viewModelDelegate = PLVDependDelegate<PLVVodMediaPlayerViewModel>(
        PLVVodMediaPlayerViewModel::class.java.name,
        dependScope,
    )
    private val viewModel by viewModelDelegate

    /**
     * resetErrorState is called on this adapter after every resource, route, bit-rate, output-mode
     * or restart request.
     */
    private val stateAdapter = PLVMediaPlayerBusinessStateAdapter(this)
    /**
     * Holds the resource of the last main-content target. It is compared with the current resource
     * so that the auto-continue event is posted at most once for a given resource.
     */
    private var lastMediaResource: PLVMediaResource? = null

    /**
     * Each lambda calls getCorePlayer() every time it runs, so it follows the core player after
     * applyDataSource swaps it. With no core player, the lambdas fall back to 0, an empty list or
     * null.
     */
    init {
        viewModel.mediator.businessListenerRegistry = delegate.businessListenerRegistry
        viewModel.mediator.stateListenerRegistry = delegate.stateListenerRegistry
        viewModel.mediator.eventListenerRegistry = delegate.eventListenerRegistry
        viewModel.mediator.getTrafficByteCount = {
            getCorePlayer()?.getTrafficStatisticByteCount() ?: 0L
        }
        viewModel.mediator.getMediaTrackInfo = {
            getCorePlayer()?.getTrackInfo() ?: emptyList()
        }
        viewModel.mediator.getStartTraceContent = {
            getCorePlayer()?.startTraceContent
        }
        viewModel.mediator.isAutoContinueEnable = {
            delegate.configStorage.enableAutoContinue
        }
        // Combines the externally set options with the internal storage that applyPlayerOptions
        // refills for each main-content target.
        viewModel.mediator.getPlayerOptions = {
            delegate.configStorage.externalPlayerOptionStorage
                .plus(delegate.configStorage.internalPlayerOptionStorage)
        }

        viewModel.mediaPlayTargetContent.observe(::onPlayTargetContent)
    }


    private fun getCorePlayer(): IPLVMediaPlayerCore? = delegate.getInternalPlayer()

    private fun setCorePlayer(value: IPLVMediaPlayerCore?) {
        delegate.setInternalPlayer(value)
    }

    /**
     * Clears the internal storage first, so options from an earlier target do not linger. A null
     * list leaves the storage empty and does not touch the core player. Options are keyed by their
     * option enum, so a repeated option keeps its last entry, and the full list then goes to the
     * current core player, if there is one.
     */
    private fun applyPlayerOptions(playerOptions: List<PLVMediaPlayerOption>?) {
        delegate.configStorage.internalPlayerOptionStorage.clean()
        if (playerOptions == null) {
            return
        }

        playerOptions.forEach {
            delegate.configStorage.internalPlayerOptionStorage[it.option] = it
        }

        getCorePlayer()?.setPlayerOption(playerOptions)
    }

    private fun onPlayTargetContent(playTargetContent: PLVMediaPlayTargetContent?) {
        // A null target also returns here, because null?.stage is null and never equals
        // MAIN_CONTENT. Past this check, playTargetContent is smart-cast to non-null.
        if (playTargetContent?.stage != PLVMediaPlayStage.MAIN_CONTENT) {
            return
        }
        // Options are applied before the data source, so the storage already holds the new
        // target's options when a core player is created or reused.
        applyPlayerOptions(playTargetContent.playerOptions)
        applyDataSource(playTargetContent.dataSource)

        // Reads the first SEEK_AT_START option as a Long. If there is no such option, the result
        // is null and no event can be posted.
        val seekTime: Long? =
            playTargetContent.playerOptions.firstOrNull { it.option == PLVMediaPlayerOptionEnum.SEEK_AT_START }?.value?.toLong()
        val currentMediaResource =
            businessListenerRegistry.currentMediaResource.value

        // Example: with auto-continue on, seekTime 30000, last resource A and current resource B,
        // an event carrying 30000 ms is posted. If the next target again has resource B, the
        // resources match and nothing is posted.
        if (delegate.configStorage.enableAutoContinue && seekTime != null && seekTime > 0 && lastMediaResource != currentMediaResource) {
            /**
             * 当点播支持续播，并且续播时间大于0，且此次续播资源不与上次续播资源相同时,
             * 通知外部发生续播
             */
            businessListenerRegistry.onAutoContinueEvent.asMutable().post(
                PLVMediaPlayerAutoContinueEvent(this, seekTime.millis())
            )
        }

        // The resource is recorded whether or not an event was posted.
        lastMediaResource = currentMediaResource
    }

    private fun applyDataSource(dataSource: PLVMediaDataSource?) {
        if (dataSource == null) {
            return
        }

        // The factory is given the existing core player and may return that same player. Only a
        // different result causes the old player to be destroyed and replaced, so at most one core
        // player is held at a time.
        val corePlayer = PLVMediaPlayerFactory.create(dataSource, getCorePlayer())
        if (getCorePlayer() != corePlayer) {
            getCorePlayer()?.destroy()
            setCorePlayer(corePlayer)
        }
        getCorePlayer()?.setDataSource(dataSource)
    }

    override fun bindAuxiliaryPlayer(auxiliaryPlayer: IPLVAuxiliaryMediaPlayer) {
        // Binds the auxiliary player's handler to this scope, so it resolves against the same
        // module instances.
        auxiliaryPlayer.getBindingHandler().bind(dependScope)
    }


    /**
     * The view model is destroyed first and the scope last, because the view model came from that
     * scope. The internal player reference and lastMediaResource are cleared in between.
     */
    override fun destroy() {
        viewModel.destroy()
        delegate.destroy()
        delegate.setInternalPlayer(null)
        lastMediaResource = null
        dependScope.destroy()
    }


    /**
     * The view model performs the actual change. The error state is reset afterwards so that a
     * previous failure does not persist into the new playback.
     */
    override fun changeBitRate(bitRate: PLVMediaBitRate) {
        viewModel.changeBitRate(bitRate)
        stateAdapter.resetErrorState()
    }

    override fun changeMediaOutputMode(outputMode: PLVMediaOutputMode) {
        viewModel.changeMediaOutputMode(outputMode)
        stateAdapter.resetErrorState()
    }

    override fun changeRoute(route: PLVMediaRoute) {
        viewModel.changeRoute(route)
        stateAdapter.resetErrorState()
    }

    /**
     * Replays the stored VOD resource, passing true as the second argument. If no resource is
     * stored, only the error state is reset.
     */
    override fun restart() {
        viewModel.mediator.vodMediaResource?.let {
            viewModel.startWithMediaResource(it, true)
        }
        stateAdapter.resetErrorState()
    }

    override fun setMediaResource(mediaResource: PLVMediaResource) {
        // Resources that are not VOD are ignored without resetting the error state.
        if (mediaResource !is PLVVodMediaResource) {
            return
        }
        viewModel.startWithMediaResource(mediaResource)
        stateAdapter.resetErrorState()
    }


    /**
     * From here to the end, each member forwards to the delegate without adding any logic of its
     * own.
     */
    override val businessListenerRegistry get() = delegate.businessListenerRegistry

    override fun getCurrentPosition(): Long = delegate.getCurrentPosition()

    override val eventListenerRegistry get() = delegate.eventListenerRegistry

    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override val startTraceContent: String? get() = delegate.startTraceContent

    override val stateListenerRegistry get() = delegate.stateListenerRegistry

    override fun getTrackInfo(): List<PLVMediaTrackInfo> = delegate.getTrackInfo()

    override fun getTrafficStatisticByteCount() = delegate.getTrafficStatisticByteCount()

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override fun identifier() = delegate.identifier()

    override fun pause() {
        delegate.pause()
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

    override fun setPlayerOption(options: List<PLVMediaPlayerOption>) {
        delegate.setPlayerOption(options)
    }

    override fun setRenderView(renderView: IPLVMediaPlayerRenderView?) {
        delegate.setRenderView(renderView)
    }

    override fun setSpeed(speed: Float) {
        delegate.setSpeed(speed)
    }

    /**
     * The 0 to 100 range is only annotated; this method does not check it before forwarding.
     */
    override fun setVolume(@IntRange(from = 0, to = 100) volume: Int) {
        delegate.setVolume(volume)
    }

    override fun start() {
        delegate.start()
    }

}
