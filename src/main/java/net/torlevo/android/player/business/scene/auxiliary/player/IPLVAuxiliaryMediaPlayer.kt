package net.torlevo.android.player.business.scene.auxiliary.player

import android.widget.ImageView
import net.torlevo.android.player.business.scene.auxiliary.listener.IPLVAuxiliaryMediaPlayerListenerRegistry
import net.torlevo.android.player.core.api.IPLVMediaPlayerCore

/**
 * 辅助播放器接口
 *
 * 继承自 [IPLVMediaPlayerCore]，扩展了辅助播放相关的能力。
 */
interface IPLVAuxiliaryMediaPlayer : IPLVMediaPlayerCore {
    /**
     * 获取辅助播放器的绑定处理器
     *
     * @return [IPLVAuxiliaryMediaPlayerBindingHandler] 实例
     */
    fun getBindingHandler(): IPLVAuxiliaryMediaPlayerBindingHandler

    /**
     * 设置渲染图片视图
     *
     * @param renderImageView 用于渲染辅助播放内容的图片视图
     */
    fun setRenderImageView(renderImageView: ImageView)

    /**
     * 获取辅助播放器的事件监听注册器
     *
     * 提供辅助播放相关的事件监听能力。
     *
     * @return [IPLVAuxiliaryMediaPlayerListenerRegistry] 实例
     */
    fun getAuxiliaryListenerRegistry(): IPLVAuxiliaryMediaPlayerListenerRegistry

    /**
     * 主动跳过辅助播放
     *
     * 调用此方法会跳过当前辅助播放内容。
     */
    fun skip()

}
