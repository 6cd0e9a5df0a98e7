package net.torlevo.android.player.business.scene.auxiliary.listener

import androidx.lifecycle.LiveData
import com.pelrinex.foundationsdk.component.event.PLVEvent
import net.torlevo.android.player.business.scene.auxiliary.listener.callback.IPLVAuxiliaryImageLoader
import net.torlevo.android.player.business.scene.auxiliary.listener.callback.IPLVAuxiliaryOnBeforeAdvertListener
import net.torlevo.android.player.business.scene.auxiliary.listener.event.PLVAuxiliaryAdvertTimeLeftCountDownEvent
import net.torlevo.android.player.business.scene.auxiliary.listener.event.PLVAuxiliaryOnFinishAdvertEvent
import net.torlevo.android.player.business.scene.auxiliary.listener.event.PLVAuxiliaryOnShowAdvertEvent

/**
 * description:辅助场景 播放器监听器注册器
 */
interface IPLVAuxiliaryMediaPlayerListenerRegistry {

    /**
     * 获取当前的广告播放状态
     */
    val advertShowingState: LiveData<Boolean>

    /**
     * 图片加载器
     */
    var imageLoader: IPLVAuxiliaryImageLoader

    /**
     * 广告播放前监听器
     */
    var onBeforeAdvertListener: IPLVAuxiliaryOnBeforeAdvertListener?

    /**
     * 广告展示事件
     */
    val onShowAdvertEvent: PLVEvent<PLVAuxiliaryOnShowAdvertEvent>

    /**
     * 广告倒计时事件
     */
    val onTimeLeftCountDownEvent: PLVEvent<PLVAuxiliaryAdvertTimeLeftCountDownEvent>

    /**
     * 广告结束播放事件
     */
    val onFinishAdvertEvent: PLVEvent<PLVAuxiliaryOnFinishAdvertEvent>

}
