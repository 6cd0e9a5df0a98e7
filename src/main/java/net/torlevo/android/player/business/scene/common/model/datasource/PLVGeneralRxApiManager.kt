/*
 * Turns suspend API calls that return a Result into RxJava Observables. Each Observable emits
 * exactly one value and then completes, or it fails with the Result's error. subscribeScope runs
 * the suspend block with runBlocking inside Observable.create, so the call blocks whichever thread
 * subscribes. emitResult then turns the Result into emitter calls.
 */
package net.torlevo.android.player.business.scene.common.model.datasource

import androidx.annotation.IntRange
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoListResponseVO
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodAuthentication

/**
 * 将协程接口封装为 Rx Observable
 */
internal object PLVGeneralRxApiManager {

    private fun <T> subscribeScope(
        block: suspend CoroutineScope.() -> Result<T>
    ): Observable<T> = Observable.create {
        runBlocking { emitResult(block(), it) }
    }

    private fun <T> emitResult(result: Result<T>, emitter: ObservableEmitter<T>) {
        result.onSuccess {
            emitter.onNext(it ?: throw NullPointerException())
            emitter.onComplete()
        }.onFailure {
            // tryOnError is used so that an error arriving after the subscriber has disposed is
            // dropped rather than sent to the global RxJava error handler.
            emitter.tryOnError(it ?: throw NullPointerException())
        }
    }

    /**
     * @param pageNum 页码，从 1 开始
     */
    fun getVodVideoList(
        authentication: PLVVodAuthentication,
        @IntRange(from = 1) pageNum: Int,
        pageSize: Int
    ): Observable<PLVVodVideoListResponseVO> = subscribeScope {
        PLVGeneralApiManager.getVodVideoList(authentication, pageNum, pageSize)
    }
}
