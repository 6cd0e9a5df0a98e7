/*
 * Defines the Room database that persists VOD play-progress records and exposes a single DAO for
 * them. INSTANCE builds one shared database on first access and reuses it afterwards. The schema
 * is version 1 and is not exported.
 */
package net.torlevo.android.player.business.scene.common.model.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.SkipQueryVerification
import com.pelrinex.foundationsdk.utils.PLVAppUtils
import kotlin.LazyThreadSafetyMode
import net.torlevo.android.player.business.scene.vod.model.datasource.database.dao.PLVVodMediaPlayProgressDAO
import net.torlevo.android.player.business.scene.vod.model.datasource.database.entity.PLVVodMediaPlayProgress

/**
 * 业务数据库，提供数据持久化能力
 */
@Database(
    entities = [
        // <editor-fold defaultstate="collapsed" desc="VOD">
        PLVVodMediaPlayProgress::class,
        // </editor-fold>
    ],
    exportSchema = false,
    version = 1,
)
/**
 * Room skips compile-time checking of the SQL in DAO queries, so a bad query only shows up at
 * runtime.
 */
@SkipQueryVerification
abstract class PLVMediaPlayerBusinessDataBase : RoomDatabase() {

    /**
     * VOD播放进度DAO
     */
    abstract val vodPlayProgressDao: PLVVodMediaPlayProgressDAO

    companion object {
        private const val DATABASE_NAME = "plv_media_player_business.db"

        /**
         * The database is built only when INSTANCE is first read; SYNCHRONIZED makes threads that
         * race on that first read all get the same instance.
         */
        val INSTANCE: PLVMediaPlayerBusinessDataBase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // The `!!` throws NullPointerException if the application object is not yet available
            // when INSTANCE is first read.
            val applicationContext = PLVAppUtils.getApp()!!
            Room.databaseBuilder(
                applicationContext,
                PLVMediaPlayerBusinessDataBase::class.java,
                DATABASE_NAME
            ).build()
        }
    }
}
