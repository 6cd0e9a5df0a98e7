/*
 * Declares the read-only view of the player business layer: two event streams for business errors
 * and auto-continue, plus LiveData holding the current resource, play stage, route, bit rate and
 * output mode beside the lists those current values come from. Consumers only observe these; the
 * implementing class owns the mutable sources and writes to them. The one writable member is
 * vodTokenRequestListener, which resetListeners puts back to its default.
 */
package net.torlevo.android.player.business.scene.common.player.listener

import androidx.lifecycle.LiveData
import com.pelrinex.foundationsdk.component.event.PLVEvent
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoJsonVO
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaOutputMode
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayStage
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaRoute
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessError
import net.torlevo.android.player.business.scene.common.player.listener.callback.IPLVVodMediaTokenRequestListener
import net.torlevo.android.player.business.scene.common.player.listener.event.PLVMediaPlayerAutoContinueEvent

interface IPLVMediaPlayerBusinessListenerRegistry {

    /**
     * 具体业务错误事件
     * - 当某个播放阶段出现问题而导致播放失败时，回调此事件
     */
    val onBusinessErrorEvent: PLVEvent<PLVMediaPlayerBusinessError>

    /**
     * Event stream of PLVMediaPlayerAutoContinueEvent payloads, exposed as a PLVEvent like
     * onBusinessErrorEvent rather than as LiveData state.
     */
    val onAutoContinueEvent: PLVEvent<PLVMediaPlayerAutoContinueEvent>

    /**
     * 当前播放资源
     */
    val currentMediaResource: LiveData<PLVMediaResource>

    /**
     * LiveData form of the business error: it keeps the latest value for observers that attach
     * after the error, unlike onBusinessErrorEvent.
     */
    val businessErrorState: LiveData<PLVMediaPlayerBusinessError>

    /**
     * List counterpart of currentMediaRoute, holding the routes offered for the current resource.
     */
    val supportMediaRoutes: LiveData<List<PLVMediaRoute>>

    /**
     * 当前播放阶段
     */
    val currentPlayStage: LiveData<PLVMediaPlayStage>

    /**
     * Route now in use.
     */
    val currentMediaRoute: LiveData<PLVMediaRoute>

    /**
     * 可支持的码率集合
     */
    val supportMediaBitRates: LiveData<List<PLVMediaBitRate>>

    /**
     * 当前码率
     */
    val currentMediaBitRate: LiveData<PLVMediaBitRate>

    /**
     * Output modes that can be chosen; currentMediaOutputMode holds the one in effect.
     */
    val supportMediaOutputModes: LiveData<List<PLVMediaOutputMode>>

    /**
     * 当前播放器输出模式
     */
    val currentMediaOutputMode: LiveData<PLVMediaOutputMode>

    /**
     * vod token 请求监听器
     */
    var vodTokenRequestListener: IPLVVodMediaTokenRequestListener?

    /**
     * vod 视频信息 json
     */
    val vodVideoJson: LiveData<PLVVodVideoJsonVO>

    /**
     * 重置所有注册的监听器
     * - 重置 [vodTokenRequestListener]
     */
    fun resetListeners()
}
