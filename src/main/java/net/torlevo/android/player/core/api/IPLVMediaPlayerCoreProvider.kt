/*
 * Describes a pluggable source of player cores: probe scores how well it fits a data source, and
 * provide builds the core whose identifier coreIdentifier reports.
 */
package net.torlevo.android.player.core.api

import net.torlevo.android.player.core.api.vo.PLVMediaDataSource

/**
 * 播放器核心提供者，由 [PLVMediaPlayerFactory] 通过 ServiceLoader 加载
 * （META-INF/services/net.torlevo.android.player.core.api.IPLVMediaPlayerCoreProvider）
 */
interface IPLVMediaPlayerCoreProvider {

    /**
     * 所提供核心的 [IPLVMediaPlayerCore.identifier]
     */
    fun coreIdentifier(): String

    fun provide(): IPLVMediaPlayerCore

    /**
     * 对数据源的适配程度，分数最高的提供者被选用
     */
    fun probe(dataSource: PLVMediaDataSource): Float
}
