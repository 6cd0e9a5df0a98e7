package net.torlevo.android.player.core.api.vo

/**
 * 通过Uri指定媒体数据源
 *
 * - 不支持m3u8内存缓存
 *
 * @property url String 视频
 * @property headers Map<String, String>?
 */
data class PLVUrlMediaDataSource(
    val url: String,
    val headers: Map<String, String>? = null,
) : PLVMediaDataSource()
