/*
 * Observes values, passes each through a mapping function and hands the result to
 * PLVLiveDataExt.setOrPostValue on a target MutableLiveData, relaying one stream into another with
 * conversion.
 */
package net.torlevo.android.player.business.scene.common.player.listener

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.pelrinex.foundationsdk.component.livedata.PLVLiveDataExt

class PLVMediaPlayerBusinessListenerRegistryDelegateRelayToObserverClosure2<T>(
    private val data: MutableLiveData<*>,
    private val function: (T?) -> Any?
) : Observer<T> {

    override fun onChanged(value: T) {
        @Suppress("UNCHECKED_CAST")
        PLVLiveDataExt.setOrPostValue(data as MutableLiveData<Any?>, function(value))
    }
}
