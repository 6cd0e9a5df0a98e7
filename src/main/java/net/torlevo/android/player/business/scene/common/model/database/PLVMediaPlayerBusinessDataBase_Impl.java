/*
 * Defines the SQLite schema for playback progress and connects it to Room. createOpenHelper builds
 * a RoomOpenHelper whose delegate creates, drops and validates the single
 * plv_vod_media_play_progress table, and the helper factory from the DatabaseConfiguration wraps
 * that callback. When the database opens, the delegate stores the live database and starts the
 * invalidation tracker before it runs the registered callbacks. The progress DAO is created on
 * first request and shared afterwards, and clearAllTables empties the table inside a transaction
 * before compacting the file.
 */
package net.torlevo.android.player.business.scene.common.model.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import net.torlevo.android.player.business.scene.vod.model.datasource.database.dao.PLVVodMediaPlayProgressDAO;
import net.torlevo.android.player.business.scene.vod.model.datasource.database.dao.PLVVodMediaPlayProgressDAO_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public class PLVMediaPlayerBusinessDataBase_Impl extends PLVMediaPlayerBusinessDataBase {

    // Holds the DAO once it is created; it is volatile so a thread reading it outside the lock
    // sees a fully published instance.
    private volatile PLVVodMediaPlayProgressDAO _progressDao;

    public PLVMediaPlayerBusinessDataBase_Impl() {
    }

    // Accessors for the protected RoomDatabase state, used by the open-helper delegate
    public static SupportSQLiteDatabase setDatabase$room_runtime_release(PLVMediaPlayerBusinessDataBase_Impl impl, SupportSQLiteDatabase mDatabase) {
        // Stores the opened database in the inherited RoomDatabase state and returns the same
        // argument unchanged.
        impl.mDatabase = mDatabase;
        return mDatabase;
    }

    // Each of the callback accessors returns the same mCallbacks list, so onCreate and onOpen loop
    // over one shared list, and the delegate null-checks it before looping.
    public static List getCreateCallbacks$room_runtime_release(PLVMediaPlayerBusinessDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCreateCallbackList$room_runtime_release(PLVMediaPlayerBusinessDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    // Lets the delegate start invalidation tracking on the database that was just opened.
    public static void initInvalidationTracker$room_runtime_release(PLVMediaPlayerBusinessDataBase_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    public static List getCreateCallbackItems$room_runtime_release(PLVMediaPlayerBusinessDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getOpenCallbacks$room_runtime_release(PLVMediaPlayerBusinessDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getOpenCallbackList$room_runtime_release(PLVMediaPlayerBusinessDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getOpenCallbackItems$room_runtime_release(PLVMediaPlayerBusinessDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's 1 is the schema version; the two trailing strings are the identity hash
        // that is checked against room_master_table and a legacy hash.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column names, types and NOT NULL flags here must match what validateMigration
                // expects, otherwise a migrated database fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `plv_vod_media_play_progress` (`id` TEXT NOT NULL, `videoId` TEXT NOT NULL, `viewerId` TEXT NOT NULL, `progress` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash that RoomOpenHelper compares on each open, so
                // this value must equal the first hash argument passed to RoomOpenHelper.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"7168a3008f45d4dd9422e636728aae65\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the progress table is dropped; createAllTables rewrites the
                // room_master_table row with INSERT OR REPLACE, so that table does not need
                // dropping.
                _db.execSQL("DROP TABLE IF EXISTS `plv_vod_media_play_progress`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs each registered callback's onCreate after the tables exist; the size is
                // read once before the loop, so the list is not expected to change while it runs.
                if (PLVMediaPlayerBusinessDataBase_Impl.getCreateCallbacks$room_runtime_release(PLVMediaPlayerBusinessDataBase_Impl.this) != null) {
                    int _size = PLVMediaPlayerBusinessDataBase_Impl.getCreateCallbackList$room_runtime_release(PLVMediaPlayerBusinessDataBase_Impl.this).size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) PLVMediaPlayerBusinessDataBase_Impl.getCreateCallbackItems$room_runtime_release(PLVMediaPlayerBusinessDataBase_Impl.this).get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the tracker is initialised before any onOpen callback
                // runs, so callbacks that query through Room find an open database.
                PLVMediaPlayerBusinessDataBase_Impl.setDatabase$room_runtime_release(PLVMediaPlayerBusinessDataBase_Impl.this, _db);
                PLVMediaPlayerBusinessDataBase_Impl.initInvalidationTracker$room_runtime_release(PLVMediaPlayerBusinessDataBase_Impl.this, _db);
                if (PLVMediaPlayerBusinessDataBase_Impl.getOpenCallbacks$room_runtime_release(PLVMediaPlayerBusinessDataBase_Impl.this) != null) {
                    int _size = PLVMediaPlayerBusinessDataBase_Impl.getOpenCallbackList$room_runtime_release(PLVMediaPlayerBusinessDataBase_Impl.this).size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) PLVMediaPlayerBusinessDataBase_Impl.getOpenCallbackItems$room_runtime_release(PLVMediaPlayerBusinessDataBase_Impl.this).get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void validateMigration(SupportSQLiteDatabase _db) {
                // TableInfo.Column takes the name, type, notNull flag and primary key position;
                // only id has position 1, which makes it the sole key column.
                final HashMap<String, TableInfo.Column> _columnsplvVodMediaPlayProgress = new HashMap<String, TableInfo.Column>(4);
                _columnsplvVodMediaPlayProgress.put("id", new TableInfo.Column("id", "TEXT", true, 1));
                _columnsplvVodMediaPlayProgress.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 0));
                _columnsplvVodMediaPlayProgress.put("viewerId", new TableInfo.Column("viewerId", "TEXT", true, 0));
                _columnsplvVodMediaPlayProgress.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysplvVodMediaPlayProgress = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesplvVodMediaPlayProgress = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoplvVodMediaPlayProgress = new TableInfo("plv_vod_media_play_progress", _columnsplvVodMediaPlayProgress, _foreignKeysplvVodMediaPlayProgress, _indicesplvVodMediaPlayProgress);
                // Reads the table as it exists on disk; equals compares columns, foreign keys and
                // indices, and any difference throws with both descriptions so the mismatch can be
                // traced.
                final TableInfo _existingplvVodMediaPlayProgress = TableInfo.read(_db, "plv_vod_media_play_progress");
                if (!_infoplvVodMediaPlayProgress.equals(_existingplvVodMediaPlayProgress)) {
                    throw new IllegalStateException("Migration didn't properly handle plv_vod_media_play_progress(net.torlevo.android.player.business.scene.vod.model.datasource.database.entity.PLVVodMediaPlayProgress).\n"
                            + " Expected:\n" + _infoplvVodMediaPlayProgress + "\n"
                            + " Found:\n" + _existingplvVodMediaPlayProgress);
                }
            }
        }, "7168a3008f45d4dd9422e636728aae65", "1c5cade0c4e1ce495bf76192035fa897");
        // The name comes from the configuration; with the framework helper a null name gives an
        // in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Only this table is tracked, so observers are notified only of changes to it.
        return new InvalidationTracker(this, "plv_vod_media_play_progress");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed, because the delete
        // and VACUUM can block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `plv_vod_media_play_progress`");
            super.setTransactionSuccessful();
        } finally {
            // Ending the transaction rolls back if the delete failed; the checkpoint then runs
            // either way, copying WAL pages into the main file so that VACUUM can shrink it.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public PLVVodMediaPlayProgressDAO getVodPlayProgressDao() {
        // Double-checked locking: the unlocked read avoids synchronisation once the DAO exists,
        // and the second check under the lock stops two threads from each creating one.
        if (_progressDao != null) {
            return _progressDao;
        } else {
            synchronized (this) {
                if (_progressDao == null) {
                    _progressDao = new PLVVodMediaPlayProgressDAO_Impl(this);
                }
                return _progressDao;
            }
        }
    }
}
