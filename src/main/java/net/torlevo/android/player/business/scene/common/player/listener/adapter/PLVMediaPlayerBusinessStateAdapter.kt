/*
 * Mirrors the player's business error events into its businessErrorState LiveData so the latest
 * error can be read as state, and lets callers clear that state. The subscription starts in the
 * constructor, so the state follows events from creation onward.
 */
package net.torlevo.android.player.business.scene.common.player.listener.adapter

import com.pelrinex.foundationsdk.component.livedata.PLVLiveDataExt
import com.pelrinex.foundationsdk.utils.PLVSugarUtil

import net.torlevo.android.player.business.scene.common.player.IPLVMediaPlayer
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessError

class PLVMediaPlayerBusinessStateAdapter(private val player: IPLVMediaPlayer) {

    init {
        observeBusinessErrors()
    }

    private fun observeBusinessErrors() {
        player.businessListenerRegistry.onBusinessErrorEvent.observe(object :
            PLVSugarUtil.Consumer<PLVMediaPlayerBusinessError> {
            override fun accept(t: PLVMediaPlayerBusinessError?) {
                // postValue applies the value later on the main thread, and if several errors
                // arrive before it runs, only the last is kept.
                PLVLiveDataExt.asMutable(player.businessListenerRegistry.businessErrorState).postValue(t)
            }
        });
    }

    fun resetErrorState() {
        PLVLiveDataExt.asMutable(player.businessListenerRegistry.businessErrorState).postValue(null)
    }
}
