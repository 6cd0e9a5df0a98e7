/*
 * Holds an event and a consumer, and when invoked as a one-argument function it removes that
 * consumer from the event.
 */
package net.torlevo.android.player.core.api.listener

import com.pelrinex.foundationsdk.component.event.PLVEvent
import com.pelrinex.foundationsdk.utils.PLVSugarUtil
import kotlin.jvm.internal.Lambda

class PLVMediaPlayerEventListenerRegistryDelegateRelayToClosure2<T>(private val event: PLVEvent<T>, private val consumer: PLVSugarUtil.Consumer<T>) : Lambda<Unit>(1), Function1<IPLVMediaPlayerEventListenerRegistry?, Unit> {
    override fun invoke(topRegistry: IPLVMediaPlayerEventListenerRegistry?) {
        // The registry argument is ignored.
        event.removeObserver(consumer)
    }
}
