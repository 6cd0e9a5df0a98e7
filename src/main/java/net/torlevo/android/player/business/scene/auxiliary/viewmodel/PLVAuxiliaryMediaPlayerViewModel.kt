/*
 * Exposes the auxiliary advert player's actions by passing each one to a use case in useCases, and
 * owns the event that carries the content to play. Binding hands that event, made mutable, to the
 * data-source use case so it can post into it, and unbinding tells the same use case to stop.
 */
package net.torlevo.android.player.business.scene.auxiliary.viewmodel

import com.pelrinex.foundationsdk.component.event.PLVEvent
import com.pelrinex.foundationsdk.component.event.asMutable
import com.pelrinex.foundationsdk.component.event.mutableEvent

import net.torlevo.android.player.business.scene.auxiliary.model.mediator.PLVAuxiliaryMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.auxiliary.model.vo.PLVAdvertMediaDataSource
import net.torlevo.android.player.business.scene.auxiliary.viewmodel.usecase.PLVAuxiliaryMediaPlayerViewModelUseCases
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayTargetContent

internal class PLVAuxiliaryMediaPlayerViewModel(
    val mediator: PLVAuxiliaryMediaPlayerDataMediator,
    private val useCases: PLVAuxiliaryMediaPlayerViewModelUseCases,
) {

    val mediaPlayTargetContent: PLVEvent<PLVMediaPlayTargetContent> = mutableEvent<PLVMediaPlayTargetContent>()

    fun loadImageAdvert(dataSource: PLVAdvertMediaDataSource) {
        useCases.loadImageUseCase.loadImage(dataSource)
    }

    fun onBind() {
        useCases.mediaDataSourceUseCase.onBind(mediaPlayTargetContent.asMutable())
    }

    fun onUnbind() {
        useCases.mediaDataSourceUseCase.onUnbind()
    }

    fun skip() {
        // Skipping reuses the countdown's finish path rather than a separate one, so the same
        // end-of-advert handling applies.
        useCases.countDownUseCase.finishCountDown()
    }
}
