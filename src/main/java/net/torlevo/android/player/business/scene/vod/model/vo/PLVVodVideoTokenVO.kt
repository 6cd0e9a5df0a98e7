package net.torlevo.android.player.business.scene.vod.model.vo

import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoTokenRequestResultVO

/**
 * 点播 video token 信息
 */
data class PLVVodVideoTokenVO(
    val serverHost: String,
    val tokenData: PLVVodVideoTokenRequestResultVO.Data?,
)
