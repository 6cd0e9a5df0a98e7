/*
 * Keeps one fixed set of player events while the registry that feeds them can be swapped at run
 * time. Each non-null registry set on the delegate has its nine events relayed into the same-named
 * events here, so listeners attached to this object stay put across swaps. Each relay is removed
 * on the next change of the delegate.
 */
package net.torlevo.android.player.core.api.listener

import com.pelrinex.foundationsdk.component.event.PLVEvent
import com.pelrinex.foundationsdk.component.event.PLVMutableEvent
import com.pelrinex.foundationsdk.component.exts.MutableValue
import com.pelrinex.foundationsdk.utils.PLVSugarUtil

class PLVMediaPlayerEventListenerRegistryDelegate : PLVMediaPlayerEventListenerRegistry() {

    /**
     * A null value wires nothing, because of the safe call on the registry in the handler below.
     */
    val delegate = MutableValue<IPLVMediaPlayerEventListenerRegistry?>()

    init {
        // Each time a new registry is set, forward its events to this registry's events
        delegate.onMutate { registry ->
            registry?.apply {
                onPrepared.relayTo(this@PLVMediaPlayerEventListenerRegistryDelegate.onPrepared)
                onCompleted.relayTo(this@PLVMediaPlayerEventListenerRegistryDelegate.onCompleted)
                onError.relayTo(this@PLVMediaPlayerEventListenerRegistryDelegate.onError)
                onInfo.relayTo(this@PLVMediaPlayerEventListenerRegistryDelegate.onInfo)
                onBuffering.relayTo(this@PLVMediaPlayerEventListenerRegistryDelegate.onBuffering)
                onSeiRefresh.relayTo(this@PLVMediaPlayerEventListenerRegistryDelegate.onSeiRefresh)
                onSeekStartEvent.relayTo(this@PLVMediaPlayerEventListenerRegistryDelegate.onSeekStartEvent)
                onSeekCompleteEvent.relayTo(this@PLVMediaPlayerEventListenerRegistryDelegate.onSeekCompleteEvent)
                onVideoSizeChangedEvent.relayTo(this@PLVMediaPlayerEventListenerRegistryDelegate.onVideoSizeChangedEvent)
            }
        }
    }

    // Observes this event and sets the mapped value on the target; the observer is removed on the next registry change
    private inline fun <T> PLVEvent<T>.relayTo(event: PLVMutableEvent<T>, crossinline mapper: (T) -> T = { it }) {
        // The mapper defaults to identity and no caller here passes one, so values are forwarded
        // unchanged.
        val observer = PLVSugarUtil.Consumer<T> { event.set(mapper(it)) }
        observe(observer)
        // This fires once, on the next delegate change, so the old registry stops feeding this
        // one.
        delegate.onMutateOnce {
            this@relayTo.removeObserver(observer)
        }
    }

}
