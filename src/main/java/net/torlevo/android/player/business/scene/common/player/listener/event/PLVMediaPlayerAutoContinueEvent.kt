package net.torlevo.android.player.business.scene.common.player.listener.event

import com.pelrinex.foundationsdk.utils.PLVTimeUnit

import net.torlevo.android.player.business.scene.common.player.IPLVMediaPlayer

/**
 * 播放器自动续播事件
 *
 * 回调代表：续播的起始位置
 */
data class PLVMediaPlayerAutoContinueEvent(val mediaPlayer: IPLVMediaPlayer, val startPosition: PLVTimeUnit)
