/*
 * Backs every event, state and listener of IPLVMediaPlayerBusinessListenerRegistry with mutable
 * holders, so code holding this class can publish values while consumers see the read-only
 * interface. The error, resource, stage, bit rate, route and video json states start as null, so
 * observers must handle null until a value is set. The two list states start empty rather than
 * null. Output mode starts ready with AUDIO_VIDEO as both the only supported mode and the current
 * one. The token listener starts as DefaultMediaTokenRequestListener, and resetListeners returns
 * it there.
 */
package net.torlevo.android.player.business.scene.common.player.listener

import androidx.lifecycle.MutableLiveData
import com.pelrinex.foundationsdk.component.event.PLVMutableEvent
import com.pelrinex.foundationsdk.component.event.mutableEvent
import com.pelrinex.foundationsdk.component.livedata.PLVLiveDataExt
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoJsonVO
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaOutputMode
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayStage
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaRoute
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessError
import net.torlevo.android.player.business.scene.common.player.listener.callback.DefaultMediaTokenRequestListener
import net.torlevo.android.player.business.scene.common.player.listener.callback.IPLVVodMediaTokenRequestListener
import net.torlevo.android.player.business.scene.common.player.listener.event.PLVMediaPlayerAutoContinueEvent

/**
 *  业务层监听器集合类
 *  - 所有业务层执行阶段都可以在此处增加对应监听器
 *
 */
class PLVMediaPlayerBusinessListenerRegistry : IPLVMediaPlayerBusinessListenerRegistry {

    // region media business
    override val onBusinessErrorEvent = mutableEvent<PLVMediaPlayerBusinessError>(null)

    /**
     * Typed as PLVMutableEvent, not the interface's PLVEvent, so code holding this class can
     * publish to it; it starts with null like onBusinessErrorEvent.
     */
    override val onAutoContinueEvent: PLVMutableEvent<PLVMediaPlayerAutoContinueEvent> = mutableEvent(null)

    /**
     * Null until a business error is recorded.
     */
    override val businessErrorState = PLVLiveDataExt.mutableStateLiveData<PLVMediaPlayerBusinessError>(null)

    /**
     * Null until a resource is set.
     */
    override val currentMediaResource = PLVLiveDataExt.mutableStateLiveData<PLVMediaResource>(null)

    /**
     * Null until the first play stage is set.
     */
    override val currentPlayStage = PLVLiveDataExt.mutableStateLiveData<PLVMediaPlayStage>(null)

    /**
     * Starts as an empty list, not null, so observers can iterate it before any bit rates are
     * known.
     */
    override val supportMediaBitRates = PLVLiveDataExt.mutableStateLiveData<List<PLVMediaBitRate>>(emptyList())

    /**
     * Null until a bit rate is chosen, even though the list above is never null.
     */
    override val currentMediaBitRate = PLVLiveDataExt.mutableStateLiveData<PLVMediaBitRate>(null)

    /**
     * Empty list, not null, until routes are set.
     */
    override val supportMediaRoutes = PLVLiveDataExt.mutableStateLiveData<List<PLVMediaRoute>>(emptyList())

    /**
     * Null until a route is chosen.
     */
    override val currentMediaRoute = PLVLiveDataExt.mutableStateLiveData<PLVMediaRoute>(null)

    /**
     * The element type is inferred from listOf(AUDIO_VIDEO), so the state is a
     * List<PLVMediaOutputMode> that starts with that single mode.
     */
    override val supportMediaOutputModes = PLVLiveDataExt.mutableStateLiveData(listOf(PLVMediaOutputMode.AUDIO_VIDEO))

    /**
     * Starts as AUDIO_VIDEO to match the only mode in supportMediaOutputModes.
     */
    override val currentMediaOutputMode =
        PLVLiveDataExt.mutableStateLiveData<PLVMediaOutputMode>(PLVMediaOutputMode.AUDIO_VIDEO)

    /**
     * Null until video json is set.
     */
    override val vodVideoJson =
        PLVLiveDataExt.mutableStateLiveData<PLVVodVideoJsonVO>(null)
    // endregion

    // region listener
    override var vodTokenRequestListener: IPLVVodMediaTokenRequestListener? = DefaultMediaTokenRequestListener
    // endregion

    override fun resetListeners() {
        // Reset assigns the default listener rather than null, so the field still holds a token
        // request handler afterwards.
        vodTokenRequestListener = DefaultMediaTokenRequestListener
    }
}
