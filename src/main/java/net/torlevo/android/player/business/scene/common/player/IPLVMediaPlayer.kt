package net.torlevo.android.player.business.scene.common.player

import net.torlevo.android.player.business.scene.auxiliary.player.IPLVAuxiliaryMediaPlayer
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaOutputMode
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaRoute
import net.torlevo.android.player.business.scene.common.player.listener.IPLVMediaPlayerBusinessListenerRegistry
import net.torlevo.android.player.core.api.IPLVMediaPlayerCore

/**
 * <p>
 * 播放器播放接口
 */
interface IPLVMediaPlayer : IPLVMediaPlayerCore {

    /**
     * <p>
     * 播放器业务侧监听注册器
     */
    val businessListenerRegistry: IPLVMediaPlayerBusinessListenerRegistry

    /**
     * <p>
     * 设置是否自动续播
     *
     * @param autoContinue 是否自动续播
     */
    fun setAutoContinue(autoContinue: Boolean)

    /**
     * <p>
     * 设置播放资源
     *
     * @param mediaResource 播放资源
     */
    fun setMediaResource(mediaResource: PLVMediaResource)

    /**
     * <p>
     * 变更播放路线
     *
     * @param route 播放路线
     */
    fun changeRoute(route: PLVMediaRoute)

    /**
     * <p>
     * 变更播放清晰度
     *
     * @param bitRate 播放清晰度
     */
    fun changeBitRate(bitRate: PLVMediaBitRate)

    /**
     * <p>
     * 变更播放输出模式
     *
     * @param outputMode 输出模式
     */
    fun changeMediaOutputMode(outputMode: PLVMediaOutputMode)

    /**
     * <p>
     * 重启播放器
     */
    fun restart()

    /**
     * <p>
     * 绑定副播放器
     *
     * @param auxiliaryPlayer 副播放器
     */
    fun bindAuxiliaryPlayer(auxiliaryPlayer: IPLVAuxiliaryMediaPlayer)
}
