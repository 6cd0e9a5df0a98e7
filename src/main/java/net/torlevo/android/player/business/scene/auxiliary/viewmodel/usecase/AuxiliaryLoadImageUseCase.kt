/*
 * Loads an advert's image by handing the view from the mediator's renderImageViewProvider and the
 * advert URL to the image loader in the listener registry.
 */
package net.torlevo.android.player.business.scene.auxiliary.viewmodel.usecase

import net.torlevo.android.player.business.scene.auxiliary.model.mediator.PLVAuxiliaryMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.auxiliary.model.vo.PLVAdvertMediaDataSource

internal class AuxiliaryLoadImageUseCase(private val mediator: PLVAuxiliaryMediaPlayerDataMediator) {

    fun loadImage(dataSource: PLVAdvertMediaDataSource) {
        // Does nothing when there is no view provider, view, listener registry or image loader.
        mediator.renderImageViewProvider?.invoke()?.let { imageView ->
            mediator.auxiliaryListenerRegistry?.imageLoader?.onLoadImage(imageView, dataSource.url)
        }
    }
}
