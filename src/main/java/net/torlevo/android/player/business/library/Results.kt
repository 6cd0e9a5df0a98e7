/*
 * Unwraps a Result and rethrows any failure after passing it through mapper.
 */
package net.torlevo.android.player.business.library

internal inline fun <T> Result<T>.getOrThrow(mapper: (Throwable) -> Throwable): T {
    return fold(onSuccess = { it }, onFailure = { throw mapper(it) })
}
