/*
 * Defines a frame-drawing view that is fed video size, rotation, sample aspect ratio and scaling
 * mode; its default asView cast fails for an implementer that is not a View.
 */
package net.torlevo.android.player.core.api.render

import android.view.View

/**
 * 播放器渲染视图
 */
interface IPLVMediaPlayerRenderView {

    /**
     * 实现类本身就是 View
     */
    fun asView(): View = this as View

    fun setVideoAspectRatio(aspectRatio: PLVMediaPlayerAspectRatio)

    fun setVideoRotation(degree: Int)

    fun setVideoSampleAspectRatio(sarNum: Int, sarDen: Int)

    fun setVideoSize(videoWidth: Int, videoHeight: Int)
}
