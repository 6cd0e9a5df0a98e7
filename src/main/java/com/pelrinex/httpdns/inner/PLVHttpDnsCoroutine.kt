/*
 * Holds one shared coroutine scope for HTTP DNS background work on the IO dispatcher.
 */
package com.pelrinex.httpdns.inner

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object PLVHttpDnsCoroutine {

    val exceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings or the scope. Uncaught
     * failures reach exceptionHandler, which only prints the stack trace.
     */
    val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob() + exceptionHandler)

}
