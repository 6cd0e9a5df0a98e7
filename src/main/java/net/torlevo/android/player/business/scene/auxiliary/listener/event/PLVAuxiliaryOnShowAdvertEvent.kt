package net.torlevo.android.player.business.scene.auxiliary.listener.event

import net.torlevo.android.player.business.scene.auxiliary.model.vo.PLVAdvertMediaDataSource

/**
 * 广告展示事件
 * <p>
 * 表示广告开始展示时的事件。
 */
public data class PLVAuxiliaryOnShowAdvertEvent(
    /**
     * 当前展示的广告数据源
     */
    val dataSource: PLVAdvertMediaDataSource
)
