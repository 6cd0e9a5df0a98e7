/*
 * Gives the VOD player one entry point for its data: view logs, QoS events, sign tokens, video
 * JSON and pdx bytes go to or come from the network data source, while playback progress is read,
 * written and cleared through the local data source. Each method passes its argument straight
 * through and returns the source's result unchanged, except sendElog, which saves an elog locally
 * and sends it over the network at the same time. No state is kept beyond the three sources given
 * to the constructor.
 */
package net.torlevo.android.player.business.scene.vod.model

import com.pelrinex.foundationsdk.utils.PLVGsonUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVQosEventVO
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoJsonVO
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodViewLogVO
import net.torlevo.android.player.business.scene.common.model.datasource.PLVElogLocalDataSource
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessException
import net.torlevo.android.player.business.scene.vod.model.datasource.PLVVodMediaLocalDataSource
import net.torlevo.android.player.business.scene.vod.model.datasource.PLVVodMediaNetworkDataSource
import net.torlevo.android.player.business.scene.vod.model.vo.PLVVodElogStatisticsData
import net.torlevo.android.player.business.scene.vod.model.vo.PLVVodVideoTokenVO

internal class PLVVodMediaPlayerRepo(
    private val networkDataSource: PLVVodMediaNetworkDataSource,
    private val localDataSource: PLVVodMediaLocalDataSource,
    private val elogLocalDataSource: PLVElogLocalDataSource
) {
    /**
     * 发送观看日志
     */
    suspend fun sendViewLog(viewLogVO: PLVVodViewLogVO) {
        networkDataSource.sendViewLog(viewLogVO)
    }

    /**
     * 获取点播视频signToken
     */
    @Throws(PLVMediaPlayerBusinessException::class)
    suspend fun getVideoToken(mediaResource: PLVVodMediaResource): PLVVodVideoTokenVO? {
        // The @Throws annotation only declares PLVMediaPlayerBusinessException for Java callers;
        // Kotlin callers are not made to catch it, and whatever the network source throws reaches
        // the caller.
        return networkDataSource.getVideoToken(mediaResource)
    }

    /**
     * 发送遥测事件
     */
    suspend fun sendQosEvent(qosEventVO: PLVQosEventVO) {
        networkDataSource.sendQosEvent(qosEventVO)
    }

    /**
     * 更新播放历史进度
     *
     * @param mediaResource 媒体资源
     * @param progress 进度
     */
    suspend fun updatePlayProgress(mediaResource: PLVVodMediaResource, progress: Long) {
        localDataSource.updatePlayProgress(mediaResource, progress)
    }

    /**
     * 获取历史播放进度
     *
     * @param mediaResource 媒体资源
     * @return 进度，如果没有保存过则返回0
     */
    suspend fun getPlayProgress(mediaResource: PLVVodMediaResource): Long {
        return localDataSource.getPlayProgress(mediaResource)
    }

    /**
     * 清除历史播放进度
     *
     * @param mediaResource 媒体资源
     */
    suspend fun deletePlayProgress(mediaResource: PLVVodMediaResource) {
        localDataSource.deletePlayProgress(mediaResource)
    }

    /**
     * 获取json格式的点播详细信息
     */
    suspend fun getVideoJson(videoId: String): PLVVodVideoJsonVO? {
        return networkDataSource.getVideoJson(videoId)
    }

    /**
     * 获取点播pdx字节流
     */
    suspend fun getPdxBytes(url: String): ByteArray? {
        return networkDataSource.getPdxBytes(url)
    }

    /**
     * 发送elog
     */
    suspend fun sendElog(elogData: PLVVodElogStatisticsData): Job {
        // coroutineScope suspends until both child launches finish, so the local save and the
        // network send run at the same time, but sendElog returns only after both are done; if
        // either child fails, the other is cancelled and the failure is rethrown here.
        return coroutineScope {
            launch {
                val json = PLVGsonUtil.toJson(elogData)
                elogLocalDataSource.saveElog(json)
            }
            // This launch is the block's last expression, so its Job is the one returned, and it
            // has already completed by the time the caller gets it.
            launch {
                networkDataSource.sendElog(elogData)
            }
        }
    }
}
