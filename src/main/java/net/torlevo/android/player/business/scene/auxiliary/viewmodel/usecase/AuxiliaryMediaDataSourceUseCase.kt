/*
 * Filters the play-target content from the binding bridge so that only adverts approved by the
 * before-advert listener reach the bound output event. onBind stores the output, binds the bridge
 * and starts observing its content. onUnbind undoes these steps in reverse order. An approved
 * advert posts a show event, is forwarded and starts its countdown. A rejected advert posts a
 * finish event and runs the source's finish step in the coroutine scope. Null or non-auxiliary
 * content clears the output by posting null.
 */
package net.torlevo.android.player.business.scene.auxiliary.viewmodel.usecase

import com.pelrinex.foundationsdk.component.event.PLVMutableEvent
import com.pelrinex.foundationsdk.component.event.asMutable
import com.pelrinex.foundationsdk.log.PLVCommonLog
import com.pelrinex.foundationsdk.utils.PLVSugarUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.torlevo.android.player.business.scene.auxiliary.listener.event.PLVAuxiliaryOnFinishAdvertEvent
import net.torlevo.android.player.business.scene.auxiliary.listener.event.PLVAuxiliaryOnShowAdvertEvent
import net.torlevo.android.player.business.scene.auxiliary.model.mediator.PLVAuxiliaryMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.auxiliary.model.vo.PLVAdvertMediaDataSource
import net.torlevo.android.player.business.scene.auxiliary.viewmodel.api.IPLVAuxiliaryBindingBridge
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayTargetContent

internal class AuxiliaryMediaDataSourceUseCase(
    private val mediator: PLVAuxiliaryMediaPlayerDataMediator,
    private val countDownUseCase: AuxiliaryCountDownUseCase,
    private val auxiliaryBindingBridge: IPLVAuxiliaryBindingBridge,
    private val coroutineScope: CoroutineScope
) {
    /**
     * Null while unbound, so any post through the safe call does nothing.
     */
    private var outMediaPlayTargetContent: PLVMutableEvent<PLVMediaPlayTargetContent>? = null

    // Forwards advert content only if the before-advert listener allows it; a rejected advert is finished at once.
    private val parentPlayTargetObserver = object : PLVSugarUtil.Consumer<PLVMediaPlayTargetContent?> {
        override fun accept(content: PLVMediaPlayTargetContent?) {
            // Null content or a non-auxiliary stage goes to the else branch. Auxiliary content
            // whose source is not a PLVAdvertMediaDataSource posts nothing at all.
            if (content?.stage?.isAuxiliaryStage() == true) {
                (content.dataSource as? PLVAdvertMediaDataSource)?.also { source ->
                    val isPlayAdvert = mediator.auxiliaryListenerRegistry?.onBeforeAdvertListener?.onBeforeAdvert(source, content.stage) ?: true
                    PLVCommonLog.i(TAG, "before show advert $source, isPlayAdvert: $isPlayAdvert")
                    if (isPlayAdvert) {
                        mediator.auxiliaryListenerRegistry?.onShowAdvertEvent?.asMutable()?.post(
                            PLVAuxiliaryOnShowAdvertEvent(source)
                        )
                        outMediaPlayTargetContent?.post(content)
                        // The countdown starts only after the content has been posted to the
                        // output.
                        countDownUseCase.startCountDown(source)
                    } else {
                        mediator.auxiliaryListenerRegistry?.onFinishAdvertEvent?.asMutable()?.post(
                            PLVAuxiliaryOnFinishAdvertEvent(source)
                        )
                        // The finish step runs as a coroutine in the injected scope instead of
                        // directly inside the observer callback.
                        coroutineScope.launch {
                            source.onFinishAdvert()
                        }
                    }
                }
            } else {
                outMediaPlayTargetContent?.post(null)
            }
        }
    }

    fun onBind(outMediaPlayTargetContent: PLVMutableEvent<PLVMediaPlayTargetContent>?) {
        // The output is set before observing, so any value the observer receives already has a
        // target.
        this.outMediaPlayTargetContent = outMediaPlayTargetContent
        auxiliaryBindingBridge.onBind()
        auxiliaryBindingBridge.mediaPlayTargetContent.observe(parentPlayTargetObserver)
    }

    fun onUnbind() {
        outMediaPlayTargetContent = null
        // The observer is removed before the bridge unbinds, which reverses the order used in
        // onBind.
        auxiliaryBindingBridge.mediaPlayTargetContent.removeObserver(parentPlayTargetObserver)
        auxiliaryBindingBridge.onUnbind()
    }

    companion object {
        private const val TAG = "AuxiliaryMediaDataSourceUseCase"
    }
}
