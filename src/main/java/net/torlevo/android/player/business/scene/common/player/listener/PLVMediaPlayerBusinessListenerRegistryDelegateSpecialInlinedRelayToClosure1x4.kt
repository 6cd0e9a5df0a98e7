/*
 * Observer that relays each changed value unchanged into a MutableLiveData of the same type
 * through PLVLiveDataExt.setOrPostValue, so the target mirrors the source.
 */
package net.torlevo.android.player.business.scene.common.player.listener

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.pelrinex.foundationsdk.component.livedata.PLVLiveDataExt

class PLVMediaPlayerBusinessListenerRegistryDelegateSpecialInlinedRelayToClosure1x4<T>(
    private val data: MutableLiveData<T>
) : Observer<T> {

    override fun onChanged(value: T) {
        PLVLiveDataExt.setOrPostValue(data, value)
    }
}
