/*
 * Holds a value and passes each set to the listeners in registration order. Plain listeners stay;
 * once-listeners remove themselves after their first call. Registering does not replay current.
 */
package com.pelrinex.foundationsdk.component.exts

class MutableValue<T> {

    private val onMutateListeners = mutableListOf<OnMutateListener<T>>()

    var current: T? = null
        private set

    fun onMutate(block: (T?) -> Unit) {
        onMutateListeners.add(object : OnMutateListener<T> {
            override fun onMutate(value: T?) {
                block(value)
            }
        })
    }

    fun onMutateOnce(block: (T?) -> Unit) {
        onMutateListeners.add(OnMutateOnceListener(block))
    }

    fun set(value: T?) {
        current = value
        // Iterates a copy, so a once-listener can remove itself mid-dispatch without breaking the
        // loop. Listeners added during dispatch wait for the next set.
        onMutateListeners.toMutableList().forEach { it.onMutate(value) }
    }

    interface OnMutateListener<T> {
        fun onMutate(value: T?)
    }

    inner class OnMutateOnceListener(private val block: (T?) -> Unit) : OnMutateListener<T> {

        override fun onMutate(value: T?) {
            block(value)
            onMutateListeners.remove(this)
        }
    }
}
