package net.torlevo.android.player.core.api.config

import net.torlevo.android.player.core.api.option.PLVMediaPlayerOptionStorage
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerRenderView
import net.torlevo.android.player.core.api.render.PLVMediaPlayerAspectRatio
import net.torlevo.android.player.core.api.vo.PLVMediaPlayerLogLevel

/**
 * 播放器配置存储
 */
class PLVMediaPlayerConfigStorage {

    /**
     * 渲染视图
     */
    var renderView: IPLVMediaPlayerRenderView? = null

    /**
     * 内部选项存储
     */
    val internalPlayerOptionStorage = PLVMediaPlayerOptionStorage()

    /**
     * 外部选项存储
     */
    val externalPlayerOptionStorage = PLVMediaPlayerOptionStorage()

    /**
     * 日志等级
     */
    var logLevel = PLVMediaPlayerLogLevel.LOG_INFO

    /**
     * 自动续播功能开关
     */
    var enableAutoContinue = false

    /**
     * 宽高比例
     */
    var aspectRatio = PLVMediaPlayerAspectRatio.FIT_PARENT

    /**
     * 播放速度，默认为 1.0f
     */
    var speed = 1.0f

    /**
     * 音量，默认为100
     */
    var volume = 100

    /**
     * 循环次数，默认为1
     */
    var loopCount: Int = 1
}
