package net.torlevo.android.player.business.scene.common.model.vo

/**
 * 视频播放线路信息
 *
 * @param name 线路名称
 * @param index 线路索引
 */
data class PLVMediaRoute(
    val name: String,
    val index: Int
)
