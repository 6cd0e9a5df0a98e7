/*
 * Makes the provider's lookup public as innerGet, keyed by a class's full name or by a tag.
 */
package net.torlevo.android.player.business.library

import com.pelrinex.foundationsdk.component.di.PLVDependModule

abstract class LazyProviderExt<T> : PLVDependModule.LazyProvider<T>() {
    fun <T> innerGet(clazz: Class<T>): T = innerGet(clazz.name)
    fun <T> innerGet(tag: String): T = get(tag)
}
