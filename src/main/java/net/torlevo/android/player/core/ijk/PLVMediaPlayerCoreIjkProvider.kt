/*
 * Supplies the Ijk-based player core. provide builds a new implementation and combines it with its
 * state and event listener adapters into one proxy of the core interface. probe scores every data
 * source at a fixed 100.
 */
package net.torlevo.android.player.core.ijk

import com.pelrinex.foundationsdk.component.proxy.PLVDynamicProxy
import net.torlevo.android.player.core.api.IPLVMediaPlayerCore
import net.torlevo.android.player.core.api.IPLVMediaPlayerCoreProvider
import net.torlevo.android.player.core.api.vo.PLVMediaDataSource
import net.torlevo.android.player.core.ijk.impl.PLVMediaPlayerCoreIjkImpl

class PLVMediaPlayerCoreIjkProvider : IPLVMediaPlayerCoreProvider {
    override fun coreIdentifier(): String {
        // Matches the string that the core's own identifier() returns.
        return PLVMediaPlayerCoreIjkImpl::class.java.simpleName
    }

    override fun provide(): IPLVMediaPlayerCore {
        val playerCore = PLVMediaPlayerCoreIjkImpl()
        return PLVDynamicProxy.forClass(IPLVMediaPlayerCore::class.java)
            .proxyAll(
                playerCore,
                playerCore.stateListenerAdapter,
                playerCore.eventListenerAdapter
            )
    }

    override fun probe(dataSource: PLVMediaDataSource): Float {
        return 100f
    }
}
