package net.torlevo.android.player.business.scene.auxiliary.listener.event

import net.torlevo.android.player.business.scene.auxiliary.model.vo.PLVAdvertMediaDataSource

/**
 * 广告剩余时间倒计时事件
 * <p>
 * 表示广告播放过程中剩余时间的变化。
 */
public data class PLVAuxiliaryAdvertTimeLeftCountDownEvent(
    /**
     * 广告剩余的时间（单位：秒）
     * 例如，如果广告剩余 30 秒播放时间，此值为 30。
     */
    val timeLeftInSeconds: Int,

    /**
     * 正在播放的广告数据源
     */
    val dataSource: PLVAdvertMediaDataSource
)
