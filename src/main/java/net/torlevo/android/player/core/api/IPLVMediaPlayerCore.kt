package net.torlevo.android.player.core.api

import androidx.annotation.RestrictTo

import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerEventListenerRegistry
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerStateListenerRegistry
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOption
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerRenderView
import net.torlevo.android.player.core.api.render.PLVMediaPlayerAspectRatio
import net.torlevo.android.player.core.api.vo.PLVMediaDataSource
import net.torlevo.android.player.core.api.vo.PLVMediaPlayerLogLevel

/**
 * 播放器接口，用于定义播放器核心功能
 */
interface IPLVMediaPlayerCore : IPLVMediaPlayerControl {

    /**
     * 设置媒体资源
     *
     * @param dataSource 媒体源
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun setDataSource(dataSource: PLVMediaDataSource)

    /**
     * 设置播放器选项
     */
    fun setPlayerOption(options: List<PLVMediaPlayerOption>)

    /**
     * 获取 MediaPlayerCore 状态监听注册器
     */
    val stateListenerRegistry: IPLVMediaPlayerStateListenerRegistry

    /**
     * 获取 MediaPlayerCore 事件监听注册器
     */
    val eventListenerRegistry: IPLVMediaPlayerEventListenerRegistry

    /**
     * 绑定播放器渲染视图
     */
    fun setRenderView(renderView: IPLVMediaPlayerRenderView?)

    /**
     * 设置播放器日志等级
     */
    fun setLogLevel(logLevel: PLVMediaPlayerLogLevel)

    /**
     * 设置播放器宽高比例
     */
    fun setAspectRatio(aspectRatio: PLVMediaPlayerAspectRatio)

    /**
     * 销毁播放器资源
     */
    fun destroy()

    /**
     * 获取唯一标识符
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun identifier(): String
}
