/*
 * Detaches a stored consumer from a stored PLVEvent when called as a function of a listener
 * registry. The registry argument is never read, and the event and consumer are fixed at
 * construction.
 */
package net.torlevo.android.player.business.scene.common.player.listener

import com.pelrinex.foundationsdk.component.event.PLVEvent
import com.pelrinex.foundationsdk.utils.PLVSugarUtil

class PLVMediaPlayerBusinessListenerRegistryDelegateRelayToClosure2(
    private val event: PLVEvent<*>,
    private val consumer: PLVSugarUtil.Consumer<*>
) : (IPLVMediaPlayerBusinessListenerRegistry?) -> Unit {

    override fun invoke(registry: IPLVMediaPlayerBusinessListenerRegistry?) {
        @Suppress("UNCHECKED_CAST")
        (event as PLVEvent<Any?>).removeObserver(consumer as PLVSugarUtil.Consumer<Any?>)
    }
}
