/*
 * Holds the references that the advert player's parts share: two listener registries, a provider
 * of the image view to render into, and an advert-finish event.
 */
package net.torlevo.android.player.business.scene.auxiliary.model.mediator

import android.widget.ImageView

import com.pelrinex.foundationsdk.component.event.PLVEvent
import com.pelrinex.foundationsdk.component.event.PLVMutableEvent

import net.torlevo.android.player.business.scene.auxiliary.listener.IPLVAuxiliaryMediaPlayerListenerRegistry
import net.torlevo.android.player.business.scene.auxiliary.model.vo.PLVAdvertMediaDataSource
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerStateListenerRegistry

/**
 * 广告播放器数据中介
 */
internal class PLVAuxiliaryMediaPlayerDataMediator {

    // 辅助播放器监听器注册表
    var auxiliaryListenerRegistry: IPLVAuxiliaryMediaPlayerListenerRegistry? = null

    // 播放器状态监听器注册表
    var mediaPlayerStateListenerRegistry: IPLVMediaPlayerStateListenerRegistry? = null

    /**
     * Both the provider and the view it returns may be null, so callers must handle both cases.
     */
    var renderImageViewProvider: (() -> ImageView?)? = null;

    /**
     * Exposed through the read-only PLVEvent type while backed by a PLVMutableEvent.
     */
    internal val onFinishAdvertEvent: PLVEvent<PLVAdvertMediaDataSource> = PLVMutableEvent<PLVAdvertMediaDataSource>()

}
