/*
 * Wraps an IjkMediaPlayer as a player core. Volume, speed, loop count, render view, aspect ratio,
 * log level and options are recorded in a config storage when set, and most are also pushed
 * straight to the player. setDataSource resets the player and replays the stored settings through
 * applyPlayerConfig. It then sets the source and starts asynchronous preparation, so settings made
 * earlier carry over to each new source. The listener adapters and the render helper all share the
 * same internal player, and destroy detaches the render view before releasing that player.
 */
package net.torlevo.android.player.core.ijk.impl

import android.graphics.Bitmap
import com.easefun.polyv.mediasdk.player.IjkMediaPlayer
import com.easefun.polyv.mediasdk.player.misc.IjkTrackInfo
import net.torlevo.android.player.core.api.IPLVMediaPlayerCore
import net.torlevo.android.player.core.api.config.PLVMediaPlayerConfigStorage
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerEventListenerRegistry
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerStateListenerRegistry
import net.torlevo.android.player.core.api.listener.PLVMediaPlayerEventListenerRegistry
import net.torlevo.android.player.core.api.listener.PLVMediaPlayerStateListenerRegistry
import net.torlevo.android.player.core.api.media.PLVMediaTrackInfo
import net.torlevo.android.player.core.api.media.PLVMediaTrackType
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOption
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerRenderView
import net.torlevo.android.player.core.api.render.PLVMediaPlayerAspectRatio
import net.torlevo.android.player.core.api.vo.PLVMediaDataSource
import net.torlevo.android.player.core.api.vo.PLVMediaPlayerLogLevel
import net.torlevo.android.player.core.api.vo.PLVUrlMediaDataSource
import net.torlevo.android.player.core.api.vo.PLVVodMediaDataSource
import net.torlevo.android.player.core.ijk.listener.PLVMediaPlayerIjkEventListenerAdapter
import net.torlevo.android.player.core.ijk.listener.PLVMediaPlayerIjkStateListenerAdapter
import net.torlevo.android.player.core.ijk.option.setupDefaultOption
import net.torlevo.android.player.core.ijk.render.PLVMediaPlayerIjkRenderHelper

/**
 * IjkPlayer播放器核心
 *
 */
class PLVMediaPlayerCoreIjkImpl : IPLVMediaPlayerCore {
    /**
     * 基于[IjkMediaPlayer]实现的播放器核心
     *
     */
    private val internalPlayer = IjkMediaPlayer()

    /**
     * 配置数据仓库
     *
     */
    private val configStorage = PLVMediaPlayerConfigStorage()

    /**
     * 事件监听器注册中心
     *
     */
    private val eventListenerRegistryImpl = PLVMediaPlayerEventListenerRegistry()

    /**
     * 状态监听器注册中心
     *
     */
    private val stateListenerRegistryImpl = PLVMediaPlayerStateListenerRegistry()

    /**
     * [internalPlayer]事件监听器适配器
     *
     */
    internal val eventListenerAdapter = PLVMediaPlayerIjkEventListenerAdapter(this, internalPlayer, eventListenerRegistryImpl)

    /**
     * [internalPlayer]状态监听器适配器
     *
     */
    internal val stateListenerAdapter = PLVMediaPlayerIjkStateListenerAdapter(internalPlayer, eventListenerRegistryImpl, stateListenerRegistryImpl)

    /**
     * [internalPlayer]渲染助手
     *
     */
    private val renderHelper: PLVMediaPlayerIjkRenderHelper = PLVMediaPlayerIjkRenderHelper(
        this,
        internalPlayer
    )

    /**
     * Default internal options go into storage at construction, so the first applyPlayerConfig
     * already includes them.
     */
    init {
        setupDefaultOption(configStorage.internalPlayerOptionStorage)
    }

    override val eventListenerRegistry: IPLVMediaPlayerEventListenerRegistry
        get() = eventListenerRegistryImpl

    override val stateListenerRegistry: IPLVMediaPlayerStateListenerRegistry
        get() = stateListenerRegistryImpl

    /**
     * 映射轨道类型
     *
     * 1 视频，2 音频，3 定时文本，4 字幕，5 元数据
     */
    private fun IjkTrackInfo.mappedTrackType(): PLVMediaTrackType {
        // Any track type code outside 1 to 5 maps to UNKNOW.
        return when (trackType) {
            2 -> PLVMediaTrackType.AUDIO
            1 -> PLVMediaTrackType.VIDEO
            3 -> PLVMediaTrackType.TIMEDTEXT
            4 -> PLVMediaTrackType.SUBTITLE
            5 -> PLVMediaTrackType.METADATA
            else -> PLVMediaTrackType.UNKNOW
        }
    }

    /**
     * 应用配置
     *
     */
    private fun applyPlayerConfig() {
        (configStorage.internalPlayerOptionStorage + configStorage.externalPlayerOptionStorage)
            .getValues()
            .forEach {
                // Replays every stored option into the freshly reset player, both the internal
                // defaults and the external ones from setPlayerOption.
                internalPlayer.setOption(
                    it.option.category.index,
                    it.option.key,
                    it.value
                )
            }
        (configStorage.volume.toFloat().coerceAtLeast(0f).coerceAtMost(100f) / 100).let {
            // The volume is clamped to 0..100 and scaled to 0..1 for both channels: 150 gives 1.0,
            // -5 gives 0.0 and 40 gives 0.4.
            internalPlayer.setVolume(it, it)
        }
        internalPlayer.setSpeed(configStorage.speed)
        internalPlayer.setLoopCount(configStorage.loopCount)
        // Reattaches the stored render view, which may be null, after each reset.
        renderHelper.setRenderView(configStorage.renderView)
    }

    //#region 生命周期

    override fun destroy() {
        // The helper was built around the same internal player, so the view is detached while that
        // player is still unreleased.
        renderHelper.setRenderView(null)
        internalPlayer.release()
    }

    //#endregion 生命周期

    //#region 群控状态

    override fun getCurrentPosition(): Long = internalPlayer.currentPosition

    override val startTraceContent: String
        get() = internalPlayer.mediaPlayerPlayStartTrace.toLogContent()

    /**
     * Each Ijk track becomes a PLVMediaTrackInfo; a missing language becomes "und" and a missing
     * mime becomes the literal string "null".
     */
    override fun getTrackInfo(): List<PLVMediaTrackInfo> = internalPlayer.trackInfo.map {
            PLVMediaTrackInfo(
                trackType = it.mappedTrackType(),
                language = it.language ?: "und",
                mime = it.format?.getString("mime") ?: "null",
                width = runCatching { it.format.getInteger("width") }
                    .let { result ->
                        if (result.isFailure) {
                            // Any failure while reading the width, such as an absent format or
                            // key, yields 0 instead of an exception.
                            0
                        } else {
                            result.getOrThrow()
                        }
                    },
                height = runCatching { it.format.getInteger("height") }
                    .let { result ->
                        if (result.isFailure) {
                            // Same fallback of 0 as for the width.
                            0
                        } else {
                            result.getOrThrow()
                        }
                    }
            )
        }

    override fun getTrafficStatisticByteCount(): Long = internalPlayer.trafficStatisticByteCount

    //#endregion 群控状态

    //#region 群控行为

    override fun identifier(): String {
        // Same string that the provider reports from coreIdentifier.
        return PLVMediaPlayerCoreIjkImpl::class.java.simpleName
    }

    override fun pause() {
        internalPlayer.pause()
    }

    override fun screenShot(): Bitmap? {
        return renderHelper.screenshot()
    }

    override fun seek(position: Long) {
        internalPlayer.seekTo(position)
    }

    override fun setAspectRatio(aspectRatio: PLVMediaPlayerAspectRatio) {
        // Stored so that a view attached later through setRenderView receives this same ratio.
        configStorage.aspectRatio = aspectRatio
        configStorage.renderView?.setVideoAspectRatio(aspectRatio)
    }

    override fun setDataSource(dataSource: PLVMediaDataSource) {
        // The order is reset, then replay the stored config, then set the source, so every
        // remembered setting applies to the new session before preparation.
        internalPlayer.reset()
        applyPlayerConfig()
        when (dataSource) {
            is PLVUrlMediaDataSource -> {
                internalPlayer.setDataSource(dataSource.url, dataSource.headers)
            }

            is PLVVodMediaDataSource -> {
                // When cached m3u8 bytes are present, the overload taking the byte array is used;
                // otherwise the source is set like a plain URL with headers.
                if (dataSource.m3u8Data != null) {
                    internalPlayer.setDataSource(dataSource.url, dataSource.m3u8Data, dataSource.headers)
                } else {
                    internalPlayer.setDataSource(dataSource.url, dataSource.headers)
                }
            }

            else -> {
                // Only URL and VOD sources are handled; any other subclass throws after the player
                // has already been reset and reconfigured.
                throw IllegalArgumentException("IjkMediaPlayer not support DataSource of type ${dataSource::class.java.simpleName}")
            }
        }
        // Preparation is asynchronous and nothing here calls start.
        internalPlayer.prepareAsync()
    }

    override fun setLogLevel(logLevel: PLVMediaPlayerLogLevel) {
        configStorage.logLevel = logLevel
        // Applied through a static call on IjkMediaPlayer, not through this instance.
        IjkMediaPlayer.native_setLogLevel(logLevel.value)
    }

    override fun setLoopCount(loopCount: Int) {
        // Also stored so the value is reapplied after the reset in setDataSource.
        configStorage.loopCount = loopCount
        internalPlayer.setLoopCount(loopCount)
    }

    override fun setPlayerOption(options: List<PLVMediaPlayerOption>) {
        options.forEach {
            // Stored under its option key so applyPlayerConfig can replay it after the next reset;
            // it is also applied at once below.
            configStorage.externalPlayerOptionStorage[it.option] = it
            internalPlayer.setOption(
                it.option.category.index,
                it.option.key,
                it.value
            )
        }
    }

    override fun setRenderView(renderView: IPLVMediaPlayerRenderView?) {
        configStorage.renderView = renderView
        // A new view receives the stored aspect ratio before it reaches the helper, and null
        // detaches the current view.
        renderView?.setVideoAspectRatio(configStorage.aspectRatio)
        renderHelper.setRenderView(renderView)
    }

    override fun setSpeed(speed: Float) {
        // Stored as well, so the speed carries over to the next data source.
        configStorage.speed = speed
        internalPlayer.setSpeed(speed)
    }

    override fun setVolume(volume: Int) {
        // The raw value is stored unclamped; clamping happens only when the value is sent to the
        // player, as in applyPlayerConfig.
        configStorage.volume = volume
        (volume.toFloat().coerceAtLeast(0f).coerceAtMost(100f) / 100).let {
            internalPlayer.setVolume(it, it)
        }
    }

    override fun start() {
        internalPlayer.start()
    }

    //#endregion 群控行为
}
