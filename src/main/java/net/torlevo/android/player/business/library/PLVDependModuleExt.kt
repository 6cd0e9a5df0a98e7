/*
 * Makes provide public so that extension functions can register LazyProviderExt instances by name.
 */
package net.torlevo.android.player.business.library

import com.pelrinex.foundationsdk.component.di.PLVDependModule

class PLVDependModuleExt : PLVDependModule() {
    fun <T> innerProvide(name: String, lazyProvider: LazyProviderExt<T>) {
        provide(name, lazyProvider)
    }
}
