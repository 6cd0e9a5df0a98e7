/*
 * Groups the auxiliary player's image-loading, countdown and media data source use cases in one
 * holder.
 */
package net.torlevo.android.player.business.scene.auxiliary.viewmodel.usecase

internal class PLVAuxiliaryMediaPlayerViewModelUseCases(
    val loadImageUseCase: AuxiliaryLoadImageUseCase,
    val countDownUseCase: AuxiliaryCountDownUseCase,
    val mediaDataSourceUseCase: AuxiliaryMediaDataSourceUseCase
)
