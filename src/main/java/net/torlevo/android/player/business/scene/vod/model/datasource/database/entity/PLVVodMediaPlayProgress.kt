/*
 * Defines a Room table row that records playback progress for one video and one viewer.
 */
package net.torlevo.android.player.business.scene.vod.model.datasource.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "plv_vod_media_play_progress")
data class PLVVodMediaPlayProgress(
    var videoId: String, // 视频ID
    var viewerId: String, // 用户ID
    var progress: Long, // 播放进度
) {
    /**
     * The id is computed once at construction, so reassigning videoId or viewerId afterwards
     * leaves the key unchanged.
     */
    @PrimaryKey
    var id: String = videoId + viewerId // 联合主键ID, 由视频ID和用户ID组成
}
