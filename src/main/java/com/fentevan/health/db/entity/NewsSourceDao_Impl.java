/*
 * Records which news items came from which source in the NewsSourceEntity table, with each row
 * matched by newsId together with source, and lets callers add, rewrite, look up and clear those
 * records. Every public method suspends and hands DBUtil.performSuspending a lambda or callback
 * that runs on a SQLiteConnection. Writes go through the three adapters made in the constructor,
 * each binding newsId, source and publishTime in that order. Clearing and lookup prepare their own
 * SQL and close the statement in finally blocks.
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

public final class NewsSourceDao_Impl implements NewsSourceDao {
    private final RoomDatabase __db;
    /**
     * The two insert adapters share columns and binding but not conflict handling: REPLACE here
     * overwrites a row with the same key, while IGNORE in the _1 adapter keeps the old row and
     * drops the new one.
     */
    private final EntityInsertAdapter<NewsSourceEntity> __insertAdapterOfNewsSourceEntity;
    private final EntityInsertAdapter<NewsSourceEntity> __insertAdapterOfNewsSourceEntity_1;
    private final EntityDeleteOrUpdateAdapter<NewsSourceEntity> __updateAdapterOfNewsSourceEntity;

    public NewsSourceDao_Impl(@NonNull final RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfNewsSourceEntity = new EntityInsertAdapter<NewsSourceEntity>() {
            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull NewsSourceEntity entity) {
                statement.bindLong(1, entity.getNewsId());
                statement.bindLong(2, entity.getSource());
                statement.bindLong(3, entity.getPublishTime());
            }

            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `NewsSourceEntity` (`newsId`,`source`,`publishTime`) VALUES (?,?,?)";
            }
        };
        this.__insertAdapterOfNewsSourceEntity_1 = new EntityInsertAdapter<NewsSourceEntity>() {
            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull NewsSourceEntity entity) {
                statement.bindLong(1, entity.getNewsId());
                statement.bindLong(2, entity.getSource());
                statement.bindLong(3, entity.getPublishTime());
            }

            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR IGNORE INTO `NewsSourceEntity` (`newsId`,`source`,`publishTime`) VALUES (?,?,?)";
            }
        };
        this.__updateAdapterOfNewsSourceEntity = new EntityDeleteOrUpdateAdapter<NewsSourceEntity>() {
            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull NewsSourceEntity entity) {
                statement.bindLong(1, entity.getNewsId());
                statement.bindLong(2, entity.getSource());
                statement.bindLong(3, entity.getPublishTime());
                // The key is bound twice, positions 1 and 2 for SET and 4 and 5 for WHERE, both
                // taken from the same entity, so the matched row keeps its newsId and source and
                // only publishTime really changes.
                statement.bindLong(4, entity.getNewsId());
                statement.bindLong(5, entity.getSource());
            }

            @Override
            @NonNull
            public String createQuery() {
                // OR ABORT turns a constraint violation into an exception and undoes just this
                // statement.
                return "UPDATE OR ABORT `NewsSourceEntity` SET `newsId` = ?,`source` = ?,`publishTime` = ? WHERE `newsId` = ? AND `source` = ?";
            }
        };
    }

    @Override
    public Object insert(final NewsSourceEntity[] entities, Continuation<? super Unit> continuation) {
        // getClass() throws NullPointerException for a null array before DBUtil is called.
        entities.getClass();
        return DBUtil.performSuspending(this.__db, false, true, new NewsSourceDaoCallback(this, entities, 0), continuation);
    }

    @Override
    public Object insertOrUpdate(final NewsSourceEntity[] entities, Continuation<? super List<Long>> continuation) {
        entities.getClass();
        // Suspends here, unlike the push-status insertOrUpdate, which blocks; the continuation
        // receives the list of row ids.
        return DBUtil.performSuspending(this.__db, false, true, new NewsSourceDaoCallback(this, entities, 1), continuation);
    }

    @Override
    public Object update(final NewsSourceEntity entity, Continuation<? super Unit> continuation) {
        entity.getClass();
        return DBUtil.performSuspending(this.__db, false, true, (_connection) -> callUpdate(this, entity, _connection), continuation);
    }

    // Entry points for the callback classes handed to DBUtil.
    public static List callInsertOrUpdate(NewsSourceDao_Impl impl, NewsSourceEntity[] entities, SQLiteConnection connection) {
        return impl.insertOrUpdateBody(entities, connection);
    }

    public static Unit callInsert(NewsSourceDao_Impl impl, NewsSourceEntity[] entities, SQLiteConnection connection) {
        return impl.insertBody(entities, connection);
    }

    public static Unit callUpdate(NewsSourceDao_Impl impl, NewsSourceEntity entity, SQLiteConnection connection) {
        return impl.updateBody(entity, connection);
    }

    public static Unit callClearList(int source, SQLiteConnection connection) {
        return clearListBody(source, connection);
    }

    public static NewsSourceEntity callQuery(long newsId, int source, SQLiteConnection connection) {
        return queryBody(newsId, source, connection);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Empty because every column is bound and read as a long, so no type converter is needed.
        return Collections.emptyList();
    }

    private List insertOrUpdateBody(final NewsSourceEntity[] entities, final SQLiteConnection _connection) {
        // REPLACE semantics: returns one row id per entity, in input order, including entities
        // that replaced an existing row.
        return this.__insertAdapterOfNewsSourceEntity.insertAndReturnIdsList(_connection, entities);
    }

    private Unit insertBody(final NewsSourceEntity[] entities, final SQLiteConnection _connection) {
        // Entities whose key already exists are skipped without error; the others are added.
        this.__insertAdapterOfNewsSourceEntity_1.insert(_connection, entities);
        return Unit.INSTANCE;
    }

    private Unit updateBody(final NewsSourceEntity entity, final SQLiteConnection _connection) {
        // When no row has the entity's newsId and source, zero rows change and no error is raised.
        this.__updateAdapterOfNewsSourceEntity.handle(_connection, entity);
        return Unit.INSTANCE;
    }

    @Override
    public Object clearList(final int source, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, (_connection) -> callClearList(source, _connection), continuation);
    }

    private static Unit clearListBody(final int source, final SQLiteConnection _connection) {
        // Example: clearList(3) removes every row whose source is 3, whatever its newsId or
        // publishTime.
        SQLiteStatement statement = _connection.prepare("delete from NewsSourceEntity where source=?");
        try {
            statement.bindLong(1, source);
            statement.step();
            // Returns Unit because the suspending caller expects Unit through its continuation.
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    @Override
    public Object query(final long newsId, final int source, Continuation<? super NewsSourceEntity> continuation) {
        // Unlike the push-status lookup, this read asks for a transaction as well as read-only
        // access.
        return DBUtil.performSuspending(this.__db, true, true, new TimeValueFunction(source, 1, newsId), continuation);
    }

    private static NewsSourceEntity queryBody(final long newsId, final int source, final SQLiteConnection _connection) {
        SQLiteStatement statement = _connection.prepare("select * from NewsSourceEntity where newsId=? and source=?");
        try {
            statement.bindLong(1, newsId);
            statement.bindLong(2, source);
            // Column positions are resolved by name before the first step, so a renamed or missing
            // column throws here rather than misreading data.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "newsId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "publishTime");
            // No match gives null; otherwise only the first row is mapped, with source narrowed
            // from long to int.
            if (statement.step()) {
                return new NewsSourceEntity(statement.getLong(columnIndexOrThrow), (int) statement.getLong(columnIndexOrThrow2), statement.getLong(columnIndexOrThrow3));
            }
            return null;
        } finally {
            // finally closes the statement on every path, including when binding or step throws.
            statement.close();
        }
    }
}
