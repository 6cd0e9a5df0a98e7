/*
 * Registers providers for the auxiliary lightweight player, each keyed by the fully qualified name
 * of the class it builds. Objects are built bottom-up. The data mediator has no inputs, the three
 * use cases each take it, the use-case bundle combines those three, and the view model is built
 * last. Every provider pulls its inputs through get, so each input must be registered under the
 * matching class name before it is requested, whether here or in another module.
 */
package net.torlevo.android.player.business.scene.auxiliary.di

import com.pelrinex.foundationsdk.component.di.PLVDependModule
import net.torlevo.android.player.business.library.LazyProviderExt
import net.torlevo.android.player.business.library.PLVDependModuleExt
import net.torlevo.android.player.business.library.get
import net.torlevo.android.player.business.scene.auxiliary.model.mediator.PLVAuxiliaryMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.auxiliary.viewmodel.PLVAuxiliaryMediaPlayerViewModel
import net.torlevo.android.player.business.scene.auxiliary.viewmodel.api.IPLVAuxiliaryBindingBridge
import net.torlevo.android.player.business.scene.auxiliary.viewmodel.usecase.AuxiliaryCountDownUseCase
import net.torlevo.android.player.business.scene.auxiliary.viewmodel.usecase.AuxiliaryLoadImageUseCase
import net.torlevo.android.player.business.scene.auxiliary.viewmodel.usecase.AuxiliaryMediaDataSourceUseCase
import net.torlevo.android.player.business.scene.auxiliary.viewmodel.usecase.PLVAuxiliaryMediaPlayerViewModelUseCases

/**
 * 辅助场景 轻量化播放器模块依赖
 *
 */
internal val auxiliaryMediaPlayerModule: PLVDependModule = PLVDependModuleExt().apply {
    // Has no dependencies, and each of the three use cases below takes it as its first argument.
    innerProvide(PLVAuxiliaryMediaPlayerDataMediator::class.java.name, object : LazyProviderExt<Any>() {
        override fun onProvide(): Any {
            return PLVAuxiliaryMediaPlayerDataMediator()
        }
    })
    // The second argument's type argument is inferred from the AuxiliaryCountDownUseCase
    // constructor, so get resolves whatever type that parameter declares.
    innerProvide(AuxiliaryCountDownUseCase::class.java.name, object : LazyProviderExt<Any>() {
        override fun onProvide(): Any {
            return AuxiliaryCountDownUseCase(
                get<PLVAuxiliaryMediaPlayerDataMediator>(),
                get()
            )
        }
    })
    innerProvide(AuxiliaryLoadImageUseCase::class.java.name, object : LazyProviderExt<Any>() {
        override fun onProvide(): Any {
            return AuxiliaryLoadImageUseCase(
                get<PLVAuxiliaryMediaPlayerDataMediator>()
            )
        }
    })
    // Besides the mediator it needs the count-down use case and IPLVAuxiliaryBindingBridge, and no
    // provider in this module registers the bridge.
    innerProvide(AuxiliaryMediaDataSourceUseCase::class.java.name, object : LazyProviderExt<Any>() {
        override fun onProvide(): Any {
            return AuxiliaryMediaDataSourceUseCase(
                get<PLVAuxiliaryMediaPlayerDataMediator>(),
                get<AuxiliaryCountDownUseCase>(),
                get<IPLVAuxiliaryBindingBridge>(),
                get()
            )
        }
    })
    // Groups the load-image, count-down and data-source use cases defined above into one object.
    innerProvide(PLVAuxiliaryMediaPlayerViewModelUseCases::class.java.name, object : LazyProviderExt<Any>() {
        override fun onProvide(): Any {
            return PLVAuxiliaryMediaPlayerViewModelUseCases(
                get<AuxiliaryLoadImageUseCase>(),
                get<AuxiliaryCountDownUseCase>(),
                get<AuxiliaryMediaDataSourceUseCase>()
            )
        }

    })
    // Both get calls take their types from the view model's constructor parameters, so changing
    // that signature changes what is resolved here.
    innerProvide(PLVAuxiliaryMediaPlayerViewModel::class.java.name, object : LazyProviderExt<Any>() {
        override fun onProvide(): Any {
            return PLVAuxiliaryMediaPlayerViewModel(
                get(),
                get()
            )
        }
    })
}
