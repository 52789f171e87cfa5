/*
 * Implements StepDao on a Room database for StepEntity rows with the columns date, step and
 * currentDayStartTime. Each StepDao method wraps a connection-level helper in
 * DBUtil.performBlocking or, for the Continuation overloads, in DBUtil.performSuspending. Each
 * read helper prepares one statement, binds its arguments, maps rows to StepEntity and closes the
 * statement in finally. Public static forwarders expose those helpers to the lambdas here and to
 * SqlArgsFunction. All writes go through one insert adapter that uses INSERT OR REPLACE.
 */
package com.fentevan.health.db.entity;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class StepDao_Impl implements StepDao {
   /**
    * The database whose connections every StepDao call here runs on.
    */
   private final RoomDatabase __db;
   /**
    * Built once in the constructor and reused by every insertOrUpdate call.
    */
   private final EntityInsertAdapter<StepEntity> __insertAdapterOfStepEntity;

   public StepDao_Impl(@NonNull RoomDatabase __db) {
      this.__db = __db;
      this.__insertAdapterOfStepEntity = new EntityInsertAdapter<StepEntity>() {
         @Override
         @NonNull
         public String createQuery() {
            // With OR REPLACE, an incoming row that conflicts with an existing row on a unique or
            // primary key replaces that row instead of failing. This is what lets the same insert
            // also act as an update.
            return "INSERT OR REPLACE INTO `StepEntity` (`date`,`step`,`currentDayStartTime`) VALUES (?,?,?)";
         }

         @Override
         public void bind(@NonNull SQLiteStatement statement, @NonNull StepEntity entity) {
            // Parameter indexes follow the column list in createQuery: 1 is date, 2 is step and 3
            // is currentDayStartTime. A null date is bound as SQL NULL instead of being passed to
            // bindText.
            if (entity.getDate() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, entity.getDate());
            }

            statement.bindLong(2, entity.getStep());
            statement.bindLong(3, entity.getCurrentDayStartTime());
         }
      };
   }

   @Override
   public List<Long> insertOrUpdate(StepEntity... stpes) {
      // A blocking write: the flags ask DBUtil for a writable connection inside a transaction. The
      // adapter returns one row id per entity, in array order.
      return (List)DBUtil.performBlocking(this.__db, false, true, (connection) -> insertOrUpdateOnConnection(this, stpes, connection));
   }

   @Override
   public Object query(List<String> ids, Continuation<? super List<StepEntity>> continuation) {
      // The IN list is built at call time because its size depends on ids. For example, three ids
      // give "select * from StepEntity where date in (?,?,?)", while an empty list appends no
      // placeholder at all.
      StringBuilder _stringBuilder = new StringBuilder("select * from StepEntity where date in (");
      int _inputSize = ids.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      // queryByDateList binds the ids in list order.
      return DBUtil.performSuspending(this.__db, true, true, (_connection) -> queryByDateList(_sql, ids, _connection), continuation);
   }

   @Override
   public StepEntity query(String date) {
      // Returns null when no row has that date. A null date is bound as NULL, and because date =
      // NULL is never true in SQL, that case also returns null.
      return (StepEntity)DBUtil.performBlocking(this.__db, true, true, (connection) -> queryByDateOnConnection(date, connection));
   }

   @Override
   public long queryNewestTime() {
      // The helper returns a boxed Long, which is unboxed here through Number.
      return ((Number)DBUtil.performBlocking(this.__db, true, true, StepDao_Impl::queryNewestTimeOnConnection)).longValue();
   }

   @Override
   public Object query(long date, Continuation<? super List<StepEntity>> continuation) {
      // A suspending read of every row whose currentDayStartTime is at or above date.
      return DBUtil.performSuspending(this.__db, true, true, (connection) -> queryByStartTimeOnConnection(date, connection), continuation);
   }

   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      // Returns an empty list because the StepEntity columns here need no Room type converters.
      return Collections.emptyList();
   }

   private static StepEntity runQueryByDate(final String date, final SQLiteConnection _connection) {
      final String _sql = "select * from StepEntity where date =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);

      // The finally block closes the statement even if binding, column lookup or stepping throws.
      try {
         if (date == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindText(1, date);
         }

         // Indexes are looked up by name, so they stay correct whatever column order select *
         // returns. A missing column throws instead of reading the wrong one.
         int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
         int _columnIndexOfStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "step");
         int _columnIndexOfCurrentDayStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentDayStartTime");
         StepEntity _result;
         // Only the first row is read, so if several rows share the date, the rest are ignored.
         if (_stmt.step()) {
            String _tmpDate;
            if (_stmt.isNull(_columnIndexOfDate)) {
               _tmpDate = null;
            } else {
               _tmpDate = _stmt.getText(_columnIndexOfDate);
            }

            // The stored integer is narrowed to int, so a stored 4294967297 would come back as 1.
            int _tmpStep = (int)_stmt.getLong(_columnIndexOfStep);
            long _tmpCurrentDayStartTime = _stmt.getLong(_columnIndexOfCurrentDayStartTime);
            _result = new StepEntity(_tmpDate, _tmpStep, _tmpCurrentDayStartTime);
         } else {
            _result = null;
         }

         return _result;
      } finally {
         _stmt.close();
      }
   }

   private static Long runQueryNewestTime(final SQLiteConnection _connection) {
      // MAX over an empty table still yields one row holding NULL, and getLong reads NULL as 0, so
      // an empty table gives 0. The else branch covers a statement that produces no row at all.
      final String _sql = "SELECT MAX(currentDayStartTime) FROM StepEntity";
      final SQLiteStatement _stmt = _connection.prepare(_sql);

      try {
         long _tmp;
         if (_stmt.step()) {
            _tmp = _stmt.getLong(0);
         } else {
            _tmp = 0L;
         }

         return _tmp;
      } finally {
         _stmt.close();
      }
   }

   private static List<StepEntity> runQueryByStartTime(final long date, final SQLiteConnection _connection) {
      // >= makes the bound inclusive: with date 1000, rows at 1000 and 2000 are returned but a row
      // at 999 is not.
      final String _sql = "select * from StepEntity where currentDayStartTime >=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);

      try {
         _stmt.bindLong(1, date);
         int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
         int _columnIndexOfStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "step");
         int _columnIndexOfCurrentDayStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentDayStartTime");
         ArrayList _result = new ArrayList();

         // Rows are collected in the order SQLite yields them. Without an ORDER BY, that order is
         // not fixed.
         while (_stmt.step()) {
            String _tmpDate = _stmt.isNull(_columnIndexOfDate) ? null : _stmt.getText(_columnIndexOfDate);
            int _tmpStep = (int)_stmt.getLong(_columnIndexOfStep);
            long _tmpCurrentDayStartTime = _stmt.getLong(_columnIndexOfCurrentDayStartTime);
            _result.add(new StepEntity(_tmpDate, _tmpStep, _tmpCurrentDayStartTime));
         }

         return _result;
      } finally {
         _stmt.close();
      }
   }

   /**
    * sql must hold exactly one ? per element of dates, as query(List, Continuation) builds it.
    * Binding starts at index 1 and follows the list's iteration order.
    */
   private static List<StepEntity> runQueryByDateList(final String _sql, final List dates, final SQLiteConnection _connection) {
      final SQLiteStatement _stmt = _connection.prepare(_sql);

      try {
         Iterator iterator = dates.iterator();
         int _argIndex = 1;
         while (iterator.hasNext()) {
            // Each element is cast to String, so a non-String element throws ClassCastException
            // before any row is read.
            String _item = (String)iterator.next();
            if (_item == null) {
               _stmt.bindNull(_argIndex);
            } else {
               _stmt.bindText(_argIndex, _item);
            }

            _argIndex++;
         }

         int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
         int _columnIndexOfStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "step");
         int _columnIndexOfCurrentDayStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentDayStartTime");
         ArrayList _result = new ArrayList();

         while (_stmt.step()) {
            String _tmpDate = _stmt.isNull(_columnIndexOfDate) ? null : _stmt.getText(_columnIndexOfDate);
            int _tmpStep = (int)_stmt.getLong(_columnIndexOfStep);
            long _tmpCurrentDayStartTime = _stmt.getLong(_columnIndexOfCurrentDayStartTime);
            _result.add(new StepEntity(_tmpDate, _tmpStep, _tmpCurrentDayStartTime));
         }

         return _result;
      } finally {
         _stmt.close();
      }
   }

   private List runInsertOrUpdate(StepEntity[] entitys, SQLiteConnection connection) {
      // Runs the shared INSERT OR REPLACE adapter once per entity on the given connection and
      // collects the resulting row ids.
      return this.__insertAdapterOfStepEntity.insertAndReturnIdsList(connection, entitys);
   }

   /**
    * These public static forwarders are what the lambdas and method reference above, and
    * SqlArgsFunction, call to reach the private helpers.
    */
   public static StepEntity queryByDateOnConnection(String date, SQLiteConnection connection) {
      return runQueryByDate(date, connection);
   }

   public static List<StepEntity> queryByDateList(String sql, List dates, SQLiteConnection connection) {
      return runQueryByDateList(sql, dates, connection);
   }

   /**
    * Takes the instance explicitly because the insert adapter is an instance field while this
    * forwarder is static.
    */
   public static List insertOrUpdateOnConnection(StepDao_Impl impl, StepEntity[] entitys, SQLiteConnection connection) {
      return impl.runInsertOrUpdate(entitys, connection);
   }

   public static List<StepEntity> queryByStartTimeOnConnection(long date, SQLiteConnection connection) {
      return runQueryByStartTime(date, connection);
   }

   public static Long queryNewestTimeOnConnection(SQLiteConnection connection) {
      return runQueryNewestTime(connection);
   }
}
