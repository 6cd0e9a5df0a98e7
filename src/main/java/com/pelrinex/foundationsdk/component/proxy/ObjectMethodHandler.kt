/*
 * Answers methods declared on Object for the proxy object itself, using its identity rather than
 * any target it forwards to.
 */
package com.pelrinex.foundationsdk.component.proxy

import java.lang.reflect.Method

internal object ObjectMethodHandler {

    fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        // Dispatch is by method name only; any other name throws NotImplementedError.
        return when (method.name) {
            "toString" -> toString(proxy)
            "hashCode" -> hashCode(proxy)
            "equals" -> equals(proxy, args)
            "clone" -> clone(proxy)
            "finalize" -> finalize(proxy)
            else -> throw NotImplementedError("proxy method $method not implemented")
        }
    }

    private fun finalize(proxy: Any) {

    }

    private fun clone(proxy: Any): Any {
        throw CloneNotSupportedException("proxy object can not be cloned")
    }

    private fun equals(proxy: Any, args: Array<out Any?>?): Boolean {
        // A proxy equals only the very same proxy instance; the single argument is read from
        // args[0].
        return proxy === args!![0]
    }

    private fun hashCode(proxy: Any): Int {
        return System.identityHashCode(proxy)
    }

    private fun toString(proxy: Any): String {
        // Follows the default Object.toString form, class name plus the hex identity hash.
        return "${proxy.javaClass.name}@${Integer.toHexString(hashCode(proxy))}"
    }

}
