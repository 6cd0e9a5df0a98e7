/*
 * Detaches a stored Observer from a stored LiveData when called as a function of a listener
 * registry. The registry argument, which may be null, is never read.
 */
package net.torlevo.android.player.business.scene.common.player.listener

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class PLVMediaPlayerBusinessListenerRegistryDelegateRelayToClosure4(
    private val data: LiveData<*>,
    private val observer: Observer<*>
) : (IPLVMediaPlayerBusinessListenerRegistry?) -> Unit {

    override fun invoke(registry: IPLVMediaPlayerBusinessListenerRegistry?) {
        @Suppress("UNCHECKED_CAST")
        (data as LiveData<Any?>).removeObserver(observer as Observer<Any?>)
    }
}
