/*
 * Declares the Room queries that save, remove and look up on-demand play progress.
 */
package net.torlevo.android.player.business.scene.vod.model.datasource.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import net.torlevo.android.player.business.scene.vod.model.datasource.database.entity.PLVVodMediaPlayProgress;

/**
 * 点播播放进度表的读写，实现见 PLVVodMediaPlayProgressDAO_Impl
 */
@Dao
public interface PLVVodMediaPlayProgressDAO {

    /**
     * REPLACE makes a second insert with the same primary key overwrite the stored row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrUpdate(PLVVodMediaPlayProgress mediaPlayProgress);

    @Delete
    void delete(PLVVodMediaPlayProgress mediaPlayProgress);

    /**
     * Matches userId against the viewerId column, and returns null when no row matches.
     */
    @Query("SELECT * FROM plv_vod_media_play_progress WHERE videoId = :videoId AND viewerId = :userId LIMIT 1")
    PLVVodMediaPlayProgress getProgress(String videoId, String userId);
}
