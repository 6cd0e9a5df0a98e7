/*
 * Implements the progress DAO over plv_vod_media_play_progress using Room's statement adapters.
 * Writes go through two adapters built once in the constructor, an upsert keyed by id and a delete
 * keyed by id, and each call is wrapped in its own transaction. Reads bind videoId and viewerId
 * into a pooled query and map the first matching row back to a PLVVodMediaPlayProgress through the
 * cursor converter.
 */
package net.torlevo.android.player.business.scene.vod.model.datasource.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import net.torlevo.android.player.business.scene.vod.model.datasource.database.entity.PLVVodMediaPlayProgress;

@SuppressWarnings({"unchecked", "deprecation"})
public class PLVVodMediaPlayProgressDAO_Impl implements PLVVodMediaPlayProgressDAO {
    private final RoomDatabase __db;

    // Built once in the constructor and reused by every insert, so the INSERT statement is not
    // rebuilt on each call.
    private final EntityInsertionAdapter<PLVVodMediaPlayProgress> __insertionAdapterOfPLVVodMediaPlayProgress;

    private final EntityDeletionOrUpdateAdapter<PLVVodMediaPlayProgress> __deletionAdapterOfPLVVodMediaPlayProgress;

    public PLVVodMediaPlayProgressDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPLVVodMediaPlayProgress = new EntityInsertionAdapter<PLVVodMediaPlayProgress>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row with an existing id overwrite the old one, so saving the
                // same id twice keeps a single row holding the newer progress.
                return "INSERT OR REPLACE INTO `plv_vod_media_play_progress`(`id`,`videoId`,`viewerId`,`progress`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PLVVodMediaPlayProgress value) {
                // Placeholders are 1-based and follow the column list; a null string binds SQL
                // NULL, which the NOT NULL columns reject with a constraint error when the insert
                // runs.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getVideoId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getVideoId());
                }
                if (value.getViewerId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getViewerId());
                }
                // Progress is bound directly as a long, with no conversion.
                stmt.bindLong(4, value.getProgress());
            }
        };
        this.__deletionAdapterOfPLVVodMediaPlayProgress = new EntityDeletionOrUpdateAdapter<PLVVodMediaPlayProgress>(__db) {
            @Override
            public String createQuery() {
                // Only the id is matched, so a progress whose id has no row deletes nothing.
                return "DELETE FROM `plv_vod_media_play_progress` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PLVVodMediaPlayProgress value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
    }

    @Override
    public void insertOrUpdate(PLVVodMediaPlayProgress mediaPlayProgress) {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPLVVodMediaPlayProgress.insert(mediaPlayProgress);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(PLVVodMediaPlayProgress mediaPlayProgress) {
        __db.beginTransaction();
        try {
            // handle binds the id and executes the delete statement.
            __deletionAdapterOfPLVVodMediaPlayProgress.handle(mediaPlayProgress);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public PLVVodMediaPlayProgress getProgress(String videoId, String userId) {
        // The primary key is id, not the videoId and viewerId pair, so several rows can match;
        // LIMIT 1 returns whichever one SQLite yields first.
        final String _sql = "SELECT * FROM plv_vod_media_play_progress WHERE videoId = ? AND viewerId = ? LIMIT 1";
        // acquire takes a query object from Room's shared pool sized for 2 arguments, and release
        // in the finally block hands it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null argument binds NULL, and videoId = NULL is never true in SQL, so a null argument
        // always yields no row and a null result.
        if (videoId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, videoId);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final PLVVodMediaPlayProgress _result;
            // An empty cursor gives null rather than a default object, so callers must handle a
            // missing record.
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_netTorlevoAndroidPlayerBusinessSceneVodModelDatasourceDatabaseEntityPLVVodMediaPlayProgress(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, whether or not the mapping threw.
            _cursor.close();
            _statement.release();
        }
    }

    private PLVVodMediaPlayProgress __entityCursorConverter_netTorlevoAndroidPlayerBusinessSceneVodModelDatasourceDatabaseEntityPLVVodMediaPlayProgress(
            Cursor cursor) {
        // getColumnIndex returns -1 for a missing column; the converter then falls back to null
        // strings and zero progress instead of failing.
        final int _cursorIndexOfId = cursor.getColumnIndex("id");
        final int _cursorIndexOfVideoId = cursor.getColumnIndex("videoId");
        final int _cursorIndexOfViewerId = cursor.getColumnIndex("viewerId");
        final int _cursorIndexOfProgress = cursor.getColumnIndex("progress");
        final String _tmpVideoId;
        if (_cursorIndexOfVideoId == -1) {
            _tmpVideoId = null;
        } else {
            _tmpVideoId = cursor.getString(_cursorIndexOfVideoId);
        }
        final String _tmpViewerId;
        if (_cursorIndexOfViewerId == -1) {
            _tmpViewerId = null;
        } else {
            _tmpViewerId = cursor.getString(_cursorIndexOfViewerId);
        }
        final long _tmpProgress;
        if (_cursorIndexOfProgress == -1) {
            _tmpProgress = 0;
        } else {
            _tmpProgress = cursor.getLong(_cursorIndexOfProgress);
        }
        // The id is not a constructor argument, so it is applied through setId after construction
        // and stays unset when the column is absent.
        final PLVVodMediaPlayProgress _result = new PLVVodMediaPlayProgress(_tmpVideoId, _tmpViewerId, _tmpProgress);
        if (_cursorIndexOfId != -1) {
            final String _tmpId;
            _tmpId = cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
        }
        return _result;
    }
}
