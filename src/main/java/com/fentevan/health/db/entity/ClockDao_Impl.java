/*
 * Stores and reads clock records in a Room database, each being a ClockType, a dealTime and an id.
 * The constructor builds one insert adapter that binds an entity into an INSERT OR REPLACE
 * statement. insertOrUpdateRemindMark hands that adapter an array inside a write transaction, and
 * queryClockEntity reads a dealTime range back. The type column holds the enum constant's name,
 * written by __ClockType_enumToString and parsed by __ClockType_stringToEnum, so both switches
 * must list the same constants.
 */
package com.fentevan.health.db.entity;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClockDao_Impl implements ClockDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ClockEntity> __insertAdapterOfClockEntity;

  public ClockDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    // Bind positions 1, 2 and 3 follow the column order in createQuery, and changing one side
    // alone would put values in the wrong columns. An id of 0 passes through nullif and is stored
    // as NULL, so an id column that assigns its own keys can pick one. A nonzero id such as 7 is
    // written as given.
    this.__insertAdapterOfClockEntity = new EntityInsertAdapter<ClockEntity>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ClockEntity entity) {
        statement.bindText(1, __ClockType_enumToString(entity.getType()));
        statement.bindLong(2, entity.getDealTime());
        statement.bindLong(3, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ClockEntity` (`type`,`dealTime`,`id`) VALUES (?,?,nullif(?, 0))";
      }
    };
  }

  // A constant missing from this switch throws IllegalArgumentException, which aborts the insert
  // in progress.
  private String __ClockType_enumToString(@NonNull final ClockType _value) {
    switch (_value) {
      case WAKE: return "WAKE";
      case SLEEP: return "SLEEP";
      case WALK: return "WALK";
      case BLOOD_PRESSURE_TRACK: return "BLOOD_PRESSURE_TRACK";
      case BLOOD_SUGAR_TRACK: return "BLOOD_SUGAR_TRACK";
      case HEART_RATE_TRACK: return "HEART_RATE_TRACK";
      case DRINK_WATER: return "DRINK_WATER";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // A stored string that matches no case throws IllegalArgumentException while a row is being
  // read, and that fails the whole query. Letter case counts, so "wake" does not match "WAKE".
  private ClockType __ClockType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "WAKE": return ClockType.WAKE;
      case "SLEEP": return ClockType.SLEEP;
      case "WALK": return ClockType.WALK;
      case "BLOOD_PRESSURE_TRACK": return ClockType.BLOOD_PRESSURE_TRACK;
      case "BLOOD_SUGAR_TRACK": return ClockType.BLOOD_SUGAR_TRACK;
      case "HEART_RATE_TRACK": return ClockType.HEART_RATE_TRACK;
      case "DRINK_WATER": return ClockType.DRINK_WATER;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  @Override
  public Object insertOrUpdateRemindMark(final ClockEntity[] entity,
      final Continuation<? super List<Long>> $completion) {
    // Runs as a writable transaction (read-only false, transaction true), so a failure part way
    // through the array rolls back the rows already inserted. The returned list holds one row id
    // per array element, in array order.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfClockEntity.insertAndReturnIdsList(_connection, entity);
    }, $completion);
  }

  @Override
  public Object queryClockEntity(final long from, final long to,
      final Continuation<? super List<ClockEntity>> $completion) {
    // The range is half-open: from=100 and to=200 returns rows with dealTime 100 through 199, and
    // from equal to to returns an empty list.
    final String _sql = "select * from ClockEntity WHERE dealTime>=? and dealTime<?";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, from);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, to);
        // Column positions are looked up once before the loop. A missing column throws here
        // instead of reading the wrong position.
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfDealTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dealTime");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<ClockEntity> _result = new ArrayList<ClockEntity>();
        while (_stmt.step()) {
          final ClockEntity _item;
          final ClockType _tmpType;
          final String _tmp;
          _tmp = _stmt.getText(_columnIndexOfType);
          _tmpType = __ClockType_stringToEnum(_tmp);
          final long _tmpDealTime;
          _tmpDealTime = _stmt.getLong(_columnIndexOfDealTime);
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _item = new ClockEntity(_tmpType,_tmpDealTime,_tmpId);
          _result.add(_item);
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
