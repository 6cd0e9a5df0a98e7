package net.torlevo.android.player.business.scene.common.model.vo

import net.torlevo.android.player.core.api.option.PLVMediaPlayerOption
import net.torlevo.android.player.core.api.vo.PLVMediaDataSource

/**
 * 用于表征当前正要播放/正在播放的内容
 */
data class PLVMediaPlayTargetContent(
    val stage: PLVMediaPlayStage,
    val playerOptions: List<PLVMediaPlayerOption>,
    val dataSource: PLVMediaDataSource
)
