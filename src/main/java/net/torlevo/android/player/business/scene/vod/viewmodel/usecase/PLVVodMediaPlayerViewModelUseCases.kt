/*
 * Bundles eight use case instances into one holder that is passed around as a unit. It adds no
 * behaviour, and its internal constructor limits creation to this module.
 */
package net.torlevo.android.player.business.scene.vod.viewmodel.usecase

internal class PLVVodMediaPlayerViewModelUseCases internal constructor(

    val videoJsonUseCase: VodGetVideoJsonUseCase,
    val mediaInfoUseCase: VodMediaInfoUseCase,
    val videoTokenUseCase: VodGetVideoTokenUseCase,
    val mediaDataSourceUseCase: VodMediaDataSourceUseCase,

    val viewLogUseCase: VodViewLogUseCase,
    val playerErrorHandleUseCase: VodPlayerErrorHandleUseCase,
    val qosTraceUseCase: VodQosTraceUseCase,
    val rememberPlayProgressUseCase: VodRememberPlayProgressUseCase,

) {
}
