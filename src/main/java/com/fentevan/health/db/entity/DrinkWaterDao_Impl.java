/*
 * Records cups of water per day in a Room database, with rows looked up by a date string or by a
 * day start time. insertOrUpdate writes one entity through an INSERT OR REPLACE adapter built in
 * the constructor. Three query overloads read rows back for a list of dates, for a single date, or
 * for every day starting at or after a given time. Each overload maps rows through the same date,
 * cups and currentDayStartTime columns. All four calls suspend and run their work inside a
 * transaction.
 */
package com.fentevan.health.db.entity;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DrinkWaterDao_Impl implements DrinkWaterDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DrinkWaterEntity> __insertAdapterOfDrinkWaterEntity;

  public DrinkWaterDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    // The bind order date, cups, currentDayStartTime must match the column list in createQuery. A
    // null date is bound as SQL NULL.
    this.__insertAdapterOfDrinkWaterEntity = new EntityInsertAdapter<DrinkWaterEntity>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DrinkWaterEntity entity) {
        if (entity.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDate());
        }
        statement.bindLong(2, entity.getCups());
        statement.bindLong(3, entity.getCurrentDayStartTime());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DrinkWaterEntity` (`date`,`cups`,`currentDayStartTime`) VALUES (?,?,?)";
      }
    };
  }

  @Override
  public Object insertOrUpdate(final DrinkWaterEntity item,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfDrinkWaterEntity.insert(_connection, item);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object query(final List<String> dateList,
      final Continuation<? super List<DrinkWaterEntity>> $completion) {
    // The SQL is built before the transaction starts, with one placeholder per list element, so
    // three dates give "in (?,?,?)". The list is iterated again inside the lambda to bind the
    // values. It must keep the same size until the query runs, or the placeholder count and the
    // bound values no longer match.
    final StringBuilder _sb = new StringBuilder();
    _sb.append("select * from DrinkWaterEntity where date in (");
    final int _inputSize = dateList.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : dateList) {
          // A null element is bound as NULL. Under SQL IN, NULL never equals any value, so that
          // element matches no row, while the other dates still match.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // These indexes are resolved once against the SELECT * result. If a column no longer
        // carries one of these names, the query throws.
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfCups = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cups");
        final int _columnIndexOfCurrentDayStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentDayStartTime");
        final List<DrinkWaterEntity> _result = new ArrayList<DrinkWaterEntity>();
        while (_stmt.step()) {
          final DrinkWaterEntity _item_1;
          final String _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate);
          }
          final int _tmpCups;
          // cups is read as a long and narrowed to int, so a stored value outside the int range
          // would wrap.
          _tmpCups = (int) (_stmt.getLong(_columnIndexOfCups));
          final long _tmpCurrentDayStartTime;
          _tmpCurrentDayStartTime = _stmt.getLong(_columnIndexOfCurrentDayStartTime);
          _item_1 = new DrinkWaterEntity(_tmpDate,_tmpCups,_tmpCurrentDayStartTime);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object query(final String date, final Continuation<? super DrinkWaterEntity> $completion) {
    // Only the first matching row is returned, and the result is null when no row matches. A null
    // date binds NULL, and date = NULL is never true in SQL, so that call always returns null.
    final String _sql = "select * from DrinkWaterEntity where date =?";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, date);
        }
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfCups = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cups");
        final int _columnIndexOfCurrentDayStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentDayStartTime");
        final DrinkWaterEntity _result;
        if (_stmt.step()) {
          final String _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate);
          }
          final int _tmpCups;
          _tmpCups = (int) (_stmt.getLong(_columnIndexOfCups));
          final long _tmpCurrentDayStartTime;
          _tmpCurrentDayStartTime = _stmt.getLong(_columnIndexOfCurrentDayStartTime);
          _result = new DrinkWaterEntity(_tmpDate,_tmpCups,_tmpCurrentDayStartTime);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object query(final long dayStartTime,
      final Continuation<? super List<DrinkWaterEntity>> $completion) {
    // The lower bound is inclusive and there is no upper bound: dayStartTime=1000 returns rows
    // whose currentDayStartTime is 1000 or any later value.
    final String _sql = "select * from DrinkWaterEntity where currentDayStartTime >=?";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, dayStartTime);
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfCups = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cups");
        final int _columnIndexOfCurrentDayStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentDayStartTime");
        final List<DrinkWaterEntity> _result = new ArrayList<DrinkWaterEntity>();
        while (_stmt.step()) {
          final DrinkWaterEntity _item;
          final String _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate);
          }
          final int _tmpCups;
          _tmpCups = (int) (_stmt.getLong(_columnIndexOfCups));
          final long _tmpCurrentDayStartTime;
          _tmpCurrentDayStartTime = _stmt.getLong(_columnIndexOfCurrentDayStartTime);
          _item = new DrinkWaterEntity(_tmpDate,_tmpCups,_tmpCurrentDayStartTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reports no type converter classes, since every column here is written and read with plain text
  // and long bindings.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
