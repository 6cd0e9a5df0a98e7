package net.torlevo.android.player.business.scene.auxiliary.listener.event

import net.torlevo.android.player.business.scene.auxiliary.model.vo.PLVAdvertMediaDataSource

/**
 * 广告结束播放事件
 * <p>
 * 当广告播放完成时触发此事件。此事件用于表示广告播放结束。
 */
public data class PLVAuxiliaryOnFinishAdvertEvent(
    /**
     * 已完成播放的广告数据源
     */
    val dataSource: PLVAdvertMediaDataSource
)
