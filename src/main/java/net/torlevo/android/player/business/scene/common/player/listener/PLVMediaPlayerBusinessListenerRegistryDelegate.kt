/*
 * Exposes one player listener registry whose events and live data come from an owned registry and
 * from a delegate registry that can be swapped at runtime. Each time the delegate changes, the new
 * delegate's events and live data are relayed into the owned registry. The owned registry's token
 * request listener is also copied onto the new delegate. Reads and calls on the public members all
 * go through a dynamic proxy built from the owned registry and the mutable delegate.
 */
package net.torlevo.android.player.business.scene.common.player.listener

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.pelrinex.foundationsdk.component.event.PLVEvent
import com.pelrinex.foundationsdk.component.event.PLVMutableEvent
import com.pelrinex.foundationsdk.component.exts.MutableValue
import com.pelrinex.foundationsdk.component.livedata.PLVLiveDataExt
import com.pelrinex.foundationsdk.component.proxy.PLVDynamicProxy
import com.pelrinex.foundationsdk.utils.PLVSugarUtil

import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoJsonVO
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaOutputMode
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayStage
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaRoute
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessError
import net.torlevo.android.player.business.scene.common.player.listener.callback.IPLVVodMediaTokenRequestListener
import net.torlevo.android.player.business.scene.common.player.listener.event.PLVMediaPlayerAutoContinueEvent

/**
 * Both arguments default to fresh instances, so a caller can construct this without a delegate and
 * assign one later through the public delegate value.
 */
class PLVMediaPlayerBusinessListenerRegistryDelegate(
    self: PLVMediaPlayerBusinessListenerRegistry = PLVMediaPlayerBusinessListenerRegistry(),
    val delegate: MutableValue<IPLVMediaPlayerBusinessListenerRegistry> = MutableValue(),
) : IPLVMediaPlayerBusinessListenerRegistry {

    /**
     * Built once in init from the owned registry plus a proxy that reads the mutable delegate, so
     * a delegate change needs no rebuild.
     */
    private val proxy: IPLVMediaPlayerBusinessListenerRegistry
    /**
     * Kept as a property because the constructor parameter self is not one; the init lambda
     * reaches it through the qualified this reference since its own parameter shadows this name.
     */
    private val registry: PLVMediaPlayerBusinessListenerRegistry = self

    init {
        proxy = PLVDynamicProxy.forClass(IPLVMediaPlayerBusinessListenerRegistry::class.java).proxyAll(
            self,
            PLVDynamicProxy.forClass(IPLVMediaPlayerBusinessListenerRegistry::class.java).delegateToMutable(delegate)
        )

        // Each new delegate relays its events and states into the own registry until the delegate changes again
        delegate.onMutate { registry ->
            registry?.onBusinessErrorEvent?.relayEvent(this@PLVMediaPlayerBusinessListenerRegistryDelegate.registry.onBusinessErrorEvent)
            registry?.onAutoContinueEvent?.relayEvent(this@PLVMediaPlayerBusinessListenerRegistryDelegate.registry.onAutoContinueEvent)
            registry?.businessErrorState?.relayLiveData(this@PLVMediaPlayerBusinessListenerRegistryDelegate.registry.businessErrorState)
            registry?.currentMediaResource?.relayLiveData(this@PLVMediaPlayerBusinessListenerRegistryDelegate.registry.currentMediaResource)
            registry?.currentPlayStage?.relayLiveData(this@PLVMediaPlayerBusinessListenerRegistryDelegate.registry.currentPlayStage)
            registry?.supportMediaBitRates?.relayLiveData(this@PLVMediaPlayerBusinessListenerRegistryDelegate.registry.supportMediaBitRates)
            registry?.currentMediaBitRate?.relayLiveData(this@PLVMediaPlayerBusinessListenerRegistryDelegate.registry.currentMediaBitRate)
            registry?.supportMediaRoutes?.relayLiveData(this@PLVMediaPlayerBusinessListenerRegistryDelegate.registry.supportMediaRoutes)
            registry?.currentMediaRoute?.relayLiveData(this@PLVMediaPlayerBusinessListenerRegistryDelegate.registry.currentMediaRoute)
            registry?.supportMediaOutputModes?.relayLiveData(this@PLVMediaPlayerBusinessListenerRegistryDelegate.registry.supportMediaOutputModes)
            registry?.currentMediaOutputMode?.relayLiveData(this@PLVMediaPlayerBusinessListenerRegistryDelegate.registry.currentMediaOutputMode)
            registry?.vodVideoJson?.relayLiveData(this@PLVMediaPlayerBusinessListenerRegistryDelegate.registry.vodVideoJson)
            
            // Copies the owned registry's current token listener at the moment of the change, so a
            // listener set before the delegate arrives still reaches it.
            registry?.let {
                it.vodTokenRequestListener = this@PLVMediaPlayerBusinessListenerRegistryDelegate.registry.vodTokenRequestListener
            }
        }
    }

    // Forwards every value of this live data to the target; the observer is removed on the next delegate change
    private inline fun <T> LiveData<T>.relayLiveData(
        liveData: MutableLiveData<T>,
        crossinline mapper: (T) -> T = { it }
    ) {
        // The mapper defaults to identity, and every call in this class uses that default.
        val observer = Observer<T> { PLVLiveDataExt.setOrPostValue(liveData, mapper(it)) }
        // observeForever has no lifecycle owner, so without the removal below an old delegate
        // would keep feeding stale values after being replaced.
        observeForever(observer)
        delegate.onMutateOnce { removeObserver(observer) }
    }

    // Forwards every value of this event to the target; the observer is removed on the next delegate change
    private inline fun <T> PLVEvent<T>.relayEvent(
        event: PLVMutableEvent<T>,
        crossinline mapper: (T) -> T = { it }
    ) {
        val observer = PLVSugarUtil.Consumer<T> { event.set(mapper(it)) }
        // Same pattern as relayLiveData: the consumer stays attached until the next delegate
        // change unregisters it.
        observe(observer)
        delegate.onMutateOnce { removeObserver(observer) }
    }

    /**
     * This and the following getters read through the proxy rather than the owned registry
     * directly, so values can come from the owned registry or the delegate.
     */
    override val onBusinessErrorEvent: PLVEvent<PLVMediaPlayerBusinessError>
        get() = proxy.onBusinessErrorEvent

    override val onAutoContinueEvent: PLVEvent<PLVMediaPlayerAutoContinueEvent>
        get() = proxy.onAutoContinueEvent

    override val businessErrorState: LiveData<PLVMediaPlayerBusinessError>
        get() = proxy.businessErrorState

    override val currentMediaResource: LiveData<PLVMediaResource>
        get() = proxy.currentMediaResource

    override val currentPlayStage: LiveData<PLVMediaPlayStage>
        get() = proxy.currentPlayStage

    override val supportMediaBitRates: LiveData<List<PLVMediaBitRate>>
        get() = proxy.supportMediaBitRates

    override val currentMediaBitRate: LiveData<PLVMediaBitRate>
        get() = proxy.currentMediaBitRate

    override val supportMediaRoutes: LiveData<List<PLVMediaRoute>>
        get() = proxy.supportMediaRoutes

    override val currentMediaRoute: LiveData<PLVMediaRoute>
        get() = proxy.currentMediaRoute

    override val supportMediaOutputModes: LiveData<List<PLVMediaOutputMode>>
        get() = proxy.supportMediaOutputModes

    override val currentMediaOutputMode: LiveData<PLVMediaOutputMode>
        get() = proxy.currentMediaOutputMode

    override val vodVideoJson: LiveData<PLVVodVideoJsonVO>
        get() = proxy.vodVideoJson

    /**
     * Writes also go through the proxy. On each delegate change, the owned registry's value is the
     * one copied onto the new delegate in init.
     */
    override var vodTokenRequestListener: IPLVVodMediaTokenRequestListener?
        get() = proxy.vodTokenRequestListener
        set(value){
            proxy.vodTokenRequestListener = value
        }

    /**
     * Routed through the proxy like the other members, so it reaches whatever the proxy resolves
     * to, not only the owned registry.
     */
    override fun resetListeners() {
        proxy.resetListeners()
    }
}
