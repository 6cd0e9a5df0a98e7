/*
 * Registers the VOD player's object graph as named lazy providers, each keyed by the Java class
 * name that a later innerGet asks for. Each onProvide builds its object and pulls its dependencies
 * through innerGet. The chain runs from the data mediator and data sources to the repository, then
 * the exception logger and VOD coroutine scope, then the individual use cases, their aggregate and
 * finally the view model. Most providers take the data mediator, so it is the state the graph's
 * parts share. The last two registrations expose the concrete scope and binding bridge under their
 * general types.
 */
package net.torlevo.android.player.business.scene.vod.di

import com.pelrinex.foundationsdk.component.di.PLVDependModule

import kotlinx.coroutines.CoroutineScope

import net.torlevo.android.player.business.library.LazyProviderExt
import net.torlevo.android.player.business.library.PLVDependModuleExt
import net.torlevo.android.player.business.scene.auxiliary.viewmodel.api.IPLVAuxiliaryBindingBridge
import net.torlevo.android.player.business.scene.common.coroutine.PLVMediaPlayerGlobalCoroutineScope
import net.torlevo.android.player.business.scene.common.model.datasource.PLVElogLocalDataSource
import net.torlevo.android.player.business.scene.vod.model.PLVVodMediaPlayerRepo
import net.torlevo.android.player.business.scene.vod.model.datasource.PLVVodMediaLocalDataSource
import net.torlevo.android.player.business.scene.vod.model.datasource.PLVVodMediaNetworkDataSource
import net.torlevo.android.player.business.scene.vod.model.mediator.PLVVodMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.vod.viewmodel.PLVVodMediaPlayerViewModel
import net.torlevo.android.player.business.scene.vod.viewmodel.coroutine.PLVVodMediaPlayerCoroutineScope
import net.torlevo.android.player.business.scene.vod.viewmodel.error.PLVVodMediaPlayerExceptionLogger
import net.torlevo.android.player.business.scene.vod.viewmodel.usecase.PLVVodMediaPlayerViewModelUseCases
import net.torlevo.android.player.business.scene.vod.viewmodel.usecase.VodAuxiliaryBindingBridge
import net.torlevo.android.player.business.scene.vod.viewmodel.usecase.VodGetVideoJsonUseCase
import net.torlevo.android.player.business.scene.vod.viewmodel.usecase.VodGetVideoTokenUseCase
import net.torlevo.android.player.business.scene.vod.viewmodel.usecase.VodMediaDataSourceUseCase
import net.torlevo.android.player.business.scene.vod.viewmodel.usecase.VodMediaInfoUseCase
import net.torlevo.android.player.business.scene.vod.viewmodel.usecase.VodPlayerErrorHandleUseCase
import net.torlevo.android.player.business.scene.vod.viewmodel.usecase.VodQosTraceUseCase
import net.torlevo.android.player.business.scene.vod.viewmodel.usecase.VodRememberPlayProgressUseCase
import net.torlevo.android.player.business.scene.vod.viewmodel.usecase.VodViewLogUseCase

/**
 * VOD模块依赖注入配置
 */
internal val vodMediaPlayerModule: PLVDependModule =
    PLVDependModuleExt().apply {
        // The data mediator takes no dependencies. It is the root that most providers below
        // request by its class.
        innerProvide(
            name = PLVVodMediaPlayerDataMediator::class.java.name,
            lazyProvider = object : LazyProviderExt<Any>() {
                override fun onProvide(): Any {
                    return PLVVodMediaPlayerDataMediator()
                }
            })

        // The network data source is built on top of the mediator, so resolving it may first
        // trigger the mediator's provider.
        innerProvide(
            name = PLVVodMediaNetworkDataSource::class.java.name,
            lazyProvider = object : LazyProviderExt<Any>() {
                override fun onProvide(): Any {
                    val dataMediator = innerGet(PLVVodMediaPlayerDataMediator::class.java)
                    return PLVVodMediaNetworkDataSource(dataMediator)
                }
            })

        innerProvide(
            name = PLVVodMediaLocalDataSource::class.java.name,
            lazyProvider = object : LazyProviderExt<Any>() {
                override fun onProvide(): Any {
                    return PLVVodMediaLocalDataSource()
                }
            })
        // The repository combines the network and local VOD data sources with the log data source.
        // The log data source is not registered in this module and comes from a registration
        // outside it.
        innerProvide(
            name = PLVVodMediaPlayerRepo::class.java.name,
            lazyProvider = object : LazyProviderExt<Any>() {
                override fun onProvide(): Any {
                    val networkDataSource = innerGet(PLVVodMediaNetworkDataSource::class.java)
                    val localDataSource = innerGet(PLVVodMediaLocalDataSource::class.java)
                    val logLocalDataSource = innerGet(PLVElogLocalDataSource::class.java)
                    return PLVVodMediaPlayerRepo(
                        networkDataSource,
                        localDataSource,
                        logLocalDataSource
                    )
                }
            })

        // The exception logger runs on the global scope rather than the VOD scope. The VOD scope's
        // provider requests this logger, so using the VOD scope here would make the two providers
        // need each other.
        innerProvide(
            name = PLVVodMediaPlayerExceptionLogger::class.java.name,
            lazyProvider = object : LazyProviderExt<Any>() {
                override fun onProvide(): Any {
                    val globalScope = innerGet(PLVMediaPlayerGlobalCoroutineScope::class.java)
                    val dataMediator = innerGet(PLVVodMediaPlayerDataMediator::class.java)
                    val repo = innerGet(PLVVodMediaPlayerRepo::class.java)
                    return PLVVodMediaPlayerExceptionLogger(globalScope, dataMediator, repo)
                }
            })

        // The VOD scope is built with the exception logger, so resolving the scope resolves the
        // logger, the repository and the data sources first. Every use case below that takes a
        // scope gets this one.
        innerProvide(
            name = PLVVodMediaPlayerCoroutineScope::class.java.name,
            lazyProvider = object : LazyProviderExt<Any>() {
                override fun onProvide(): Any {
                    val dataMediator = innerGet(PLVVodMediaPlayerDataMediator::class.java)
                    val exceptionLogger = innerGet(PLVVodMediaPlayerExceptionLogger::class.java)
                    return PLVVodMediaPlayerCoroutineScope(dataMediator, exceptionLogger)
                }
            })

        // The binding bridge takes no dependencies. It is later requested both by its concrete
        // class and, at the end of the module, by its interface.
        innerProvide(
            name = VodAuxiliaryBindingBridge::class.java.name,
            lazyProvider = object : LazyProviderExt<Any>() {
                override fun onProvide(): Any {
                    return VodAuxiliaryBindingBridge()
                }
            })

        innerProvide(
            name = VodGetVideoJsonUseCase::class.java.name,
            lazyProvider = object : LazyProviderExt<Any>() {
                override fun onProvide(): Any {
                    val repo = innerGet(PLVVodMediaPlayerRepo::class.java)
                    val dataMediator = innerGet(PLVVodMediaPlayerDataMediator::class.java)
                    return VodGetVideoJsonUseCase(repo, dataMediator)
                }
            })

        // The media-info use case depends only on the mediator, so it carries no scope and makes
        // no repository calls through this wiring.
        innerProvide(
            name = VodMediaInfoUseCase::class.java.name,
            lazyProvider = object : LazyProviderExt<Any>() {
                override fun onProvide(): Any {
                    val dataMediator = innerGet(PLVVodMediaPlayerDataMediator::class.java)
                    return VodMediaInfoUseCase(dataMediator)
                }
            })

        innerProvide(
            name = VodGetVideoTokenUseCase::class.java.name,
            lazyProvider = object : LazyProviderExt<Any>() {
                override fun onProvide(): Any {
                    val repo = innerGet(PLVVodMediaPlayerRepo::class.java)
                    val dataMediator = innerGet(PLVVodMediaPlayerDataMediator::class.java)
                    return VodGetVideoTokenUseCase(repo, dataMediator)
                }
            })

        // This provider requests VodRememberPlayProgressUseCase, which is registered further down.
        // That works because innerGet runs inside onProvide and not at registration, so the order
        // of registration need not follow the order of dependencies.
        innerProvide(
            name = VodMediaDataSourceUseCase::class.java.name,
            lazyProvider = object : LazyProviderExt<Any>() {
                override fun onProvide(): Any {
                    val repo = innerGet(PLVVodMediaPlayerRepo::class.java)
                    val vodMediaInfoUseCase = innerGet(VodMediaInfoUseCase::class.java)
                    val vodRememberPlayProgressUseCase =
                        innerGet(VodRememberPlayProgressUseCase::class.java)
                    // The bridge is asked for by its concrete class here, not through the
                    // IPLVAuxiliaryBindingBridge key registered at the end.
                    val auxiliaryBindingBridge = innerGet(VodAuxiliaryBindingBridge::class.java)
                    val dataMediator = innerGet(PLVVodMediaPlayerDataMediator::class.java)
                    return VodMediaDataSourceUseCase(
                        repo,
                        vodMediaInfoUseCase,
                        vodRememberPlayProgressUseCase,
                        auxiliaryBindingBridge,
                        dataMediator
                    )
                }
            })

        // The view-log, error-handling and QoS trace use cases all receive the VOD coroutine
        // scope, so their work runs under the scope built from the exception logger.
        innerProvide(
            name = VodViewLogUseCase::class.java.name,
            lazyProvider = object : LazyProviderExt<Any>() {
                override fun onProvide(): Any {
                    val scope = innerGet(PLVVodMediaPlayerCoroutineScope::class.java)
                    val repo = innerGet(PLVVodMediaPlayerRepo::class.java)
                    val dataMediator = innerGet(PLVVodMediaPlayerDataMediator::class.java)
                    return VodViewLogUseCase(scope, repo, dataMediator)
                }
            })

        innerProvide(
            name = VodPlayerErrorHandleUseCase::class.java.name,
            lazyProvider = object : LazyProviderExt<Any>() {
                override fun onProvide(): Any {
                    val scope = innerGet(PLVVodMediaPlayerCoroutineScope::class.java)
                    val dataMediator = innerGet(PLVVodMediaPlayerDataMediator::class.java)
                    return VodPlayerErrorHandleUseCase(scope, dataMediator)
                }
            })

        innerProvide(
            name = VodQosTraceUseCase::class.java.name,
            lazyProvider = object : LazyProviderExt<Any>() {
                override fun onProvide(): Any {
                    val scope = innerGet(PLVVodMediaPlayerCoroutineScope::class.java)
                    val dataMediator = innerGet(PLVVodMediaPlayerDataMediator::class.java)
                    val repo = innerGet(PLVVodMediaPlayerRepo::class.java)
                    return VodQosTraceUseCase(scope, dataMediator, repo)
                }
            })
        // The play-progress use case is also a dependency of the media data source use case above,
        // so it is resolved by whichever of those two is requested first.
        innerProvide(
            name = VodRememberPlayProgressUseCase::class.java.name,
            lazyProvider = object : LazyProviderExt<Any>() {
                override fun onProvide(): Any {
                    val scope = innerGet(PLVVodMediaPlayerCoroutineScope::class.java)
                    val repo = innerGet(PLVVodMediaPlayerRepo::class.java)
                    val dataMediator = innerGet(PLVVodMediaPlayerDataMediator::class.java)
                    return VodRememberPlayProgressUseCase(scope, repo, dataMediator)
                }
            })

        // The aggregate gathers all eight use cases. Resolving it walks the full use-case graph,
        // including the repository and the VOD scope.
        innerProvide(
            name = PLVVodMediaPlayerViewModelUseCases::class.java.name,
            lazyProvider = object : LazyProviderExt<Any>() {
                override fun onProvide(): Any {
                    val vodGetVideoJsonUseCase = innerGet(VodGetVideoJsonUseCase::class.java)
                    val vodMediaInfoUseCase = innerGet(VodMediaInfoUseCase::class.java)
                    val vodGetVideoTokenUseCase = innerGet(VodGetVideoTokenUseCase::class.java)
                    val vodMediaDataSourceUseCase = innerGet(VodMediaDataSourceUseCase::class.java)
                    val vodViewLogUseCase = innerGet(VodViewLogUseCase::class.java)
                    val vodPlayerErrorHandleUseCase =
                        innerGet(VodPlayerErrorHandleUseCase::class.java)
                    val vodQosTraceUseCase = innerGet(VodQosTraceUseCase::class.java)
                    val vodRememberPlayProgressUseCase =
                        innerGet(VodRememberPlayProgressUseCase::class.java)
                    return PLVVodMediaPlayerViewModelUseCases(
                        vodGetVideoJsonUseCase,
                        vodMediaInfoUseCase,
                        vodGetVideoTokenUseCase,
                        vodMediaDataSourceUseCase,
                        vodViewLogUseCase,
                        vodPlayerErrorHandleUseCase,
                        vodQosTraceUseCase,
                        vodRememberPlayProgressUseCase
                    )
                }
            })
        // The view model receives the same scope, repository and mediator keys that its use cases
        // were built from, along with the aggregated use cases.
        innerProvide(
            name = PLVVodMediaPlayerViewModel::class.java.name,
            lazyProvider = object : LazyProviderExt<Any>() {
                override fun onProvide(): Any {
                    val scope = innerGet(PLVVodMediaPlayerCoroutineScope::class.java)
                    val repo = innerGet(PLVVodMediaPlayerRepo::class.java)
                    val vodMediaPlayerViewModelUseCases =
                        innerGet(PLVVodMediaPlayerViewModelUseCases::class.java)
                    val dataMediator = innerGet(PLVVodMediaPlayerDataMediator::class.java)
                    return PLVVodMediaPlayerViewModel(
                        scope,
                        repo,
                        vodMediaPlayerViewModelUseCases,
                        dataMediator
                    )
                }
            })
        // A request for the general CoroutineScope key returns what the
        // PLVVodMediaPlayerCoroutineScope key resolves to, so both names reach the VOD scope
        // rather than a separate scope.
        innerProvide(
            name = CoroutineScope::class.java.name,
            lazyProvider = object : LazyProviderExt<Any>() {
                override fun onProvide(): Any {
                    return innerGet(PLVVodMediaPlayerCoroutineScope::class.java)
                }
            })

        // A request for the interface key returns what the concrete VodAuxiliaryBindingBridge key
        // resolves to, so code that asks by either name reaches the bridge through that provider.
        innerProvide(
            name = IPLVAuxiliaryBindingBridge::class.java.name,
            lazyProvider = object : LazyProviderExt<Any>() {
                override fun onProvide(): Any {
                    return innerGet(VodAuxiliaryBindingBridge::class.java)
                }
            })
    }
