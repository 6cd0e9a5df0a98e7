/*
 * Consumer that copies each received value, null included, unchanged onto a mutable event of the
 * same type, chaining one event to another.
 */
package net.torlevo.android.player.business.scene.common.player.listener

import com.pelrinex.foundationsdk.component.event.PLVMutableEvent
import com.pelrinex.foundationsdk.utils.PLVSugarUtil

class PLVMediaPlayerBusinessListenerRegistryDelegateSpecialInlinedRelayToClosure1x2<T>(
    private val event: PLVMutableEvent<T>
) : PLVSugarUtil.Consumer<T> {

    override fun accept(value: T?) {
        event.set(value)
    }
}
