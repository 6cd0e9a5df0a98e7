/*
 * Passes each value the consumer receives, null included, through a mapping function and sets the
 * result on a mutable event, so one event's values drive another's.
 */
package net.torlevo.android.player.business.scene.common.player.listener

import com.pelrinex.foundationsdk.component.event.PLVMutableEvent
import com.pelrinex.foundationsdk.utils.PLVSugarUtil

class PLVMediaPlayerBusinessListenerRegistryDelegateRelayToObserverClosure<T>(
    private val event: PLVMutableEvent<*>,
    private val function: (T?) -> Any?
) : PLVSugarUtil.Consumer<T> {

    override fun accept(value: T?) {
        @Suppress("UNCHECKED_CAST")
        (event as PLVMutableEvent<Any?>).set(function(value))
    }
}
