/*
 * Keeps dream records keyed by dreamId, each with an optional text detail and an updateTime, in a
 * Room database. Writes go through an INSERT OR REPLACE adapter built in the constructor, and
 * deletions remove either every row or the rows older than a timestamp. Reads fetch all ids, one
 * entity by id, or an existence flag. Every operation except hasDreamWithId suspends, while
 * hasDreamWithId blocks the calling thread until its query finishes. deleteAll and
 * queryAllDreamIds pass the two static helpers, which take a connection directly, to DBUtil.
 */
package com.fentevan.health.db.entity;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DreamDao_Impl implements DreamDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DreamEntity> __insertAdapterOfDreamEntity;

  public DreamDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    // Columns are bound in the order dreamId, dreamDetail, updateTime to match createQuery. A null
    // detail is bound as SQL NULL through bindNull. dreamId is bound as given, with no nullif, so
    // an id of 0 is stored as 0.
    this.__insertAdapterOfDreamEntity = new EntityInsertAdapter<DreamEntity>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DreamEntity entity) {
        statement.bindLong(1, entity.getDreamId());
        if (entity.getDreamDetail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDreamDetail());
        }
        statement.bindLong(3, entity.getUpdateTime());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DreamEntity` (`dreamId`,`dreamDetail`,`updateTime`) VALUES (?,?,?)";
      }
    };
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, DreamDao_Impl::deleteAllDreamsOnConnection, $completion);
  }

  // The statement takes no parameters, so a single step removes every row. The finally block
  // closes the statement even when step throws.
  public static Unit deleteAllDreamsOnConnection(final SQLiteConnection _connection) {
      final String _sql = "DELETE FROM DreamEntity";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
  }

  @Override
  public Object deleteByTime(final long timeStamp, final Continuation<? super Integer> $completion) {
    // The count is read on the same connection right after step, inside the transaction, so it
    // reflects this delete. The bound is strict: timeStamp=1000 removes a row with updateTime 999
    // and keeps one with updateTime 1000.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM DreamEntity WHERE updateTime<?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timeStamp);
        _stmt.step();
        final Integer _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final DreamEntity item, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfDreamEntity.insert(_connection, item);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object queryAllDreamIds(final Continuation<? super List<Long>> $completion) {
    // Runs read-only with the transaction flag off, unlike the other suspending reads in this
    // class.
    return DBUtil.performSuspending(__db, true, false, DreamDao_Impl::queryAllDreamIdsOnConnection, $completion);
  }

  public static List<Long> queryAllDreamIdsOnConnection(final SQLiteConnection _connection) {
    final String _sql = "SELECT dreamId FROM DreamEntity";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<Long> _result = new ArrayList<Long>();
        while (_stmt.step()) {
          final Long _item;
          // A NULL dreamId becomes a null element instead of being skipped, so the list length
          // always equals the row count.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getLong(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
  }

  @Override
  public boolean hasDreamWithId(final long dreamId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM DreamEntity WHERE dreamId = ?)";
    // performBlocking returns the value on the calling thread instead of through a continuation.
    // EXISTS yields one row holding 0 or 1, so the else branch is reached only if step returns
    // false.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, dreamId);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object queryDreamEntity(final long id,
      final Continuation<? super DreamEntity> $completion) {
    // limit 1 means at most one row is read. When no row has that dreamId, the method returns
    // null.
    final String _sql = "select * from DreamEntity where dreamId =? limit 1";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfDreamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dreamId");
        final int _columnIndexOfDreamDetail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dreamDetail");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final DreamEntity _result;
        if (_stmt.step()) {
          final long _tmpDreamId;
          _tmpDreamId = _stmt.getLong(_columnIndexOfDreamId);
          final String _tmpDreamDetail;
          if (_stmt.isNull(_columnIndexOfDreamDetail)) {
            _tmpDreamDetail = null;
          } else {
            _tmpDreamDetail = _stmt.getText(_columnIndexOfDreamDetail);
          }
          final long _tmpUpdateTime;
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
          _result = new DreamEntity(_tmpDreamId,_tmpDreamDetail,_tmpUpdateTime);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
