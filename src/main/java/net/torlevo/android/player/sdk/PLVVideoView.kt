/*
 * Plays video and audio as a FrameLayout that forwards every IPLVMediaPlayer call to the
 * PLVMediaPlayer it holds. At construction it picks a render type from XML attributes, builds that
 * render view, gives it to the same player and adds it as a full-size centred child.
 */
package net.torlevo.android.player.sdk

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import kotlin.jvm.JvmOverloads
import net.torlevo.android.player.business.scene.common.player.IPLVMediaPlayer
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerRenderView
import net.torlevo.android.player.core.api.render.PLVMediaPlayerRenderType
import net.torlevo.android.player.core.api.render.PLVMediaPlayerRenderViewFactory

/**
 * 视频和音频的播放视图
 */
open class PLVVideoView private constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    private val mediaPlayer: PLVMediaPlayer,
) :
    FrameLayout(context, attrs, defStyleAttr),
    IPLVMediaPlayer by mediaPlayer {

    /**
     * Generates the one-, two- and three-argument constructors that Java code and XML inflation
     * call, each creating a new PLVMediaPlayer.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : this(context, attrs, defStyleAttr, PLVMediaPlayer())

    /**
     * The mediaPlayer constructor property is assigned before this block runs, so the render view
     * can be attached here.
     */
    init {
        addRenderView(attrs)
    }

    private fun addRenderView(attrs: AttributeSet?) {
        val renderViewTypeInt = parseRenderType(attrs)
        // Any unknown attribute value, such as 5, falls back to the texture view, the same as the
        // default.
        val renderViewType =
            when (renderViewTypeInt) {
                RENDER_TYPE_NONE -> PLVMediaPlayerRenderType.RENDER_TYPE_NONE
                RENDER_TYPE_SURFACE_VIEW -> PLVMediaPlayerRenderType.RENDER_TYPE_SURFACE_VIEW
                RENDER_TYPE_TEXTURE_VIEW -> PLVMediaPlayerRenderType.RENDER_TYPE_TEXTURE_VIEW
                else -> PLVMediaPlayerRenderType.RENDER_TYPE_TEXTURE_VIEW
            }
        // If the factory returns null, the player is still given null and no child view is added.
        val renderView: IPLVMediaPlayerRenderView? = PLVMediaPlayerRenderViewFactory.create(context, renderViewType)
        mediaPlayer.setRenderView(renderView)

        renderView?.asView()?.let {
            val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            layoutParams.gravity = Gravity.CENTER
            addView(it, layoutParams)
        }
    }

    private fun parseRenderType(attrs: AttributeSet?): Int {
        // Views created in code with no attributes get the texture view.
        var renderType = RENDER_TYPE_TEXTURE_VIEW
        attrs?.let { attributeSet ->
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PLVVideoView)
            renderType = typedArray.getInt(R.styleable.PLVVideoView_plv_video_view_render_type, RENDER_TYPE_TEXTURE_VIEW)
            // The typed array must be recycled once the value has been read.
            typedArray.recycle()
        }
        return renderType
    }

    companion object {

        /**
         * Raw values of the plv_video_view_render_type attribute, which the when block above
         * matches.
         */
        private const val RENDER_TYPE_NONE = 0
        private const val RENDER_TYPE_SURFACE_VIEW = 1
        private const val RENDER_TYPE_TEXTURE_VIEW = 2
    }
}
