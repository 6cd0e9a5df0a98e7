/*
 * Provides a new PLVMediaPlayerNoOpCore on every provide() call and names it with the same
 * identifier that core reports.
 */
package net.torlevo.android.player.core.api.noop

import net.torlevo.android.player.core.api.IPLVMediaPlayerCore
import net.torlevo.android.player.core.api.IPLVMediaPlayerCoreProvider
import net.torlevo.android.player.core.api.vo.PLVMediaDataSource

class PLVMediaPlayerNoOpCoreProvider : IPLVMediaPlayerCoreProvider {

    override fun coreIdentifier(): String = "PLVMediaPlayerNoOpCore"

    override fun provide(): IPLVMediaPlayerCore {
        return PLVMediaPlayerNoOpCore()
    }

    /**
     * This returns a fixed -100 for any data source, and the argument is never read.
     */
    override fun probe(dataSource: PLVMediaDataSource): Float {
        return -100f
    }
}
