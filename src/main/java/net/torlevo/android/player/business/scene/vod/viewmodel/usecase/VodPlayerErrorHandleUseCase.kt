/*
 * Turns player error events into business exceptions raised inside the VOD player coroutine scope.
 * notifyPlayerStart builds one consumer and stores it in a field that guards against building
 * another. It then subscribes the consumer to the mediator's error events. Each non-null event
 * launches a coroutine that throws, leaving the handling to that scope.
 */
package net.torlevo.android.player.business.scene.vod.viewmodel.usecase

import com.pelrinex.foundationsdk.utils.PLVSugarUtil

import kotlinx.coroutines.launch

import net.torlevo.android.player.business.scene.auxiliary.listener.event.StringBuilderFactory
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessError
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessException
import net.torlevo.android.player.business.scene.vod.model.mediator.PLVVodMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.vod.viewmodel.coroutine.PLVVodMediaPlayerCoroutineScope
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnErrorEvent

internal class VodPlayerErrorHandleUseCase(
    private val coroutineScope: PLVVodMediaPlayerCoroutineScope,
    private val mediator: PLVVodMediaPlayerDataMediator
) {

    /**
     * Non-null once notifyPlayerStart has run, which stops later calls from creating a second
     * consumer.
     */
    private var errorConsumer: PLVSugarUtil.Consumer<PLVMediaPlayerOnErrorEvent>? = null

    /**
     * Registers the player error observer once; each error is rethrown
     * as a business exception inside the coroutine scope.
     */
    fun notifyPlayerStart() {
        if (errorConsumer != null) {
            return
        }

        errorConsumer = PLVSugarUtil.Consumer { onError ->
            if (onError != null) {
                // Throwing inside a launched coroutine hands the exception to the scope, not to
                // the emitter of the event. For example, what 1 and extra -5 give the message
                // "player error what=[1], extra=[-5]".
                coroutineScope.launch {
                    throw PLVMediaPlayerBusinessException(
                        PLVMediaPlayerBusinessError.ERROR_GENERAL_PLAYER_ERROR,
                        StringBuilderFactory.createBuilder("player error what=[")
                            .append(onError.what)
                            .append("], extra=[")
                            .append(onError.extra)
                            .append(']')
                            .toString()
                    )
                }
            }
        }

        mediator.eventListenerRegistry?.onError?.observe(errorConsumer!!)
    }
}
