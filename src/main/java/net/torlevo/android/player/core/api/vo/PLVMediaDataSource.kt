package net.torlevo.android.player.core.api.vo

/**
 * 媒体数据源
 *
 */
abstract class PLVMediaDataSource
