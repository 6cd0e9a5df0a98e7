/*
 * Pushes each item into an RxJava emitter via onNext; a null item throws at !!.
 */
package com.pelrinex.foundationsdk.component.collection

import io.reactivex.ObservableEmitter

internal class PLVSequenceWrapperEmitterNext<T>(private val target: ObservableEmitter<T>) : (T) -> Unit {
    override fun invoke(item: T) {
        target.onNext(item!!)
    }
}
