/*
 * Stores playback progress for VOD media in the shared business database, keying each record by
 * the resource's videoId and its viewer's viewerId, so the same video watched by two viewers keeps
 * two separate positions.
 */
package net.torlevo.android.player.business.scene.vod.model.datasource

import net.torlevo.android.player.business.scene.common.model.database.PLVMediaPlayerBusinessDataBase
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.business.scene.vod.model.datasource.database.entity.PLVVodMediaPlayProgress

/**
 * 点播播放器本地数据源
 */
internal class PLVVodMediaLocalDataSource {

    /**
     * 更新播放历史进度
     *
     * @param mediaResource 媒体资源
     * @param progress 进度
     */
    suspend fun updatePlayProgress(mediaResource: PLVVodMediaResource, progress: Long) {
        PLVMediaPlayerBusinessDataBase.INSTANCE.vodPlayProgressDao.insertOrUpdate(
            PLVVodMediaPlayProgress(
                mediaResource.videoId,
                mediaResource.viewerParam.viewerId,
                progress
            )
        )
    }

    /**
     * 获取历史播放进度
     *
     * @param mediaResource 媒体资源
     * @return 进度，如果没有保存过则返回0
     */
    suspend fun getPlayProgress(mediaResource: PLVVodMediaResource): Long {
        // A missing row gives null, which the elvis operator turns into 0, so callers get 0 rather
        // than null for a video never saved for this viewer.
        return PLVMediaPlayerBusinessDataBase.INSTANCE.vodPlayProgressDao
            .getProgress(mediaResource.videoId, mediaResource.viewerParam.viewerId)
            ?.progress ?: 0
    }

    /**
     * 清除历史播放进度
     *
     * @param mediaResource 媒体资源
     */
    suspend fun deletePlayProgress(mediaResource: PLVVodMediaResource) {
        // The entity is built from the same videoId and viewerId pair that updatePlayProgress
        // writes, with 0 as its progress field.
        PLVMediaPlayerBusinessDataBase.INSTANCE.vodPlayProgressDao.delete(
            PLVVodMediaPlayProgress(
                mediaResource.videoId,
                mediaResource.viewerParam.viewerId,
                0
            )
        )
    }
}
