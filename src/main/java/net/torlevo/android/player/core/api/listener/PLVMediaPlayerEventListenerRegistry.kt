package net.torlevo.android.player.core.api.listener

import com.pelrinex.foundationsdk.component.event.PLVMutableEvent
import com.pelrinex.foundationsdk.component.event.mutableEvent

import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnBufferingEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnCompletedEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnErrorEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnInfoEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnPreparedEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnSeekCompleteEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnSeekStartEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnSeiRefreshEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnVideoSizeChangedEvent

/**
 * 播放器事件注册器
 *
 * - 拥有播放器 *可变* 事件成员的定义与实现
 * - 提供 Event 注册方式
 */
open class PLVMediaPlayerEventListenerRegistry : IPLVMediaPlayerEventListenerRegistry {

    /**
     * 播放源准备就绪且可以播放
     */
    override val onPrepared: PLVMutableEvent<PLVMediaPlayerOnPreparedEvent> = mutableEvent()

    /**
     * 播放完成
     */
    override val onCompleted: PLVMutableEvent<PLVMediaPlayerOnCompletedEvent> = mutableEvent()

    /**
     * 播放错误
     */
    override val onError: PLVMutableEvent<PLVMediaPlayerOnErrorEvent> = mutableEvent()

    /**
     * 播放器信息
     */
    override val onInfo: PLVMutableEvent<PLVMediaPlayerOnInfoEvent> = mutableEvent()

    /**
     * 播放器发出缓冲通知
     */
    override val onBuffering: PLVMutableEvent<PLVMediaPlayerOnBufferingEvent> = mutableEvent()

    /**
     * 播放器发出 sei刷新通知
     */
    override val onSeiRefresh: PLVMutableEvent<PLVMediaPlayerOnSeiRefreshEvent> = mutableEvent()

    /**
     * seek 开始时的通知
     */
    override val onSeekStartEvent: PLVMutableEvent<PLVMediaPlayerOnSeekStartEvent> = mutableEvent()

    /**
     * seek 结束时的通知
     */
    override val onSeekCompleteEvent: PLVMutableEvent<PLVMediaPlayerOnSeekCompleteEvent> = mutableEvent()

    /**
     * 宽高改变时的通知
     */
    override val onVideoSizeChangedEvent: PLVMutableEvent<PLVMediaPlayerOnVideoSizeChangedEvent> = mutableEvent()

}
