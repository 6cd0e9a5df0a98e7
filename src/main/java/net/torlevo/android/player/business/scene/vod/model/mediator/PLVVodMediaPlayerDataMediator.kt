/*
 * Holds the shared playback context of a VOD player: listener registries, the current token, the
 * play id, the data source and hooks set by the owner. Two payloads are built from this context:
 * an error-log statistics record and a QoS event. All LiveData and event getters read through
 * businessListenerRegistry, and vodMediaResource narrows the current resource to the VOD type.
 * Both builders take a snapshot of whatever is assigned at call time. The registry, currentPlayId
 * and currentDataSource therefore need to be set first, or the fields come out null, zero or
 * empty.
 */
package net.torlevo.android.player.business.scene.vod.model.mediator

import androidx.lifecycle.MutableLiveData

import com.pelrinex.foundationsdk.component.event.PLVMutableEvent
import com.pelrinex.foundationsdk.component.event.asMutable
import com.pelrinex.foundationsdk.component.livedata.PLVLiveDataExt.asMutable
import com.pelrinex.foundationsdk.utils.PLVGsonUtil

import net.torlevo.android.player.business.scene.common.model.api.vo.PLVQosEventVO
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoJsonVO
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaOutputMode
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaRoute
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMainAccountAuthentication
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessError
import net.torlevo.android.player.business.scene.common.player.listener.IPLVMediaPlayerBusinessListenerRegistry
import net.torlevo.android.player.business.scene.vod.model.vo.PLVVodElogStatisticsData
import net.torlevo.android.player.business.scene.vod.model.vo.PLVVodVideoTokenVO
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerEventListenerRegistry
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerStateListenerRegistry
import net.torlevo.android.player.core.api.media.PLVMediaTrackInfo
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOptionStorage
import net.torlevo.android.player.core.api.vo.PLVVodMediaDataSource

class PLVVodMediaPlayerDataMediator {

    /**
     * Backs every getter below. While this is null, each getter returns null, so the resource
     * fields in both payloads become null or empty and bitrate falls back to 0.
     */
    var businessListenerRegistry: IPLVMediaPlayerBusinessListenerRegistry? = null

    var stateListenerRegistry: IPLVMediaPlayerStateListenerRegistry? = null

    var eventListenerRegistry: IPLVMediaPlayerEventListenerRegistry? = null

    var currentVideoToken: PLVVodVideoTokenVO? = null

    /**
     * Copied into both payloads. The QoS event turns null into an empty string.
     */
    var currentPlayId: String? = null

    /**
     * Only its url is read here, and it becomes the QoS playFileId.
     */
    var currentDataSource: PLVVodMediaDataSource? = null

    var getTrafficByteCount: (() -> Long)? = null

    var getMediaTrackInfo: (() -> List<PLVMediaTrackInfo>)? = null

    var getStartTraceContent: (() -> String?)? = null

    /**
     * The only hook that the payload builders read. If it is unset, the elog playerParam stays
     * null.
     */
    var getPlayerOptions: (() -> PLVMediaPlayerOptionStorage)? = null

    /**
     * Defaults to a lambda that returns false, so callers can invoke it without a null check.
     */
    var isAutoContinueEnable: () -> Boolean = { false }

    /**
     * Maps each stored option value to a small map with its category type under "type", its option
     * key under "name" and its value under "value". The resulting list is then serialized to a
     * JSON array string.
     */
    private fun serializePlayerOptions(holder: PLVMediaPlayerOptionStorage): String {
        return PLVGsonUtil.toJson(holder.getValues().map {
            mapOf(
                "type" to it.option.category.type,
                "name" to it.option.key,
                "value" to it.value
            )
        })
    }

    /**
     * errorCode and event are left null for the caller to fill in. For example, with no bit rate
     * selected, bitrate becomes 0. userId2 is filled only when the authentication is a
     * PLVVodMainAccountAuthentication and is null for any other type.
     */
    fun createBasicElogStatisticsData(): PLVVodElogStatisticsData {
        return PLVVodElogStatisticsData(
            bitrate = currentMediaBitRate?.value?.index ?: 0,
            videoId = vodMediaResource?.videoId,
            errorCode = null,
            event = null,
            playId = currentPlayId,
            userId2 = (vodMediaResource?.authentication as? PLVVodMainAccountAuthentication)?.userId,
            viewerId = vodMediaResource?.viewerParam?.viewerId,
            viewerName = vodMediaResource?.viewerParam?.viewerName
        ).apply {
            // Both text sections start as empty strings rather than null.
            logFile.information = ""
            logFile.exception = ""
            // Serialized only when getPlayerOptions is set and returns storage; otherwise this
            // stays null.
            logFile.playerParam = getPlayerOptions?.invoke()?.let(::serializePlayerOptions)
        }
    }

    /**
     * Every field is non-null through orEmpty, so missing context becomes an empty string.
     * sessionId is always empty here, and versionNo is a fixed literal.
     */
    fun createBasicQosEvent(): PLVQosEventVO {
        return PLVQosEventVO(
            playId = currentPlayId.orEmpty(),
            userId = (vodMediaResource?.authentication as? PLVVodMainAccountAuthentication)?.userId.orEmpty(),
            videoId = vodMediaResource?.videoId.orEmpty(),
            sessionId = "",
            playFileId = currentDataSource?.url.orEmpty(),
            thirdViewerId = vodMediaResource?.viewerParam?.viewerId.orEmpty(),
            versionNo = "torlevo-android-media-player-sdk2.1.6-20240719"
        )
    }

    /* ================================== 数据 - Data ================================== */

    /**
     * 获取视频资源
     */
    val vodMediaResource: PLVVodMediaResource?
        get() = currentMediaResource?.value as? PLVVodMediaResource

    /* ================================== 监听器 - Listeners ================================== */

    /**
     * 获取视频资源监听器
     */
    val currentMediaResource: MutableLiveData<PLVMediaResource>?
        get() = businessListenerRegistry?.currentMediaResource?.asMutable()

    /**
     * 获取视频JSON监听器
     */
    val currentVideoJson: MutableLiveData<PLVVodVideoJsonVO>?
        get() = businessListenerRegistry?.vodVideoJson?.asMutable()

    /**
     * 获取线路监听器
     */
    val currentMediaRoute: MutableLiveData<PLVMediaRoute>?
        get() = businessListenerRegistry?.currentMediaRoute?.asMutable()

    /**
     * 获取输出模式监听器
     */
    val currentMediaOutputMode: MutableLiveData<PLVMediaOutputMode>?
        get() = businessListenerRegistry?.currentMediaOutputMode?.asMutable()

    /**
     * 获取码率监听器
     */
    val currentMediaBitRate: MutableLiveData<PLVMediaBitRate>?
        get() = businessListenerRegistry?.currentMediaBitRate?.asMutable()

    /**
     * 获取线路列表监听器
     */
    val supportMediaRoutes: MutableLiveData<List<PLVMediaRoute>>?
        get() = businessListenerRegistry?.supportMediaRoutes?.asMutable()

    /**
     * 获取输出模式列表监听器
     */
    val supportMediaOutputModes: MutableLiveData<List<PLVMediaOutputMode>>?
        get() = businessListenerRegistry?.supportMediaOutputModes?.asMutable()

    /**
     * 获取码率列表监听器
     */
    val supportMediaBitRates: MutableLiveData<List<PLVMediaBitRate>>?
        get() = businessListenerRegistry?.supportMediaBitRates?.asMutable()

    /**
     * 获取Business层错误监听器
     */
    val onBusinessErrorEvent: PLVMutableEvent<PLVMediaPlayerBusinessError>?
        get() = businessListenerRegistry?.onBusinessErrorEvent?.asMutable()

}
