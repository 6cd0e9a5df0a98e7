/*
 * Builds the common dependency module, registering the global coroutine scope and the elog local
 * data source, each keyed by its fully qualified class name. Each provider returns the existing
 * object itself rather than building a new one.
 */
package net.torlevo.android.player.business.scene.common.di

import com.pelrinex.foundationsdk.component.di.PLVDependModule
import net.torlevo.android.player.business.library.LazyProviderExt
import net.torlevo.android.player.business.library.PLVDependModuleExt
import net.torlevo.android.player.business.scene.common.coroutine.PLVMediaPlayerGlobalCoroutineScope
import net.torlevo.android.player.business.scene.common.model.datasource.PLVElogLocalDataSource

internal val commonMediaPlayerModule: PLVDependModule = PLVDependModuleExt().apply {
    // Consumers must resolve with exactly this JVM class name string; a different key finds
    // nothing here.
    innerProvide(PLVMediaPlayerGlobalCoroutineScope::class.java.name, object : LazyProviderExt<Any>() {
        override fun onProvide(): Any {
            return PLVMediaPlayerGlobalCoroutineScope
        }
    })

    innerProvide(PLVElogLocalDataSource::class.java.name, object : LazyProviderExt<Any>() {
        override fun onProvide(): Any {
            return PLVElogLocalDataSource
        }
    })
}
