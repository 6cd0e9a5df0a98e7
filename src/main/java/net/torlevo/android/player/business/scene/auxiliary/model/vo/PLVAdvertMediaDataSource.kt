/*
 * Describes one advert, either an image or a video, as a media data source that carries its
 * display duration, skip rules, an optional click-through URL and an internal suspend callback for
 * when it finishes.
 */
package net.torlevo.android.player.business.scene.auxiliary.model.vo

import com.pelrinex.foundationsdk.utils.PLVTimeUnit
import net.torlevo.android.player.core.api.vo.PLVMediaDataSource
import net.torlevo.android.player.core.api.vo.PLVUrlMediaDataSource

/**
 * 广告视频数据源
 *
 * 包含图片广告和视频广告两种类型，通过 [isImage] 进行区分。
 */
data class PLVAdvertMediaDataSource(
    /**
     * 广告唯一标识
     */
    val advertId: String,
    val url: String,
    /**
     * 是否为图片
     */
    val isImage: Boolean,
    /**
     * 广告跳转链接
     *
     * 用户点击广告后跳转的目标地址
     */
    val clickNavigationUrl: String?,
    /**
     * 广告时长
     */
    val duration: PLVTimeUnit,
    /**
     * 是否可跳过
     *
     * 为 true 时广告可跳过，为 false 时则不可跳过
     */
    val canSkip: Boolean,
    /**
     * 跳过前时长
     */
    val beforeSkipDuration: PLVTimeUnit?,
    /**
     * 广告播放完毕回调
     */
    internal val onFinishAdvert: suspend () -> Unit
) : PLVMediaDataSource() {

    /**
     * 转换为 [PLVMediaDataSource]
     *
     * @return 转换后的 [PLVMediaDataSource] 实例
     */
    fun toUrlDataSource(): PLVMediaDataSource {
        // Only url is carried over, so the returned source has no advert metadata, skip settings
        // or finish callback, and each call builds a new instance.
        return PLVUrlMediaDataSource(url = url)
    }

}
