/*
 * Builds the ordered list of play targets for one VOD video from the mediator's current video
 * JSON, then steps through it: head adverts, opening teaser, main content with its player options,
 * ending teaser and tail adverts. setupPlayTargetContent must run first, because it stores the
 * output event, registers the completion listener and builds or refreshes the list before choosing
 * the start stage. The current target moves forward on a player completion event, when an advert
 * or teaser finishes, or at once when no auxiliary view is bound and the stage is not the main
 * content. Each move posts the target to the stored event and the auxiliary bridge, and posts its
 * stage to the business listener registry. State is kept in four private fields, which onCleared
 * resets in part.
 */
package net.torlevo.android.player.business.scene.vod.viewmodel.usecase

import com.pelrinex.foundationsdk.component.di.IPLVLifecycleAwareDependComponent
import com.pelrinex.foundationsdk.component.event.PLVMutableEvent
import com.pelrinex.foundationsdk.component.event.asMutable
import com.pelrinex.foundationsdk.component.livedata.PLVLiveDataExt.asMutable
import com.pelrinex.foundationsdk.component.livedata.PLVLiveDataExt.setOrPostValue
import com.pelrinex.foundationsdk.log.PLVCommonLog
import com.pelrinex.foundationsdk.utils.PLVDnsUtil
import com.pelrinex.foundationsdk.utils.PLVSugarUtil
import com.pelrinex.foundationsdk.utils.PLVTimeUnit
import com.pelrinex.foundationsdk.utils.PLVTimeUnit.Companion.seconds
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toCollection
import kotlinx.coroutines.withContext
import net.torlevo.android.player.business.scene.auxiliary.model.vo.PLVAdvertMediaDataSource
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoJsonVO
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoType
import net.torlevo.android.player.business.scene.common.model.api.vo.headTeaserTime
import net.torlevo.android.player.business.scene.common.model.api.vo.headTeaserUrl
import net.torlevo.android.player.business.scene.common.model.api.vo.isNotAllowHttpDns
import net.torlevo.android.player.business.scene.common.model.api.vo.isNotSupportMediaCodec
import net.torlevo.android.player.business.scene.common.model.api.vo.isShowHeadTeaser
import net.torlevo.android.player.business.scene.common.model.api.vo.isShowTailTeaser
import net.torlevo.android.player.business.scene.common.model.api.vo.isVrmEncrypted
import net.torlevo.android.player.business.scene.common.model.api.vo.tailTeaserTime
import net.torlevo.android.player.business.scene.common.model.api.vo.tailTeaserUrl
import net.torlevo.android.player.business.scene.common.model.api.vo.tsCdnList
import net.torlevo.android.player.business.scene.common.model.api.vo.videoType
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayStage
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayTargetContent
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessError
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessException
import net.torlevo.android.player.business.scene.vod.model.PLVVodMediaPlayerRepo
import net.torlevo.android.player.business.scene.vod.model.mediator.PLVVodMediaPlayerDataMediator
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnCompletedEvent
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOption
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOptionEnum
import net.torlevo.android.player.core.api.vo.PLVVodMediaDataSource

/**
 * The mediator supplies the current resource, video JSON, token, media route and listener
 * registries, and the constructed data source is written back to it.
 */
internal class VodMediaDataSourceUseCase(
    private val repo: PLVVodMediaPlayerRepo,
    private val mediaInfoUseCase: VodMediaInfoUseCase,
    private val rememberPlayProgressUseCase: VodRememberPlayProgressUseCase,
    private val vodAuxiliaryBindingBridge: VodAuxiliaryBindingBridge,
    private val mediator: PLVVodMediaPlayerDataMediator,
) : IPLVLifecycleAwareDependComponent {

    /**
     * Any non-null completion event advances to the next target; a null event is ignored.
     */
    private val completedListener: PLVSugarUtil.Consumer<PLVMediaPlayerOnCompletedEvent> =
        object : PLVSugarUtil.Consumer<PLVMediaPlayerOnCompletedEvent> {
            override fun accept(t: PLVMediaPlayerOnCompletedEvent?) {
                t ?: return
                playNextContent()
            }
        }

    /**
     * Throws a business exception when the current resource is not a PLVVodMediaResource or has no
     * videoId.
     */
    suspend fun setupPlayTargetContent(
        outMediaPlayTargetContent: PLVMutableEvent<PLVMediaPlayTargetContent>,
        startStage: PLVMediaPlayStage = PLVMediaPlayStage.HEAD_ADVERT,
    ) {
        targetContentEvent = outMediaPlayTargetContent
        val videoId = (mediator.currentMediaResource?.value as? PLVVodMediaResource)?.videoId
            ?: throw PLVMediaPlayerBusinessException(
                PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_JSON,
                "setupPlayTargetContent currentMediaResource videoId is null"
            )
        // For the same video with a list already built, only the main entry is regenerated, so a
        // changed URL, token or route is picked up while adverts and teasers stay as they were.
        if (videoId == this.videoId && targetContents != null) {
            updateMainContent()
        } else {
            this.videoId = videoId
            currentTargetContent = null
            targetContents = null
            // Playback completion of the main content is what drives the move to the ending teaser
            // and tail adverts.
            mediator.eventListenerRegistry?.onCompleted?.observe(completedListener)
            preparePlayTargetContents()
        }
        // With the default HEAD_ADVERT, the first item in the list is chosen, whatever its stage.
        switchToStage(startStage)
    }

    /**
     * Clearing videoId and the list forces the next setup to rebuild everything;
     * targetContentEvent is left as it is.
     */
    override fun onCleared() {
        currentTargetContent = null
        targetContents = null
        videoId = null
    }

    // Play order: head adverts, opening teaser, main content, ending teaser, tail adverts
    private suspend fun preparePlayTargetContents() {
        // The list is fully built before any stage is switched. A missing video JSON or URL throws
        // here and leaves targetContents null, so the next setup builds the whole list again.
        targetContents = flow {
            generateAdvertDataSource(PLVMediaPlayStage.HEAD_ADVERT).forEach {
                emit(it)
            }
            generatePlayerOpeningDataSource()?.also {
                emit(it)
            }
            // The main entry is always emitted, and generating it also stores the data source on
            // the mediator.
            generateMainDataSource().also { dataSource ->
                generateMainPlayerOption(dataSource).also { options ->
                    PLVMediaPlayTargetContent(
                        stage = PLVMediaPlayStage.MAIN_CONTENT,
                        playerOptions = options,
                        dataSource = dataSource
                    ).also {
                        emit(it)
                    }
                }
            }
            generatePlayerEndingDataSource()?.also {
                emit(it)
            }
            generateAdvertDataSource(PLVMediaPlayStage.TAIL_ADVERT).forEach {
                emit(it)
            }
        }.toCollection(ArrayList())
    }

    /**
     * Returns silently when no list exists or it has no MAIN_CONTENT entry. Otherwise it rebuilds
     * the main data source and options and writes them into the same slot, which works because the
     * list was collected into an ArrayList. currentTargetContent is not updated here.
     */
    suspend fun updateMainContent() {
        val currentContentIndex = targetContents?.indexOfFirst {
            it.stage == PLVMediaPlayStage.MAIN_CONTENT
        }?.takeIf {
            it >= 0
        } ?: return
        targetContents?.elementAtOrNull(currentContentIndex)
            ?: return
        generateMainDataSource().let { dataSource ->
            generateMainPlayerOption(dataSource).let { options ->
                PLVMediaPlayTargetContent(
                    stage = PLVMediaPlayStage.MAIN_CONTENT,
                    playerOptions = options,
                    dataSource = dataSource
                )
            }
        }.also { newContent ->
            (targetContents as? MutableList<PLVMediaPlayTargetContent>)?.set(
                currentContentIndex,
                newContent
            )
        }
    }

    /**
     * Throws when no video JSON is loaded. Seed, token, nkv, hlsPrivate and viewer id are each
     * passed as a string, or as null when the source value is missing.
     */
    private suspend fun generateMainPlayerOption(
        source: PLVVodMediaDataSource
    ): List<PLVMediaPlayerOption> {
        val videoJsonVO = mediator.currentVideoJson?.value ?: throw PLVMediaPlayerBusinessException(
            PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_JSON,
            "generatePlayerOption require video json, but current video json is null"
        )
        val currentVideoToken = mediator.currentVideoToken
        val internalOption = PLVMediaPlayerOptionEnum.Internal
        return ArrayList<PLVMediaPlayerOption>().also {
            it.add(internalOption.KEY_SEED.value(videoJsonVO.seed_const?.toString()))
            it.add(internalOption.KEY_TOKEN.value(currentVideoToken?.tokenData?.token))
            it.add(internalOption.FF_CONST.value(videoJsonVO.nkv?.toString()))
            it.add(internalOption.HLS_PRIVATE.value(videoJsonVO.hlsPrivate?.toString()))
            it.add(internalOption.VIEWER_ID.value(currentVideoToken?.tokenData?.viewerId))
            // A value of "0" turns off hardware decoding for videos flagged as not supporting
            // MediaCodec.
            if (videoJsonVO.isNotSupportMediaCodec()) {
                it.add(PLVMediaPlayerOptionEnum.USE_MEDIA_CODEC.value("0"))
            }
            // With auto-continue on, playback starts at the remembered progress of the current VOD
            // resource.
            if (mediator.isAutoContinueEnable() && mediator.vodMediaResource != null) {
                rememberPlayProgressUseCase.getLastPlayProgress(mediator.vodMediaResource!!).also { last ->
                    it.add(PLVMediaPlayerOptionEnum.SEEK_AT_START.value(last.toString()))
                }
            }
            // This list is empty unless the video is encrypted M3U8 and all host lookups succeed.
            it.addAll(buildHttpDnsOptions(videoJsonVO, source))
            val ua = "torlevo-android-media-player-sdk2.1.6-20240719 ${System.getProperty("http.agent")}"
            it.add(internalOption.USER_AGENT.value(ua))
        }
    }

    /**
     * Runs in coroutineScope so that the pdx download can switch to the IO dispatcher.
     */
    private suspend fun generateMainDataSource(): PLVVodMediaDataSource = coroutineScope {
        val videoJsonVO = mediator.currentVideoJson?.value ?: throw PLVMediaPlayerBusinessException(
            PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_JSON,
            "generateMediaDataSource require video json, but current video json is null"
        )
        val url = mediaInfoUseCase.currentVideoUrl() ?: throw PLVMediaPlayerBusinessException(
            PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_JSON,
            "video url is null"
        )
        // split always yields at least one part, so this keeps the text before the first '?'.
        val urlWithoutParams = url.split("?").let { parts ->
            if (parts.isNotEmpty()) parts[0] else url
        }
        var pdxLocal: ByteArray? = null
        val actualUrl = if (videoJsonVO.isVrmEncrypted() == true && urlWithoutParams.endsWith(".pdx")) {
            val pdx = withContext(Dispatchers.IO) {
                repo.getPdxBytes(url)
            }
            // A null download fails the whole build with ERROR_GET_VIDEO_PDX.
            pdxLocal = pdx ?: throw PLVMediaPlayerBusinessException(
                PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_PDX,
                "video pdx is null"
            )
            url.substringBeforeLast('/')
        } else {
            url
        }

        return@coroutineScope PLVVodMediaDataSource(
            url = actualUrl,
            m3u8Data = pdxLocal
        ).also {
            // Writing to the mediator here means each rebuild, including updateMainContent,
            // replaces the shared data source.
            mediator.currentDataSource = it
        }
    }

    /**
     * Returns null when there is no head teaser URL, the teaser is switched off, or its time is
     * zero or below. The teaser is treated as a video only when the URL ends in ".mp4" in any
     * case, and it cannot be skipped.
     */
    private fun generatePlayerOpeningDataSource(): PLVMediaPlayTargetContent? {
        val videoJsonVO = mediator.currentVideoJson?.value ?: throw PLVMediaPlayerBusinessException(
            PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_JSON,
            "generateMediaDataSource require video json, but current video json is null"
        )
        val url = videoJsonVO.headTeaserUrl() ?: return null
        if (!videoJsonVO.isShowHeadTeaser() || videoJsonVO.headTeaserTime().value <= 0) return null
        return PLVMediaPlayTargetContent(
            stage = PLVMediaPlayStage.PLAYER_OPENING,
            playerOptions = emptyList(),
            dataSource = PLVAdvertMediaDataSource(
                advertId = url,
                url = url,
                isImage = !url.endsWith(".mp4", true),
                clickNavigationUrl = null,
                duration = videoJsonVO.headTeaserTime(),
                canSkip = false,
                beforeSkipDuration = null,
                onFinishAdvert = {
                    playNextContent()
                }
            )
        )
    }

    /**
     * Location "1" selects head adverts and "3" selects tail adverts, and any other stage gets an
     * empty list, as does a missing adMatter. Missing fields get defaults: a hashCode id, an empty
     * URL, video type, zero duration and no skip. Example: timesize 5, skipenabled true and
     * skiptime 3 give a 5-second advert that can be skipped after 3 seconds.
     */
    private fun generateAdvertDataSource(stage: PLVMediaPlayStage): List<PLVMediaPlayTargetContent> {
        val videoJsonVO = mediator.currentVideoJson?.value ?: throw PLVMediaPlayerBusinessException(
            PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_JSON,
            "generateMediaDataSource require video json, but current video json is null"
        )
        return videoJsonVO.adMatter?.asSequence()?.filterNotNull()?.filter { matter ->
            when (stage) {
                PLVMediaPlayStage.HEAD_ADVERT -> matter.location == "1"
                PLVMediaPlayStage.TAIL_ADVERT -> matter.location == "3"
                else -> false
            }
        }?.map { matter ->
            PLVAdvertMediaDataSource(
                advertId = matter.adid ?: matter.hashCode().toString(),
                url = matter.matterurl.orEmpty(),
                isImage = (matter.adtype ?: 0) == 1,
                clickNavigationUrl = matter.addrurl,
                duration = (matter.timesize ?: 0).seconds(),
                canSkip = (matter.skipenabled ?: false),
                beforeSkipDuration = (matter.skiptime ?: 0).seconds(),
                onFinishAdvert = {
                    playNextContent()
                }
            )
        }?.map { advertDataSource ->
            PLVMediaPlayTargetContent(
                stage = stage,
                playerOptions = emptyList(),
                dataSource = advertDataSource
            )
        }?.toList() ?: emptyList()
    }

    /**
     * Works like the opening teaser, using the tail teaser URL, flag and time, and returns null on
     * the same conditions.
     */
    private fun generatePlayerEndingDataSource(): PLVMediaPlayTargetContent? {
        val videoJsonVO = mediator.currentVideoJson?.value ?: throw PLVMediaPlayerBusinessException(
            PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_JSON,
            "generateMediaDataSource require video json, but current video json is null"
        )
        val url = videoJsonVO.tailTeaserUrl() ?: return null
        if (!videoJsonVO.isShowTailTeaser() || videoJsonVO.tailTeaserTime().value <= 0) return null
        return PLVMediaPlayTargetContent(
            stage = PLVMediaPlayStage.PLAYER_ENDING,
            playerOptions = emptyList(),
            dataSource = PLVAdvertMediaDataSource(
                advertId = url,
                url = url,
                isImage = !url.endsWith(".mp4", true),
                clickNavigationUrl = null,
                duration = videoJsonVO.tailTeaserTime(),
                canSkip = false,
                beforeSkipDuration = null,
                onFinishAdvert = {
                    playNextContent()
                }
            )
        )
    }

    /**
     * currentTargetContent must be set before playNextIfUnbound, because playNextContent finds the
     * next item by the current item's position.
     */
    private fun updateCurrentPlayTarget(playTargetContent: PLVMediaPlayTargetContent) {
        currentTargetContent = playTargetContent
        targetContentEvent?.post(playTargetContent)
        vodAuxiliaryBindingBridge.mediaPlayTargetContent
            .asMutable()
            .post(currentTargetContent)
        mediator.businessListenerRegistry?.currentPlayStage?.asMutable()?.setOrPostValue(playTargetContent.stage)
        PLVCommonLog.i(logTag, "updateCurrentPlayTarget, stage = ${playTargetContent.stage}, dataSource = ${playTargetContent.dataSource}")
        playNextIfUnbound()
    }

    /**
     * Picks the first entry whose stage is not before the requested one in the enum order. When
     * nothing matches, or no list exists, nothing is posted.
     */
    private fun switchToStage(stage: PLVMediaPlayStage) {
        targetContents?.firstOrNull { it.stage >= stage }?.also {
            updateCurrentPlayTarget(it)
        }
    }

    /**
     * indexOf compares by equality. If the current item is null or no longer in the list, the
     * index is -1 and playback moves to the first entry. Past the last entry, only END_STAGE is
     * posted and the current target stays as it was.
     */
    private fun playNextContent() {
        val contents = targetContents ?: return
        val nextIndex = contents.indexOf(currentTargetContent) + 1
        if (nextIndex >= contents.size) {
            mediator.businessListenerRegistry?.currentPlayStage?.asMutable()?.setOrPostValue(PLVMediaPlayStage.END_STAGE)
            return
        }
        updateCurrentPlayTarget(contents[nextIndex])
    }

    /**
     * When no auxiliary view is bound, adverts and teasers are passed over at once through a chain
     * of updateCurrentPlayTarget calls. Example: for [head advert, main, tail advert], setup stops
     * on main, and completing main passes over the tail advert and ends with END_STAGE.
     */
    private fun playNextIfUnbound() {
        if (vodAuxiliaryBindingBridge.isBinding) {
            return
        }
        if (currentTargetContent?.stage != PLVMediaPlayStage.MAIN_CONTENT) {
            playNextContent()
        }
    }

    // Resolves the key host and the ts CDN host up front; any failure falls back to no DNS options
    private fun buildHttpDnsOptions(
        videoJsonVO: PLVVodVideoJsonVO,
        source: PLVVodMediaDataSource
    ): List<PLVMediaPlayerOption> {
        // The video host goes to the *_KEY options, and the ts CDN entry for the current route
        // goes to the plain and SSL address options.
        if (videoJsonVO.videoType == PLVVodVideoType.ENCRYPTED_M3U8 && !(videoJsonVO.isNotAllowHttpDns())) {
            return runCatching {
                val httpUrl = source.url
                val host = URL(httpUrl).host
                val tsIndex = mediator.currentMediaRoute?.value?.index
                    ?: Int.MAX_VALUE
                val tsUrl = videoJsonVO.tsCdnList[tsIndex]
                val httpUrlIp = PLVDnsUtil.getIP(httpUrl)
                val tsIp = PLVDnsUtil.getIP(tsUrl)
                // Throws IllegalArgumentException when any value is null or blank, which leaves no
                // DNS options.
                requireNonBlank(httpUrlIp, host, tsIp, tsUrl)
                val internalOption = PLVMediaPlayerOptionEnum.Internal
                listOf(
                    internalOption.IP_ADDR.value(tsIp),
                    internalOption.IP_HOST.value(tsUrl),
                    internalOption.IP_ADDR_SSL.value(tsIp),
                    internalOption.IP_HOST_SSL.value(tsUrl),
                    internalOption.IP_ADDR_KEY.value(httpUrlIp),
                    internalOption.IP_HOST_KEY.value(host),
                )
            }.getOrElse { emptyList() }
        }
        return emptyList()
    }

    /**
     * Treats null and blank alike as failures; with no arguments it passes.
     */
    private fun requireNonBlank(vararg values: String?) {
        require(values.all { it?.isNotBlank() == true })
    }

    /**
     * Replaced on every setup; every later target change is posted to it.
     */
    private var targetContentEvent: PLVMutableEvent<PLVMediaPlayTargetContent>? = null
    /**
     * The video the current list was built for, compared in setupPlayTargetContent to choose
     * between refresh and rebuild.
     */
    private var videoId: String? = null
    /**
     * Ordered playlist, null until a build succeeds; it is an ArrayList so that updateMainContent
     * can replace the main slot.
     */
    private var targetContents: List<PLVMediaPlayTargetContent>? = null
    /**
     * The target being shown; playNextContent advances from its position in targetContents.
     */
    private var currentTargetContent: PLVMediaPlayTargetContent? = null

    companion object {
        private val logTag = "VodMediaDataSourceUseCase"
    }

}
