/*
 * A consumer that maps each received value through a transform and sets the result on a mutable
 * event.
 */
package net.torlevo.android.player.core.api.listener

import com.pelrinex.foundationsdk.component.event.PLVMutableEvent
import com.pelrinex.foundationsdk.utils.PLVSugarUtil

class PLVMediaPlayerEventListenerRegistryDelegateRelayToObserverClosure<T>(private val event: PLVMutableEvent<Any?>?, private val transform: Function1<T?, Any?>?) : PLVSugarUtil.Consumer<T?> {
    override fun accept(value: T?) {
        // A null event or transform throws NullPointerException.
        event!!.set(transform!!.invoke(value))
    }
}
