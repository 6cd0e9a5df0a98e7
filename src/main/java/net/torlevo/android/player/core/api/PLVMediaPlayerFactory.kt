/*
 * Chooses a player core for a data source by asking every provider found through ServiceLoader to
 * probe it and taking the highest score. An old core is reused when its identifier equals the
 * winning provider's coreIdentifier. Otherwise the winner provides a new core, or a no-op core is
 * returned when there is no provider.
 */
package net.torlevo.android.player.core.api

import java.util.ServiceLoader

import net.torlevo.android.player.core.api.noop.PLVMediaPlayerNoOpCore
import net.torlevo.android.player.core.api.vo.PLVMediaDataSource

/**
 * 播放器工厂，用来根据 [PLVMediaDataSource] 来创建对应的播放器核心
 *
 * > 根据数据源自动查找出兼容数据源的播放器核心，如果没有查找到则返回一个空实现。
 */
object PLVMediaPlayerFactory {

    /**
     * Loaded once when the object initializes; each later iteration walks the same provider set.
     */
    private val providers = ServiceLoader.load(IPLVMediaPlayerCoreProvider::class.java)

    /**
     * 判断 [IPLVMediaPlayerCore] 是否为最佳匹配
     */
    private fun matchesBestProvider(core: IPLVMediaPlayerCore, dataSource: PLVMediaDataSource): Boolean {
        // A null provider scores 0F. On ties, maxByOrNull keeps the first one, so with scores 0.2
        // and 0.9 the 0.9 provider wins.
        return providers
            .maxByOrNull { it?.probe(dataSource) ?: 0F }
            ?.coreIdentifier() == core.identifier()
    }

    /**
     * 创建播放器
     *
     * @param oldPlayerCore 旧播放器核心，若与数据源匹配则复用，如果你不关心直接填null就好
     * @param dataSource 媒体源，用于匹配播放器核心
     */
    fun create(dataSource: PLVMediaDataSource, oldPlayerCore: IPLVMediaPlayerCore? = null): IPLVMediaPlayerCore {
        // 如果传了旧播放器核心，并且旧播放器核心和新的数据源是匹配的，那么我们复用旧内核，否则创建一个新内核
        if (oldPlayerCore != null && matchesBestProvider(oldPlayerCore, dataSource)) return oldPlayerCore

        // Probes again rather than reusing the earlier result.
        return providers
            .maxByOrNull { it?.probe(dataSource) ?: 0F }
            ?.provide() ?: PLVMediaPlayerNoOpCore()
    }

}
