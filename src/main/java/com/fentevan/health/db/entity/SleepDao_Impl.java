/*
 * Stores and reads sleep sessions and their per-session classify events in SQLite, implementing
 * SleepDao. Sessions are SleepEntity rows with a start, an end, an empty flag and an id. Each
 * public method passes a lambda to DBUtil, which supplies a connection and, for the suspending
 * variants, resumes the Kotlin continuation with the lambda's result. The lambda calls a static
 * helper that either prepares, binds, steps and closes a statement, or drives one of the four
 * adapters built in the constructor. Two methods instead run SleepDao's default interface bodies
 * inside one transaction, and those bodies call back into this object.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SleepDao_Impl implements SleepDao {
    // Database every operation runs against; handed to each DBUtil call and never reassigned.
    private final RoomDatabase __db;

    // Upsert adapter for sessions, used only by insertSleepEntitiesBlock.
    private final EntityInsertAdapter<SleepEntity> __insertAdapterOfSleepEntity;

    // Upsert adapter for classify events, used only by insertClassifyEventsBlock.
    private final EntityInsertAdapter<SleepClassifyEventEntity> __insertAdapterOfSleepClassifyEventEntity;

    // Delete adapter that matches sessions by id, used only by deleteSleepEntitiesBlock.
    private final EntityDeleteOrUpdateAdapter<SleepEntity> __deleteAdapterOfSleepEntity;

    // Update adapter for sessions, used only by updateSleepEntityBlock.
    private final EntityDeleteOrUpdateAdapter<SleepEntity> __updateAdapterOfSleepEntity;

    public SleepDao_Impl(@NonNull final RoomDatabase db) {
        this.__db = db;
        this.__insertAdapterOfSleepEntity = new EntityInsertAdapter<SleepEntity>() {
            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final SleepEntity entity) {
                // Bind positions 1 to 4 must follow the column order in createQuery: startTime,
                // endTime, isEmptyEvent, id.
                statement.bindLong(1, entity.getStartTime());
                statement.bindLong(2, entity.getEndTime());
                // The flag is stored as an integer, 1 for true and 0 for false; every reader in
                // this class maps any non-zero value back to true.
                final int _tmp = entity.isEmptyEvent() ? 1 : 0;
                statement.bindLong(3, _tmp);
                statement.bindLong(4, entity.getId());
            }

            @Override
            @NonNull
            public String createQuery() {
                // nullif binds an id of 0 as NULL, so 0 means "no id yet" rather than a real key.
                // OR REPLACE makes a row that collides on a unique key, such as an existing
                // nonzero id, get deleted and replaced instead of failing.
                return "INSERT OR REPLACE INTO `SleepEntity` (`startTime`,`endTime`,`isEmptyEvent`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }
        };
        this.__insertAdapterOfSleepClassifyEventEntity = new EntityInsertAdapter<SleepClassifyEventEntity>() {
            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final SleepClassifyEventEntity entity) {
                // Six binds in column order sleepId, confidence, light, timestamp, motion, id; int
                // getters are widened to long by bindLong.
                statement.bindLong(1, entity.getSleepId());
                statement.bindLong(2, entity.getConfidence());
                statement.bindLong(3, entity.getLight());
                statement.bindLong(4, entity.getTimestamp());
                statement.bindLong(5, entity.getMotion());
                statement.bindLong(6, entity.getId());
            }

            @Override
            @NonNull
            public String createQuery() {
                // Same convention as sessions: an id of 0 is stored as NULL and a colliding row is
                // replaced.
                return "INSERT OR REPLACE INTO `SleepClassifyEventEntity` (`sleepId`,`confidence`,`light`,`timestamp`,`motion`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }
        };
        this.__deleteAdapterOfSleepEntity = new EntityDeleteOrUpdateAdapter<SleepEntity>() {
            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final SleepEntity entity) {
                // Only the id is bound, so the entity's other fields play no part in choosing the
                // row to delete.
                statement.bindLong(1, entity.getId());
            }

            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `SleepEntity` WHERE `id` = ?";
            }
        };
        this.__updateAdapterOfSleepEntity = new EntityDeleteOrUpdateAdapter<SleepEntity>() {
            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final SleepEntity entity) {
                statement.bindLong(1, entity.getStartTime());
                statement.bindLong(2, entity.getEndTime());
                final int _tmp = entity.isEmptyEvent() ? 1 : 0;
                statement.bindLong(3, _tmp);
                // The id is bound twice: at 4 as the new value and at 5 in the WHERE clause. The
                // row therefore keeps its key, and an entity whose id matches no row changes
                // nothing.
                statement.bindLong(4, entity.getId());
                statement.bindLong(5, entity.getId());
            }

            @Override
            @NonNull
            public String createQuery() {
                // OR ABORT: a constraint violation stops this statement and undoes its changes.
                return "UPDATE OR ABORT `SleepEntity` SET `startTime` = ?,`endTime` = ?,`isEmptyEvent` = ?,`id` = ? WHERE `id` = ?";
            }
        };
    }

    // Upserts every session in the array and resolves to the row ids reported by the adapter, one
    // per element in array order.
    @Override
    public Object insertOrUpdateSleepEntity(final SleepEntity[] data,
            final Continuation<? super List<Long>> $completion) {
        // The flags false and true ask for a writable connection inside a transaction, so a
        // multi-element array is written all or nothing.
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            return SleepDao_Impl.insertSleepEntitiesBlock(SleepDao_Impl.this, data, _connection);
        }, $completion);
    }

    // Deletes each given session by its id; entities with no matching row are passed over without
    // error.
    @Override
    public Object delete(final SleepEntity[] entity, final Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            return SleepDao_Impl.deleteSleepEntitiesBlock(SleepDao_Impl.this, entity, _connection);
        }, $completion);
    }

    // Deletes one session by id; this statement touches only SleepEntity, not
    // SleepClassifyEventEntity.
    @Override
    public Object deleteSleepEntity(final long sleepId,
            final Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            return SleepDao_Impl.deleteSleepEntityByIdBlock(sleepId, _connection);
        }, $completion);
    }

    // Writes all fields of the given session to the row with the same id.
    @Override
    public Object update(final SleepEntity data, final Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            return SleepDao_Impl.updateSleepEntityBlock(SleepDao_Impl.this, data, _connection);
        }, $completion);
    }

    // Resolves to the session with this id, or null when there is none.
    @Override
    public Object query(final long sleepId, final Continuation<? super SleepEntity> $completion) {
        // true and true request a read-only connection inside a transaction.
        return DBUtil.performSuspending(__db, true, true, (_connection) -> {
            return SleepDao_Impl.querySleepEntityBlock(sleepId, _connection);
        }, $completion);
    }

    // Runs synchronously through performBlocking, so the calling thread waits for the query. It
    // resolves to the number of classify events for the session, and to 0 when no row comes back.
    @Override
    public int countInWorkThread(final long sleepId) {
        return DBUtil.performBlocking(__db, true, true, (_connection) -> {
            return SleepDao_Impl.countClassifyEventsBlocking(sleepId, _connection);
        });
    }

    // Suspending count of classify events for a session. It uses the same SQL as countInWorkThread
    // but resolves to null, not 0, when no row comes back.
    @Override
    public Object count(final long sleepId,
            final Continuation<? super Integer> $completion) {
        return DBUtil.performSuspending(__db, true, true, (_connection) -> {
            return SleepDao_Impl.countSleepEventsBlock(sleepId, _connection);
        }, $completion);
    }

    // Upserts classify events and resolves to their row ids in array order.
    @Override
    public Object insertOrUpdateSleepClassifyEvent(final SleepClassifyEventEntity[] data,
            final Continuation<? super List<Long>> $completion) {
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            return SleepDao_Impl.insertClassifyEventsBlock(SleepDao_Impl.this, data, _connection);
        }, $completion);
    }

    // Resolves to all classify events whose sleepId matches, in whatever order SQLite returns
    // them.
    @Override
    public Object querySleepClassifyEvent(final long sleepId,
            final Continuation<? super List<SleepClassifyEventEntity>> $completion) {
        return DBUtil.performSuspending(__db, true, true, (_connection) -> {
            return SleepDao_Impl.querySleepClassifyEventsBlock(sleepId, _connection);
        }, $completion);
    }

    // Resolves to the session with the latest startTime in the half-open range from startTime up
    // to but not including endTime, or null.
    @Override
    public Object queryLatestSleepDataByStartTime(final long startTime, final long endTime,
            final Continuation<? super SleepEntity> $completion) {
        return DBUtil.performSuspending(__db, true, true, (_connection) -> {
            return SleepDao_Impl.queryLatestByStartTimeBlock(startTime, endTime, _connection);
        }, $completion);
    }

    // Same as the start-time variant but filters and orders on endTime.
    @Override
    public Object queryLatestSleepDataByEndTime(final long startTime, final long endTime,
            final Continuation<? super SleepEntity> $completion) {
        return DBUtil.performSuspending(__db, true, true, (_connection) -> {
            return SleepDao_Impl.queryLatestByEndTimeBlock(startTime, endTime, _connection);
        }, $completion);
    }

    // The logic lives in SleepDao's default implementation; performInTransactionSuspending wraps
    // it so every DAO call it makes commits or rolls back together.
    @Override
    public Object deleteOrUpdateSleepEntity(final long startTime, final long endTime,
            final boolean cleanEvent, final Continuation<? super Unit> $completion) {
        return DBUtil.performInTransactionSuspending(__db, (_cont) -> {
            return SleepDao.DefaultImpls.deleteOrUpdateSleepEntity(SleepDao_Impl.this, startTime, endTime, cleanEvent, _cont);
        }, $completion);
    }

    // Deletes every session whose startTime is not strictly between min and max.
    @Override
    public Object removeDataByOutOfRange(final long min, final long max,
            final Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            return SleepDao_Impl.removeOutOfRangeBlock(min, max, _connection);
        }, $completion);
    }

    // Resolves to all sessions, newest start first.
    @Override
    public Object queryAll(final Continuation<? super List<SleepEntity>> $completion) {
        return DBUtil.performSuspending(__db, true, true, (_connection) -> {
            return SleepDao_Impl.queryAllBlock(_connection);
        }, $completion);
    }

    // Resolves to a list holding at most the newest non-empty session.
    @Override
    public Object queryReport(final Continuation<? super List<SleepEntity>> $completion) {
        return DBUtil.performSuspending(__db, true, true, (_connection) -> {
            return SleepDao_Impl.queryReportBlock(_connection);
        }, $completion);
    }

    // Runs SleepDao's default insetSleepEntityWithLimit body in one transaction, so its inserts
    // and any related calls back into this DAO succeed or fail as a unit.
    @Override
    public Object insetSleepEntityWithLimit(final SleepEntity[] data,
            final Continuation<? super List<Long>> p1) {
        return DBUtil.performInTransactionSuspending(__db, (_cont) -> {
            return SleepDao.DefaultImpls.insetSleepEntityWithLimit(SleepDao_Impl.this, data, _cont);
        }, p1);
    }

    // Resolves to the number of sessions whose isEmptyEvent flag is 0.
    @Override
    public Object loadCount(final Continuation<? super Integer> $completion) {
        return DBUtil.performSuspending(__db, true, true, (_connection) -> {
            return SleepDao_Impl.loadCountBlock(_connection);
        }, $completion);
    }

    // No type converters are needed, since every column maps straight to a long or an int.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    private static Integer countClassifyEventsBlocking(final long sleepId,
            final SQLiteConnection _connection) {
        final String _sql = "select count(*) from SleepClassifyEventEntity where sleepId =?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, sleepId);
            Integer _result;
            // A count query yields one row; the 0 branch covers a statement that returns none.
            if (_stmt.step()) {
                final int _tmp;
                // getLong is narrowed to int, so counts above the int range would wrap.
                _tmp = (int) (_stmt.getLong(0));
                _result = _tmp;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    private static Unit removeOutOfRangeBlock(final long min, final long max,
            final SQLiteConnection _connection) {
        // Both bounds are inclusive deletions. With min 100 and max 500, rows starting at 100 and
        // 500 are deleted and a row starting at 300 is kept.
        final String _sql = "delete from SleepEntity where startTime <= ? or startTime >= ?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, min);
            _argIndex = 2;
            _stmt.bindLong(_argIndex, max);
            // One step executes the delete; it returns no rows to read.
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    private static Unit updateSleepEntityBlock(final SleepDao_Impl __dao, final SleepEntity data,
            final SQLiteConnection _connection) {
        // handle binds the entity to the update statement and executes it once.
        __dao.__updateAdapterOfSleepEntity.handle(_connection, data);
        return Unit.INSTANCE;
    }

    private static List<Long> insertSleepEntitiesBlock(final SleepDao_Impl __dao,
            final SleepEntity[] data, final SQLiteConnection _connection) {
        // insertAndReturnIdsList binds and runs the insert once per array element and collects
        // each new row id.
        return __dao.__insertAdapterOfSleepEntity.insertAndReturnIdsList(_connection, data);
    }

    private static List<Long> insertClassifyEventsBlock(final SleepDao_Impl __dao,
            final SleepClassifyEventEntity[] data, final SQLiteConnection _connection) {
        return __dao.__insertAdapterOfSleepClassifyEventEntity.insertAndReturnIdsList(_connection, data);
    }

    private static List<SleepClassifyEventEntity> querySleepClassifyEventsBlock(final long sleepId,
            final SQLiteConnection _connection) {
        final String _sql = "select * from SleepClassifyEventEntity where sleepId =?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, sleepId);
            // The query uses select *, so column positions are looked up by name; a missing column
            // throws instead of reading the wrong value.
            final int _columnIndexOfSleepId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sleepId");
            final int _columnIndexOfConfidence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "confidence");
            final int _columnIndexOfLight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "light");
            final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
            final int _columnIndexOfMotion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "motion");
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final List<SleepClassifyEventEntity> _result = new ArrayList<SleepClassifyEventEntity>();
            // Each result row becomes one entity; a sleepId with no events gives an empty list,
            // not null.
            while (_stmt.step()) {
                final SleepClassifyEventEntity _item;
                final long _tmpSleepId;
                _tmpSleepId = _stmt.getLong(_columnIndexOfSleepId);
                final int _tmpConfidence;
                // confidence, light and motion are narrowed from long to int and must fit 32 bits
                // to come back unchanged.
                _tmpConfidence = (int) (_stmt.getLong(_columnIndexOfConfidence));
                final int _tmpLight;
                _tmpLight = (int) (_stmt.getLong(_columnIndexOfLight));
                final long _tmpTimestamp;
                _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
                final int _tmpMotion;
                _tmpMotion = (int) (_stmt.getLong(_columnIndexOfMotion));
                final long _tmpId;
                _tmpId = _stmt.getLong(_columnIndexOfId);
                _item = new SleepClassifyEventEntity(_tmpSleepId,_tmpConfidence,_tmpLight,_tmpTimestamp,_tmpMotion,_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    private static SleepEntity queryLatestByStartTimeBlock(final long startTime, final long endTime,
            final SQLiteConnection _connection) {
        // Example: sessions start at 100, 200 and 300 with range 150 to 300. 300 is excluded by
        // the strict upper bound and 100 by the lower bound, so the row starting at 200 is
        // returned.
        final String _sql = "SELECT * FROM SleepEntity WHERE startTime >= ? AND startTime < ? ORDER BY startTime DESC LIMIT 1";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, startTime);
            _argIndex = 2;
            _stmt.bindLong(_argIndex, endTime);
            final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
            final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTime");
            final int _columnIndexOfIsEmptyEvent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEmptyEvent");
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final SleepEntity _result;
            // LIMIT 1 means at most one step is needed; no match leaves the result null.
            if (_stmt.step()) {
                final long _tmpStartTime;
                _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime);
                final long _tmpEndTime;
                _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime);
                final boolean _tmpIsEmptyEvent;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_columnIndexOfIsEmptyEvent));
                _tmpIsEmptyEvent = _tmp != 0;
                final long _tmpId;
                _tmpId = _stmt.getLong(_columnIndexOfId);
                _result = new SleepEntity(_tmpStartTime,_tmpEndTime,_tmpIsEmptyEvent,_tmpId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    private static SleepEntity queryLatestByEndTimeBlock(final long startTime, final long endTime,
            final SQLiteConnection _connection) {
        // Example: sessions end at 400 and 600 with range 300 to 600. Only the row ending at 400
        // is in range, since 600 fails the strict bound.
        final String _sql = "SELECT * FROM SleepEntity WHERE endTime >= ? AND endTime < ? ORDER BY endTime DESC LIMIT 1";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, startTime);
            _argIndex = 2;
            _stmt.bindLong(_argIndex, endTime);
            final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
            final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTime");
            final int _columnIndexOfIsEmptyEvent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEmptyEvent");
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final SleepEntity _result;
            if (_stmt.step()) {
                final long _tmpStartTime;
                _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime);
                final long _tmpEndTime;
                _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime);
                final boolean _tmpIsEmptyEvent;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_columnIndexOfIsEmptyEvent));
                _tmpIsEmptyEvent = _tmp != 0;
                final long _tmpId;
                _tmpId = _stmt.getLong(_columnIndexOfId);
                _result = new SleepEntity(_tmpStartTime,_tmpEndTime,_tmpIsEmptyEvent,_tmpId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    public static List<SleepEntity> queryAllBlock(final SQLiteConnection _connection) {
        // The explicit aliased column list fixes positions 0 to 3, which the loop below reads by
        // index; the two must change together.
        final String _sql = "select `SleepEntity`.`startTime` AS `startTime`, `SleepEntity`.`endTime` AS `endTime`, `SleepEntity`.`isEmptyEvent` AS `isEmptyEvent`, `SleepEntity`.`id` AS `id` from SleepEntity  order by startTime desc";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final List<SleepEntity> _result = new ArrayList<SleepEntity>();
            while (_stmt.step()) {
                final SleepEntity _item;
                final long _tmpStartTime;
                _tmpStartTime = _stmt.getLong(0);
                final long _tmpEndTime;
                _tmpEndTime = _stmt.getLong(1);
                final boolean _tmpIsEmptyEvent;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(2));
                // Any non-zero stored value reads back as true.
                _tmpIsEmptyEvent = _tmp != 0;
                final long _tmpId;
                _tmpId = _stmt.getLong(3);
                _item = new SleepEntity(_tmpStartTime,_tmpEndTime,_tmpIsEmptyEvent,_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    public static List<SleepEntity> queryReportBlock(final SQLiteConnection _connection) {
        // The result is a list but LIMIT 1 caps it at zero or one element: the newest session with
        // isEmptyEvent 0.
        final String _sql = "SELECT `SleepEntity`.`startTime` AS `startTime`, `SleepEntity`.`endTime` AS `endTime`, `SleepEntity`.`isEmptyEvent` AS `isEmptyEvent`, `SleepEntity`.`id` AS `id` FROM SleepEntity WHERE isEmptyEvent == 0 ORDER BY startTime DESC LIMIT 1";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final List<SleepEntity> _result = new ArrayList<SleepEntity>();
            while (_stmt.step()) {
                final SleepEntity _item;
                final long _tmpStartTime;
                _tmpStartTime = _stmt.getLong(0);
                final long _tmpEndTime;
                _tmpEndTime = _stmt.getLong(1);
                final boolean _tmpIsEmptyEvent;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(2));
                _tmpIsEmptyEvent = _tmp != 0;
                final long _tmpId;
                _tmpId = _stmt.getLong(3);
                _item = new SleepEntity(_tmpStartTime,_tmpEndTime,_tmpIsEmptyEvent,_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    private static Unit deleteSleepEntitiesBlock(final SleepDao_Impl __dao,
            final SleepEntity[] entity, final SQLiteConnection _connection) {
        // handleMultiple binds and runs the delete statement once for each element of the array.
        __dao.__deleteAdapterOfSleepEntity.handleMultiple(_connection, entity);
        return Unit.INSTANCE;
    }

    public static Integer loadCountBlock(final SQLiteConnection _connection) {
        final String _sql = "SELECT COUNT(*) FROM SleepEntity WHERE isEmptyEvent == 0";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final Integer _result;
            if (_stmt.step()) {
                final Integer _tmp;
                // The count is read through isNull so the Integer result can be null; a missing
                // row also yields null.
                if (_stmt.isNull(0)) {
                    _tmp = null;
                } else {
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(0));
                    _tmp = _tmp_1;
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    private static SleepEntity querySleepEntityBlock(final long sleepId,
            final SQLiteConnection _connection) {
        // Looks up a session by primary id; unlike the range queries, column positions are found
        // by name.
        final String _sql = "select * from SleepEntity where id =?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, sleepId);
            final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
            final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTime");
            final int _columnIndexOfIsEmptyEvent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEmptyEvent");
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final SleepEntity _result;
            if (_stmt.step()) {
                final long _tmpStartTime;
                _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime);
                final long _tmpEndTime;
                _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime);
                final boolean _tmpIsEmptyEvent;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_columnIndexOfIsEmptyEvent));
                _tmpIsEmptyEvent = _tmp != 0;
                final long _tmpId;
                _tmpId = _stmt.getLong(_columnIndexOfId);
                _result = new SleepEntity(_tmpStartTime,_tmpEndTime,_tmpIsEmptyEvent,_tmpId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    private static Integer countSleepEventsBlock(final long sleepId,
            final SQLiteConnection _connection) {
        final String _sql = "select count(*) from SleepClassifyEventEntity where sleepId =?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, sleepId);
            final Integer _result;
            if (_stmt.step()) {
                final Integer _tmp;
                // Null handling mirrors loadCountBlock, unlike countClassifyEventsBlocking, which
                // substitutes 0.
                if (_stmt.isNull(0)) {
                    _tmp = null;
                } else {
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(0));
                    _tmp = _tmp_1;
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    private static Unit deleteSleepEntityByIdBlock(final long sleepId,
            final SQLiteConnection _connection) {
        // Removes the session row only; events pointing at this id through sleepId are left to any
        // schema constraints.
        final String _sql = "delete from SleepEntity where id =?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, sleepId);
            // One step executes the delete; deleting an id with no row is not an error.
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }
}
