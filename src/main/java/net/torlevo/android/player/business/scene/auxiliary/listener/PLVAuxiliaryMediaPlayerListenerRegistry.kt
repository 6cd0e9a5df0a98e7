/*
 * Holds the auxiliary player's listener state: the loader for advert images, an optional hook
 * called before an advert switches, three advert events and a flag for whether an advert is
 * showing. The events and the flag are created as mutable instances but exposed through read-only
 * types, so code that holds only the interface can observe them but not emit.
 */
package net.torlevo.android.player.business.scene.auxiliary.listener

import androidx.lifecycle.LiveData
import com.pelrinex.foundationsdk.component.event.PLVEvent
import com.pelrinex.foundationsdk.component.event.PLVMutableEvent
import com.pelrinex.foundationsdk.component.livedata.PLVLiveDataExt
import net.torlevo.android.player.business.scene.auxiliary.listener.callback.IPLVAuxiliaryImageLoader
import net.torlevo.android.player.business.scene.auxiliary.listener.callback.IPLVAuxiliaryOnBeforeAdvertListener
import net.torlevo.android.player.business.scene.auxiliary.listener.callback.PLVAuxiliaryDefaultImageLoaderFactory
import net.torlevo.android.player.business.scene.auxiliary.listener.event.PLVAuxiliaryAdvertTimeLeftCountDownEvent
import net.torlevo.android.player.business.scene.auxiliary.listener.event.PLVAuxiliaryOnFinishAdvertEvent
import net.torlevo.android.player.business.scene.auxiliary.listener.event.PLVAuxiliaryOnShowAdvertEvent

/**
 * description:辅助场景 播放器监听器注册器
 */
internal class PLVAuxiliaryMediaPlayerListenerRegistry :
    IPLVAuxiliaryMediaPlayerListenerRegistry {


    /**
     * 图片加载器
     */
    override var imageLoader: IPLVAuxiliaryImageLoader =
        PLVAuxiliaryDefaultImageLoaderFactory.createDefault()

    /**
     * Null by default, so no pre-advert hook runs until a caller assigns one.
     */
    override var onBeforeAdvertListener: IPLVAuxiliaryOnBeforeAdvertListener? = null

    /**
     * Held as PLVMutableEvent but typed as PLVEvent, and the show and count-down events below
     * follow the same pattern.
     */
    override val onFinishAdvertEvent: PLVEvent<PLVAuxiliaryOnFinishAdvertEvent> =
        PLVMutableEvent()

    override val onShowAdvertEvent: PLVEvent<PLVAuxiliaryOnShowAdvertEvent> = PLVMutableEvent()

    override val onTimeLeftCountDownEvent: PLVEvent<PLVAuxiliaryAdvertTimeLeftCountDownEvent> =
        PLVMutableEvent()

    /**
     * Created by PLVLiveDataExt.mutableStateLiveData and exposed only as LiveData<Boolean>.
     */
    override val advertShowingState: LiveData<Boolean> = PLVLiveDataExt.mutableStateLiveData()

}
