/*
 * Stores and reads push records in the NewsPushStatusEntity table, where each row is matched by
 * newsId together with type. Each public method wraps its work in DBUtil.performBlocking or
 * DBUtil.performSuspending and passes a lambda or callback that runs against the SQLiteConnection
 * DBUtil supplies. The suspending methods return an Object to the caller's coroutine machinery.
 * The three adapters built in the constructor hold the write SQL and bind an entity's four fields
 * in column order. The deletes and the single-row lookup prepare their own statements and close
 * them in finally blocks.
 */
package com.fentevan.health.db.entity;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class NewsPushStatusDao_Impl implements NewsPushStatusDao {
    private final RoomDatabase __db;
    /**
     * The two insert adapters differ only in conflict handling: this one replaces a row whose key
     * already exists, while the _1 adapter keeps the stored row and skips the new one.
     */
    private final EntityInsertAdapter<NewsPushStatusEntity> __insertAdapterOfNewsPushStatusEntity;
    private final EntityInsertAdapter<NewsPushStatusEntity> __insertAdapterOfNewsPushStatusEntity_1;
    private final EntityDeleteOrUpdateAdapter<NewsPushStatusEntity> __updateAdapterOfNewsPushStatusEntity;

    public NewsPushStatusDao_Impl(@NonNull final RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfNewsPushStatusEntity = new EntityInsertAdapter<NewsPushStatusEntity>() {
            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull NewsPushStatusEntity entity) {
                // Bind positions follow the column list in createQuery; isShowed is stored as a
                // number, so clearNotShowPush and queryBody see it as 0 or another integer.
                statement.bindLong(1, entity.getNewsId());
                statement.bindLong(2, entity.getType());
                statement.bindLong(3, entity.getPublishTime());
                statement.bindLong(4, entity.isShowed());
            }

            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `NewsPushStatusEntity` (`newsId`,`type`,`publishTime`,`isShowed`) VALUES (?,?,?,?)";
            }
        };
        this.__insertAdapterOfNewsPushStatusEntity_1 = new EntityInsertAdapter<NewsPushStatusEntity>() {
            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull NewsPushStatusEntity entity) {
                statement.bindLong(1, entity.getNewsId());
                statement.bindLong(2, entity.getType());
                statement.bindLong(3, entity.getPublishTime());
                statement.bindLong(4, entity.isShowed());
            }

            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR IGNORE INTO `NewsPushStatusEntity` (`newsId`,`type`,`publishTime`,`isShowed`) VALUES (?,?,?,?)";
            }
        };
        this.__updateAdapterOfNewsPushStatusEntity = new EntityDeleteOrUpdateAdapter<NewsPushStatusEntity>() {
            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull NewsPushStatusEntity entity) {
                statement.bindLong(1, entity.getNewsId());
                statement.bindLong(2, entity.getType());
                statement.bindLong(3, entity.getPublishTime());
                statement.bindLong(4, entity.isShowed());
                // Positions 5 and 6 repeat the key for the WHERE clause, so the row is found by
                // the entity's own newsId and type; because SET writes the same key back, only
                // publishTime and isShowed really change.
                statement.bindLong(5, entity.getNewsId());
                statement.bindLong(6, entity.getType());
            }

            @Override
            @NonNull
            public String createQuery() {
                // OR ABORT makes a constraint violation throw and undo this statement instead of
                // replacing or skipping.
                return "UPDATE OR ABORT `NewsPushStatusEntity` SET `newsId` = ?,`type` = ?,`publishTime` = ?,`isShowed` = ? WHERE `newsId` = ? AND `type` = ?";
            }
        };
    }

    @Override
    public Object insert(final NewsPushStatusEntity[] entities, Continuation<? super Unit> continuation) {
        // getClass() on a null array throws NullPointerException here, before any database work
        // starts.
        entities.getClass();
        return DBUtil.performSuspending(this.__db, false, true, new NewsPushStatusDaoCallback(this, entities, 1), continuation);
    }

    @Override
    public List<Long> insertOrUpdate(final NewsPushStatusEntity... entities) {
        entities.getClass();
        // Blocks the calling thread until the write finishes, unlike insert and update, which
        // suspend.
        return (List) DBUtil.performBlocking(this.__db, false, true, new NewsPushStatusDaoCallback(this, entities, 0));
    }

    @Override
    public Object update(final NewsPushStatusEntity entity, Continuation<? super Unit> continuation) {
        entity.getClass();
        return DBUtil.performSuspending(this.__db, false, true, (_connection) -> callUpdate(this, entity, _connection), continuation);
    }

    // Entry points for the callback classes handed to DBUtil.
    public static Unit callInsert(NewsPushStatusDao_Impl impl, NewsPushStatusEntity[] entities, SQLiteConnection connection) {
        return impl.insertBody(entities, connection);
    }

    public static List callInsertOrUpdate(NewsPushStatusDao_Impl impl, NewsPushStatusEntity[] entities, SQLiteConnection connection) {
        return impl.insertOrUpdateBody(entities, connection);
    }

    public static Unit callUpdate(NewsPushStatusDao_Impl impl, NewsPushStatusEntity entity, SQLiteConnection connection) {
        return impl.updateBody(entity, connection);
    }

    public static Object callClearOut(long time, SQLiteConnection connection) {
        return clearOutBody(time, connection);
    }

    public static NewsPushStatusEntity callQuery(long newsId, int type, SQLiteConnection connection) {
        return queryBody(newsId, type, connection);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    private List insertOrUpdateBody(final NewsPushStatusEntity[] entities, final SQLiteConnection _connection) {
        // REPLACE semantics: a row with the same key is deleted and inserted anew, and the
        // returned list holds one SQLite row id per input entity, in array order.
        return this.__insertAdapterOfNewsPushStatusEntity.insertAndReturnIdsList(_connection, entities);
    }

    private Unit insertBody(final NewsPushStatusEntity[] entities, final SQLiteConnection _connection) {
        // IGNORE semantics: an entity whose key already exists adds nothing and leaves the stored
        // row untouched, without an error.
        this.__insertAdapterOfNewsPushStatusEntity_1.insert(_connection, entities);
        return Unit.INSTANCE;
    }

    private Unit updateBody(final NewsPushStatusEntity entity, final SQLiteConnection _connection) {
        // handle binds the entity and runs the UPDATE; when no row matches, nothing changes and no
        // error is raised.
        this.__updateAdapterOfNewsPushStatusEntity.handle(_connection, entity);
        return Unit.INSTANCE;
    }

    @Override
    public void clearOut(final long time) {
        DBUtil.performBlocking(this.__db, false, true, (_connection) -> callClearOut(time, _connection));
    }

    private static Object clearOutBody(final long time, final SQLiteConnection _connection) {
        // The comparison is strict: with time = 1000, a row with publishTime 999 is removed and
        // one with 1000 is kept.
        SQLiteStatement statement = _connection.prepare("delete from NewsPushStatusEntity where publishTime<?");
        try {
            statement.bindLong(1, time);
            statement.step();
            // The lambda must yield a value and clearOut discards it, so null is enough.
            return null;
        } finally {
            statement.close();
        }
    }

    @Override
    public void clearNotShowPush() {
        DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
            // Removes every row whose isShowed is 0, whatever its publishTime; rows with any other
            // value stay.
            SQLiteStatement statement = _connection.prepare("delete from NewsPushStatusEntity where isShowed=0");
            try {
                statement.step();
                return null;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Object query(final long newsId, final int type, Continuation<? super NewsPushStatusEntity> continuation) {
        // The lookup is marked read-only and runs without a transaction.
        return DBUtil.performSuspending(this.__db, true, false, new TimeValueFunction(type, 0, newsId), continuation);
    }

    private static NewsPushStatusEntity queryBody(final long newsId, final int type, final SQLiteConnection _connection) {
        SQLiteStatement statement = _connection.prepare("SELECT * FROM NewsPushStatusEntity WHERE newsId=? AND type=?");
        try {
            statement.bindLong(1, newsId);
            statement.bindLong(2, type);
            // Columns are looked up by name before stepping, so SELECT * works whatever the
            // table's column order; a missing column throws instead of reading the wrong field.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "newsId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "publishTime");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isShowed");
            // Only the first matching row is read; if no row matches, the method returns null.
            if (statement.step()) {
                // type and isShowed come back as longs and are narrowed to int with a cast, which
                // truncates any value outside the int range.
                return new NewsPushStatusEntity(statement.getLong(columnIndexOrThrow), (int) statement.getLong(columnIndexOrThrow2), statement.getLong(columnIndexOrThrow3), (int) statement.getLong(columnIndexOrThrow4));
            }
            return null;
        } finally {
            // Closing in finally releases the statement even when binding, column lookup or
            // stepping throws.
            statement.close();
        }
    }
}
