/*
 * A consumer that forwards every value it receives, including null, unchanged into a mutable
 * event.
 */
package net.torlevo.android.player.core.api.listener

import com.pelrinex.foundationsdk.component.event.PLVMutableEvent
import com.pelrinex.foundationsdk.utils.PLVSugarUtil

class PLVMediaPlayerEventListenerRegistryDelegateSpecialInlinedApplyLambda1x7<T>(private val event: PLVMutableEvent<T>?) : PLVSugarUtil.Consumer<T?> {
    override fun accept(data: T?) {
        // A null event throws here.
        event!!.set(data)
    }
}
