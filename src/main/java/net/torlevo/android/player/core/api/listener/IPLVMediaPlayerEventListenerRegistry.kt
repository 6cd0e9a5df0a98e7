/*
 * Exposes every kind of one-off player event as its own read-only stream, typed by a payload class
 * from the events file. Each payload carries the player core that raised it, so a listener
 * attached to several players can tell them apart.
 */
package net.torlevo.android.player.core.api.listener

import com.pelrinex.foundationsdk.component.event.PLVEvent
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
 * 播放器事件注册器（只读）
 */
interface IPLVMediaPlayerEventListenerRegistry {
    val onPrepared: PLVEvent<PLVMediaPlayerOnPreparedEvent>
    val onCompleted: PLVEvent<PLVMediaPlayerOnCompletedEvent>
    /**
     * Error payloads carry the core's raw what and extra codes, uninterpreted here.
     */
    val onError: PLVEvent<PLVMediaPlayerOnErrorEvent>
    val onInfo: PLVEvent<PLVMediaPlayerOnInfoEvent>
    val onBuffering: PLVEvent<PLVMediaPlayerOnBufferingEvent>
    val onSeiRefresh: PLVEvent<PLVMediaPlayerOnSeiRefreshEvent>
    /**
     * The start of a seek carries the from and to positions in milliseconds; completion carries
     * only the player.
     */
    val onSeekStartEvent: PLVEvent<PLVMediaPlayerOnSeekStartEvent>
    val onSeekCompleteEvent: PLVEvent<PLVMediaPlayerOnSeekCompleteEvent>
    val onVideoSizeChangedEvent: PLVEvent<PLVMediaPlayerOnVideoSizeChangedEvent>
}
