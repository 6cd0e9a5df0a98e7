/*
 * Mirrors the state streams of whichever registry is placed in delegate into this registry's own
 * LiveData fields, so outside observers keep one stable set of streams while the source behind
 * them is swapped. The callback handed to delegate.onMutate receives a registry; for a non-null
 * one, each of its ten streams gets an observer that copies every value into the same-named field
 * here. A matching removeObserver is registered with onMutateOnce on delegate for each one.
 * observeForever must run on the main thread, so that callback is expected to run there.
 */
package net.torlevo.android.player.core.api.listener

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.pelrinex.foundationsdk.component.exts.MutableValue
import com.pelrinex.foundationsdk.component.livedata.setOrPostValue

/**
 * Extends PLVMediaPlayerStateListenerRegistry, so the fields written to here, playingState through
 * aspectRatio, come from that base class and are what outside observers subscribe to.
 */
class PLVMediaPlayerStateListenerRegistryDelegate : PLVMediaPlayerStateListenerRegistry() {

    /**
     * Holds the registry being mirrored. For null, watch?.run skips everything, so nothing is
     * observed and this registry's LiveData keep the values last copied into them.
     */
    val delegate = MutableValue<IPLVMediaPlayerStateListenerRegistry?>()

    init {
        delegate.onMutate { watch ->
            watch?.run {
                // relay all livedata of the current delegate into this registry
                playingState
                    .also { playingState ->
                        this@PLVMediaPlayerStateListenerRegistryDelegate.playingState
                            .run {
                                // Inside this run block, this is the registry's own field while
                                // playingState is the delegate's stream. The cast lets values of
                                // any type pass through setOrPostValue and assumes the field is a
                                // MutableLiveData, otherwise a ClassCastException is thrown on the
                                // first delivered value.
                                val listener = Observer<Any?> { (this as MutableLiveData<Any?>).setOrPostValue(it) }
                                // observeForever is not tied to a lifecycle, so the listener stays
                                // attached until it is removed. If the source already holds a
                                // value it is delivered at once, so a new delegate's current state
                                // is copied without waiting for its next change.
                                playingState.observeForever(listener)
                                // The listener is kept in a local so this exact instance can be
                                // removed; a fresh Observer per relay means the removal cannot
                                // detach any other subscriber of the source.
                                delegate.onMutateOnce { playingState.removeObserver(listener) }
                            }
                    }
                    .run {
                        // run switches the chain's value to the result of the playerState block,
                        // but the following also blocks never read it. Unqualified names such as
                        // isBuffering still resolve against the delegate through the outer
                        // watch?.run, while the this@ qualification targets this registry.
                        playerState
                            .also { playerState ->
                                this@PLVMediaPlayerStateListenerRegistryDelegate.playerState
                                    .run {
                                        val listener = Observer<Any?> { (this as MutableLiveData<Any?>).setOrPostValue(it) }
                                        playerState.observeForever(listener)
                                        delegate.onMutateOnce { playerState.removeObserver(listener) }
                                    }
                            }
                    }
                    .also {
                        // Each remaining stream repeats the same three steps, attached in a fixed
                        // order from playingState down to aspectRatio.
                        isBuffering
                            .also { isBuffering ->
                                this@PLVMediaPlayerStateListenerRegistryDelegate.isBuffering
                                    .run {
                                        val listener = Observer<Any?> { (this as MutableLiveData<Any?>).setOrPostValue(it) }
                                        isBuffering.observeForever(listener)
                                        delegate.onMutateOnce { isBuffering.removeObserver(listener) }
                                    }
                            }
                    }
                    .also {
                        progressState
                            .also { progressState ->
                                this@PLVMediaPlayerStateListenerRegistryDelegate.progressState
                                    .run {
                                        val listener = Observer<Any?> { (this as MutableLiveData<Any?>).setOrPostValue(it) }
                                        progressState.observeForever(listener)
                                        delegate.onMutateOnce { progressState.removeObserver(listener) }
                                    }
                            }
                    }
                    .also {
                        durationState
                            .also { durationState ->
                                this@PLVMediaPlayerStateListenerRegistryDelegate.durationState
                                    .run {
                                        val listener = Observer<Any?> { (this as MutableLiveData<Any?>).setOrPostValue(it) }
                                        durationState.observeForever(listener)
                                        delegate.onMutateOnce { durationState.removeObserver(listener) }
                                    }
                            }
                    }
                    .also {
                        bufferPercent
                            .also { bufferPercent ->
                                this@PLVMediaPlayerStateListenerRegistryDelegate.bufferPercent
                                    .run {
                                        val listener = Observer<Any?> { (this as MutableLiveData<Any?>).setOrPostValue(it) }
                                        bufferPercent.observeForever(listener)
                                        delegate.onMutateOnce { bufferPercent.removeObserver(listener) }
                                    }
                            }
                    }
                    .also {
                        speed
                            .also { speed ->
                                this@PLVMediaPlayerStateListenerRegistryDelegate.speed
                                    .run {
                                        val listener = Observer<Any?> { (this as MutableLiveData<Any?>).setOrPostValue(it) }
                                        speed.observeForever(listener)
                                        delegate.onMutateOnce { speed.removeObserver(listener) }
                                    }
                            }
                    }
                    .also {
                        volume
                            .also { volume ->
                                this@PLVMediaPlayerStateListenerRegistryDelegate.volume
                                    .run {
                                        val listener = Observer<Any?> { (this as MutableLiveData<Any?>).setOrPostValue(it) }
                                        volume.observeForever(listener)
                                        delegate.onMutateOnce { volume.removeObserver(listener) }
                                    }
                            }
                    }
                    .also {
                        videoSize
                            .also { videoSize ->
                                this@PLVMediaPlayerStateListenerRegistryDelegate.videoSize
                                    .run {
                                        val listener = Observer<Any?> { (this as MutableLiveData<Any?>).setOrPostValue(it) }
                                        videoSize.observeForever(listener)
                                        delegate.onMutateOnce { videoSize.removeObserver(listener) }
                                    }
                            }
                    }
                    .also {
                        aspectRatio
                            .also { aspectRatio ->
                                this@PLVMediaPlayerStateListenerRegistryDelegate.aspectRatio
                                    .run {
                                        val listener = Observer<Any?> { (this as MutableLiveData<Any?>).setOrPostValue(it) }
                                        aspectRatio.observeForever(listener)
                                        // The last of ten removals; each onMutateOnce removal
                                        // pairs with exactly one observeForever above, so attach
                                        // and detach calls stay balanced for every non-null
                                        // delegate.
                                        delegate.onMutateOnce { aspectRatio.removeObserver(listener) }
                                    }
                            }
                    }
            }
        }
    }

    // forwards every value of this livedata to the given one until the delegate changes
    private fun <T> LiveData<T>.relayTo(liveData: MutableLiveData<T>, mapper: (T) -> T = { it }) {
        // mapper defaults to identity, so without one each value is forwarded unchanged; a
        // supplied mapper runs on every value before it is written to the target.
        val observer = Observer<T> { liveData.setOrPostValue(mapper(it)) }
        observeForever(observer)
        // Uses the same onMutateOnce hook as the relays in init, so this helper follows the same
        // attach-and-detach pairing.
        delegate.onMutateOnce { removeObserver(observer) }
    }

}
