/*
 * Implements the heart-rate DAO over a Room database. Each public method wraps one SQL statement
 * in a transaction that DBUtil runs, suspending through a coroutine Continuation in every case
 * except queryNewestTime, which blocks the caller. Writes go through two adapters built once in
 * the constructor: an insert-or-replace adapter that binds all ten columns, and a delete adapter
 * keyed on cid. Reads prepare a statement on the connection handed to the lambda, bind arguments,
 * step through the rows and rebuild HeartRateEntity objects column by column, then close the
 * statement in a finally block. The BrandType enum is stored as its constant name and translated
 * both ways by two private switch helpers, so both must list the same constants.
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

import com.fentevan.health.business.health.model.BrandType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All fields are final and set in the constructor. Every statement is prepared and closed within a
 * single call, so no statement outlives the method that opened it.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class HeartRateDao_Impl implements HeartRateDao {
  // The database every method hands to DBUtil, which supplies the connection and opens the
  // transaction the lambdas run in.
  private final RoomDatabase __db;

  // Built once and reused for every insertOrUpdate call. It prepares the INSERT OR REPLACE
  // statement and binds one entity at a time.
  private final EntityInsertAdapter<HeartRateEntity> __insertAdapterOfHeartRateEntity;

  // Used only by delete. Despite its adapter type, it only ever runs the DELETE query below.
  private final EntityDeleteOrUpdateAdapter<HeartRateEntity> __deleteAdapterOfHeartRateEntity;

  // Only assigns the database and builds the two adapters; no statement is prepared or run here.
  public HeartRateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfHeartRateEntity = new EntityInsertAdapter<HeartRateEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, inserting an entity whose key or other unique column matches an
        // existing row deletes that row and inserts the new one instead of failing. That is how
        // insertOrUpdate serves as both insert and update. The column order here fixes the
        // parameter numbers used in bind.
        return "INSERT OR REPLACE INTO `HeartRateEntity` (`cid`,`sid`,`bmpValue`,`bmpStatus`,`addTimeStamp`,`remarks`,`delStatus`,`syncStatus`,`hrv`,`brandType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter numbers follow the column list in createQuery: 1 is cid and 10 is brandType.
      // Adding or moving a column means changing both places together, or values land in the wrong
      // columns.
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HeartRateEntity entity) {
        statement.bindLong(1, entity.getCid());
        statement.bindLong(2, entity.getSid());
        statement.bindLong(3, entity.getBmpValue());
        statement.bindLong(4, entity.getBmpStatus());
        statement.bindLong(5, entity.getAddTimeStamp());
        // A null remark is bound as SQL NULL, and every reader below turns that back into null
        // through its isNull check, so null survives the round trip.
        if (entity.getRemarks() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getRemarks());
        }
        statement.bindLong(7, entity.getDelStatus());
        statement.bindLong(8, entity.getSyncStatus());
        // hrv is written as a floating-point value and read back with getDouble.
        statement.bindDouble(9, entity.getHrv());
        // The enum is stored by its constant name, so BrandType.HUAWEI becomes the text HUAWEI. A
        // null brand type makes the switch in __BrandType_enumToString throw NullPointerException,
        // which aborts the whole insertOrUpdate call.
        statement.bindText(10, __BrandType_enumToString(entity.getBrandType()));
      }
    };
    this.__deleteAdapterOfHeartRateEntity = new EntityDeleteOrUpdateAdapter<HeartRateEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched on cid alone, so only the entity's cid matters when deleting. An entity
        // whose cid has no row removes nothing and raises no error.
        return "DELETE FROM `HeartRateEntity` WHERE `cid` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HeartRateEntity entity) {
        // The single parameter is the cid, the same column the WHERE clause tests.
        statement.bindLong(1, entity.getCid());
      }
    };
  }

  // Maps each BrandType constant to the text stored in the brandType column. The default branch
  // throws for any constant not listed, so a new BrandType constant must be added here and in
  // __BrandType_stringToEnum before such rows can be written or read.
  private String __BrandType_enumToString(@NonNull final BrandType _value) {
    switch (_value) {
      case GOOGLE: return "GOOGLE";
      case HUAWEI: return "HUAWEI";
      case APP: return "APP";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverses __BrandType_enumToString for every query that builds entities. Any stored text other
  // than the three names, including a different letter case such as google, throws
  // IllegalArgumentException. That aborts the whole query rather than skipping the row.
  private BrandType __BrandType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "GOOGLE": return BrandType.GOOGLE;
      case "HUAWEI": return BrandType.HUAWEI;
      case "APP": return BrandType.APP;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Runs in a writable transaction (false, true), so if one entity fails, the earlier inserts of
  // the same call are rolled back with it. The returned list holds one row id per entity in array
  // order; for example, two entities give a list of two ids.
  @Override
  public Object insertOrUpdate(final HeartRateEntity[] it,
      final Continuation<? super List<Long>> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // insertAndReturnIdsList executes the prepared statement once per entity, binding each one
      // through the adapter's bind method.
      return __insertAdapterOfHeartRateEntity.insertAndReturnIdsList(_connection, it);
    }, $completion);
  }

  // Deletes every entity in the array by cid inside one writable transaction, so a failure part
  // way rolls back the earlier deletes. Resolves with Unit because nothing is returned.
  @Override
  public Object delete(final HeartRateEntity[] it,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handleMultiple runs the DELETE once per element, reusing the statement from createQuery.
      __deleteAdapterOfHeartRateEntity.handleMultiple(_connection, it);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Counts every row whatever its delStatus or syncStatus, unlike queryCount, which also filters
  // by time.
  @Override
  public Object count(final Continuation<? super Integer> $completion) {
    // COUNT(*) returns one row even on an empty table, so an empty table gives 0.
    // true, true runs the read in a read-only transaction.
    return DBUtil.performSuspending(__db, true, true, HeartRateDao_Impl::countWith, $completion);
  }

  // Steps once because COUNT(*) yields a single row. It returns null only if no row comes back or
  // the column is NULL.
  public static Integer countWith(final SQLiteConnection _connection) {
    final String _sql = "SELECT COUNT(*) FROM HeartRateEntity";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // The count is narrowed from long to int, which is exact for any row count below 2^31.
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when reading throws.
        _stmt.close();
      }
  }

  @Override
  public long queryNewestTime() {
    // MAX over an empty table still returns one row, holding NULL. getLong reads SQL NULL as 0, so
    // an empty table yields 0, the same as the no-row branch.
    // Unlike the other queries this runs on the calling thread and blocks it until the query
    // finishes.
    return DBUtil.performBlocking(__db, true, true, HeartRateDao_Impl::queryNewestTimeWith);
  }

  // Returns the largest addTimeStamp over all rows, including rows whose delStatus is not 1. For
  // example, stamps 100, 250 and 180 give 250.
  public static Long queryNewestTimeWith(final SQLiteConnection _connection) {
    final String _sql = "SELECT MAX(addTimeStamp) FROM HeartRateEntity";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final long _result;
        if (_stmt.step()) {
          final long _tmp;
          _tmp = _stmt.getLong(0);
          _result = _tmp;
        } else {
          _result = 0L;
        }
        return _result;
      } finally {
        _stmt.close();
      }
  }

  // Returns rows with delStatus 1 whose addTimeStamp is at or after startTimeMills, newest first.
  // The bound is inclusive, so a start of 1000 keeps a row stamped exactly 1000. With no limit the
  // list can hold every matching row; the two-argument overload adds one.
  @Override
  public Object queryGreaterThanByEffective(final long startTimeMills,
      final Continuation<? super List<HeartRateEntity>> $completion) {
    final String _sql = "select * from HeartRateEntity where addTimeStamp>=? and delStatus=1 order by addTimeStamp desc";
    // The SQL string is built outside the lambda. The statement is prepared inside, on the
    // connection DBUtil supplies, within a read-only transaction.
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Bound before the first step, which is when SQLite runs the statement with its
        // parameters.
        _stmt.bindLong(_argIndex, startTimeMills);
        // SELECT * leaves column order to the table definition, so each index is looked up by
        // name. getColumnIndexOrThrow throws if a column is missing from the result.
        final int _columnIndexOfCid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
        final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
        final int _columnIndexOfBmpValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmpValue");
        final int _columnIndexOfBmpStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmpStatus");
        final int _columnIndexOfAddTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addTimeStamp");
        final int _columnIndexOfRemarks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remarks");
        final int _columnIndexOfDelStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delStatus");
        final int _columnIndexOfSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncStatus");
        final int _columnIndexOfHrv = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hrv");
        final int _columnIndexOfBrandType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandType");
        // Empty when no row matches, never null.
        final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>();
        // Rows arrive in the ORDER BY order, so the list comes out already sorted newest first.
        while (_stmt.step()) {
          final HeartRateEntity _item;
          final long _tmpCid;
          _tmpCid = _stmt.getLong(_columnIndexOfCid);
          final long _tmpSid;
          _tmpSid = _stmt.getLong(_columnIndexOfSid);
          final int _tmpBmpValue;
          // Narrowed from long to int, so a value outside the int range wraps to its low 32 bits;
          // for example, 4294967297 becomes 1.
          _tmpBmpValue = (int) (_stmt.getLong(_columnIndexOfBmpValue));
          final int _tmpBmpStatus;
          _tmpBmpStatus = (int) (_stmt.getLong(_columnIndexOfBmpStatus));
          final long _tmpAddTimeStamp;
          _tmpAddTimeStamp = _stmt.getLong(_columnIndexOfAddTimeStamp);
          final String _tmpRemarks;
          // Checked for NULL first, so a NULL remark comes back as null, matching how bind writes
          // a null remark.
          if (_stmt.isNull(_columnIndexOfRemarks)) {
            _tmpRemarks = null;
          } else {
            _tmpRemarks = _stmt.getText(_columnIndexOfRemarks);
          }
          final int _tmpDelStatus;
          _tmpDelStatus = (int) (_stmt.getLong(_columnIndexOfDelStatus));
          final int _tmpSyncStatus;
          _tmpSyncStatus = (int) (_stmt.getLong(_columnIndexOfSyncStatus));
          final double _tmpHrv;
          _tmpHrv = _stmt.getDouble(_columnIndexOfHrv);
          final BrandType _tmpBrandType;
          // brandType is read with no NULL check and goes straight to __BrandType_stringToEnum, so
          // a row whose text is not one of the three names makes the query throw.
          _tmpBrandType = __BrandType_stringToEnum(_stmt.getText(_columnIndexOfBrandType));
          // The ten values are passed in the order the HeartRateEntity constructor takes them.
          // Reordering either side silently swaps fields of the same type, such as cid and sid.
          _item = new HeartRateEntity(_tmpCid,_tmpSid,_tmpBmpValue,_tmpBmpStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus,_tmpHrv,_tmpBrandType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns every row with delStatus 1, newest first, with no time bound and no limit.
  @Override
  public Object queryAllEffective(
      final Continuation<? super List<HeartRateEntity>> $completion) {
    // Each column is aliased to its own name, so the result carries the same column names that
    // SELECT * gives the other queries.
    final String _sql = "select `HeartRateEntity`.`cid` AS `cid`, `HeartRateEntity`.`sid` AS `sid`, `HeartRateEntity`.`bmpValue` AS `bmpValue`, `HeartRateEntity`.`bmpStatus` AS `bmpStatus`, `HeartRateEntity`.`addTimeStamp` AS `addTimeStamp`, `HeartRateEntity`.`remarks` AS `remarks`, `HeartRateEntity`.`delStatus` AS `delStatus`, `HeartRateEntity`.`syncStatus` AS `syncStatus`, `HeartRateEntity`.`hrv` AS `hrv`, `HeartRateEntity`.`brandType` AS `brandType` from HeartRateEntity where delStatus=1 order by addTimeStamp desc";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The query lists its columns explicitly, so their positions are fixed.
        final int _columnIndexOfCid = 0;
        final int _columnIndexOfSid = 1;
        final int _columnIndexOfBmpValue = 2;
        final int _columnIndexOfBmpStatus = 3;
        final int _columnIndexOfAddTimeStamp = 4;
        final int _columnIndexOfRemarks = 5;
        final int _columnIndexOfDelStatus = 6;
        final int _columnIndexOfSyncStatus = 7;
        final int _columnIndexOfHrv = 8;
        final int _columnIndexOfBrandType = 9;
        final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>();
        // Each step advances one row, and the loop ends when step returns false after the last
        // row. An empty result yields an empty list.
        while (_stmt.step()) {
          final HeartRateEntity _item;
          final long _tmpCid;
          _tmpCid = _stmt.getLong(_columnIndexOfCid);
          final long _tmpSid;
          _tmpSid = _stmt.getLong(_columnIndexOfSid);
          final int _tmpBmpValue;
          _tmpBmpValue = (int) (_stmt.getLong(_columnIndexOfBmpValue));
          final int _tmpBmpStatus;
          _tmpBmpStatus = (int) (_stmt.getLong(_columnIndexOfBmpStatus));
          final long _tmpAddTimeStamp;
          _tmpAddTimeStamp = _stmt.getLong(_columnIndexOfAddTimeStamp);
          final String _tmpRemarks;
          if (_stmt.isNull(_columnIndexOfRemarks)) {
            _tmpRemarks = null;
          } else {
            _tmpRemarks = _stmt.getText(_columnIndexOfRemarks);
          }
          final int _tmpDelStatus;
          _tmpDelStatus = (int) (_stmt.getLong(_columnIndexOfDelStatus));
          final int _tmpSyncStatus;
          _tmpSyncStatus = (int) (_stmt.getLong(_columnIndexOfSyncStatus));
          final double _tmpHrv;
          _tmpHrv = _stmt.getDouble(_columnIndexOfHrv);
          final BrandType _tmpBrandType;
          _tmpBrandType = __BrandType_stringToEnum(_stmt.getText(_columnIndexOfBrandType));
          _item = new HeartRateEntity(_tmpCid,_tmpSid,_tmpBmpValue,_tmpBmpStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus,_tmpHrv,_tmpBrandType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Matches on cid and delStatus 1. The result is a list, empty when the cid has no row or its
  // row's delStatus is not 1.
  @Override
  public Object queryByCidEffective(final long cid,
      final Continuation<? super List<HeartRateEntity>> $completion) {
    final String _sql = "select * from HeartRateEntity where cid=? and delStatus=1 order by addTimeStamp desc";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The cid is bound as an integer and compared by equality.
        _stmt.bindLong(_argIndex, cid);
        final int _columnIndexOfCid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
        final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
        final int _columnIndexOfBmpValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmpValue");
        final int _columnIndexOfBmpStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmpStatus");
        final int _columnIndexOfAddTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addTimeStamp");
        final int _columnIndexOfRemarks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remarks");
        final int _columnIndexOfDelStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delStatus");
        final int _columnIndexOfSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncStatus");
        final int _columnIndexOfHrv = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hrv");
        final int _columnIndexOfBrandType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandType");
        final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>();
        while (_stmt.step()) {
          final HeartRateEntity _item;
          final long _tmpCid;
          _tmpCid = _stmt.getLong(_columnIndexOfCid);
          final long _tmpSid;
          _tmpSid = _stmt.getLong(_columnIndexOfSid);
          final int _tmpBmpValue;
          _tmpBmpValue = (int) (_stmt.getLong(_columnIndexOfBmpValue));
          final int _tmpBmpStatus;
          _tmpBmpStatus = (int) (_stmt.getLong(_columnIndexOfBmpStatus));
          final long _tmpAddTimeStamp;
          _tmpAddTimeStamp = _stmt.getLong(_columnIndexOfAddTimeStamp);
          final String _tmpRemarks;
          if (_stmt.isNull(_columnIndexOfRemarks)) {
            _tmpRemarks = null;
          } else {
            _tmpRemarks = _stmt.getText(_columnIndexOfRemarks);
          }
          final int _tmpDelStatus;
          _tmpDelStatus = (int) (_stmt.getLong(_columnIndexOfDelStatus));
          final int _tmpSyncStatus;
          _tmpSyncStatus = (int) (_stmt.getLong(_columnIndexOfSyncStatus));
          final double _tmpHrv;
          _tmpHrv = _stmt.getDouble(_columnIndexOfHrv);
          final BrandType _tmpBrandType;
          _tmpBrandType = __BrandType_stringToEnum(_stmt.getText(_columnIndexOfBrandType));
          _item = new HeartRateEntity(_tmpCid,_tmpSid,_tmpBmpValue,_tmpBmpStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus,_tmpHrv,_tmpBrandType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Filters on one exact bmpStatus value among rows with delStatus 1, newest first.
  @Override
  public Object queryByStatusEffective(final int bmpStatus,
      final Continuation<? super List<HeartRateEntity>> $completion) {
    final String _sql = "select * from HeartRateEntity where bmpStatus=? and delStatus=1 order by addTimeStamp desc";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int argument widens to long for binding, so every int value is kept unchanged.
        _stmt.bindLong(_argIndex, bmpStatus);
        final int _columnIndexOfCid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
        final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
        final int _columnIndexOfBmpValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmpValue");
        final int _columnIndexOfBmpStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmpStatus");
        final int _columnIndexOfAddTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addTimeStamp");
        final int _columnIndexOfRemarks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remarks");
        final int _columnIndexOfDelStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delStatus");
        final int _columnIndexOfSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncStatus");
        final int _columnIndexOfHrv = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hrv");
        final int _columnIndexOfBrandType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandType");
        final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>();
        while (_stmt.step()) {
          final HeartRateEntity _item;
          final long _tmpCid;
          _tmpCid = _stmt.getLong(_columnIndexOfCid);
          final long _tmpSid;
          _tmpSid = _stmt.getLong(_columnIndexOfSid);
          final int _tmpBmpValue;
          _tmpBmpValue = (int) (_stmt.getLong(_columnIndexOfBmpValue));
          final int _tmpBmpStatus;
          _tmpBmpStatus = (int) (_stmt.getLong(_columnIndexOfBmpStatus));
          final long _tmpAddTimeStamp;
          _tmpAddTimeStamp = _stmt.getLong(_columnIndexOfAddTimeStamp);
          final String _tmpRemarks;
          if (_stmt.isNull(_columnIndexOfRemarks)) {
            _tmpRemarks = null;
          } else {
            _tmpRemarks = _stmt.getText(_columnIndexOfRemarks);
          }
          final int _tmpDelStatus;
          _tmpDelStatus = (int) (_stmt.getLong(_columnIndexOfDelStatus));
          final int _tmpSyncStatus;
          _tmpSyncStatus = (int) (_stmt.getLong(_columnIndexOfSyncStatus));
          final double _tmpHrv;
          _tmpHrv = _stmt.getDouble(_columnIndexOfHrv);
          final BrandType _tmpBrandType;
          _tmpBrandType = __BrandType_stringToEnum(_stmt.getText(_columnIndexOfBrandType));
          _item = new HeartRateEntity(_tmpCid,_tmpSid,_tmpBmpValue,_tmpBmpStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus,_tmpHrv,_tmpBrandType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Counts rows with addTimeStamp at or after date, with no delStatus or syncStatus filter. For
  // example, stamps 500, 1000 and 1500 with a date of 1000 give 2.
  @Override
  public Object queryCount(final long date, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM HeartRateEntity WHERE addTimeStamp >=?";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, date);
        final Integer _result;
        // Uses the same single-row reading as countWith. The null branches apply only if no row
        // comes back or the value is NULL.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Removes rows whose syncStatus is exactly 0, in a writable transaction. These are the rows
  // queryUnSynData never returns, since that query takes syncStatus above 0. Rows with a negative
  // syncStatus are neither deleted here nor returned there.
  @Override
  public Object deleteHasSynData(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, HeartRateDao_Impl::deleteHasSynDataWith, $completion);
  }

  // Static, so it can be passed as a method reference taking the connection that DBUtil opens.
  public static Unit deleteHasSynDataWith(final SQLiteConnection _connection) {
    final String _sql = "delete from HeartRateEntity where syncStatus=0";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step executes the DELETE. The statement produces no rows, so the value step
        // returns is not needed.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
  }

  // Removes every row in the table, whatever its status, inside a writable transaction.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, HeartRateDao_Impl::deleteAllWith, $completion);
  }

  public static Unit deleteAllWith(final SQLiteConnection _connection) {
    final String _sql = "delete from HeartRateEntity";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
  }

  // Same filter and order as the unlimited queryAllEffective, but returns at most pageSize rows,
  // the newest ones. Under SQLite's LIMIT rules, 0 gives an empty list and a negative value
  // removes the limit.
  @Override
  public Object queryAllEffective(final int pageSize,
      final Continuation<? super List<HeartRateEntity>> $completion) {
    final String _sql = "select * from HeartRateEntity  where delStatus=1 order by addTimeStamp desc limit ?";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pageSize);
        final int _columnIndexOfCid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
        final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
        final int _columnIndexOfBmpValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmpValue");
        final int _columnIndexOfBmpStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmpStatus");
        final int _columnIndexOfAddTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addTimeStamp");
        final int _columnIndexOfRemarks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remarks");
        final int _columnIndexOfDelStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delStatus");
        final int _columnIndexOfSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncStatus");
        final int _columnIndexOfHrv = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hrv");
        final int _columnIndexOfBrandType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandType");
        final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>();
        while (_stmt.step()) {
          final HeartRateEntity _item;
          final long _tmpCid;
          _tmpCid = _stmt.getLong(_columnIndexOfCid);
          final long _tmpSid;
          _tmpSid = _stmt.getLong(_columnIndexOfSid);
          final int _tmpBmpValue;
          _tmpBmpValue = (int) (_stmt.getLong(_columnIndexOfBmpValue));
          final int _tmpBmpStatus;
          _tmpBmpStatus = (int) (_stmt.getLong(_columnIndexOfBmpStatus));
          final long _tmpAddTimeStamp;
          _tmpAddTimeStamp = _stmt.getLong(_columnIndexOfAddTimeStamp);
          final String _tmpRemarks;
          if (_stmt.isNull(_columnIndexOfRemarks)) {
            _tmpRemarks = null;
          } else {
            _tmpRemarks = _stmt.getText(_columnIndexOfRemarks);
          }
          final int _tmpDelStatus;
          _tmpDelStatus = (int) (_stmt.getLong(_columnIndexOfDelStatus));
          final int _tmpSyncStatus;
          _tmpSyncStatus = (int) (_stmt.getLong(_columnIndexOfSyncStatus));
          final double _tmpHrv;
          _tmpHrv = _stmt.getDouble(_columnIndexOfHrv);
          final BrandType _tmpBrandType;
          _tmpBrandType = __BrandType_stringToEnum(_stmt.getText(_columnIndexOfBrandType));
          _item = new HeartRateEntity(_tmpCid,_tmpSid,_tmpBmpValue,_tmpBmpStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus,_tmpHrv,_tmpBrandType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Selects rows with syncStatus above 0, newest first, at most needSyncSize of them. Unlike the
  // Effective queries it does not filter on delStatus, so rows with any delStatus are returned.
  // For example, with needSyncSize 50 and 120 such rows, the 50 most recent come back.
  @Override
  public Object queryUnSynData(final int needSyncSize,
      final Continuation<? super List<HeartRateEntity>> $completion) {
    final String _sql = "select * from HeartRateEntity  where syncStatus>0 order by addTimeStamp desc limit ?";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The limit follows SQLite's LIMIT rules: 0 returns nothing and a negative value returns
        // every matching row.
        _stmt.bindLong(_argIndex, needSyncSize);
        final int _columnIndexOfCid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
        final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
        final int _columnIndexOfBmpValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmpValue");
        final int _columnIndexOfBmpStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmpStatus");
        final int _columnIndexOfAddTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addTimeStamp");
        final int _columnIndexOfRemarks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remarks");
        final int _columnIndexOfDelStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delStatus");
        final int _columnIndexOfSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncStatus");
        final int _columnIndexOfHrv = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hrv");
        final int _columnIndexOfBrandType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandType");
        final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>();
        while (_stmt.step()) {
          final HeartRateEntity _item;
          final long _tmpCid;
          _tmpCid = _stmt.getLong(_columnIndexOfCid);
          final long _tmpSid;
          _tmpSid = _stmt.getLong(_columnIndexOfSid);
          final int _tmpBmpValue;
          _tmpBmpValue = (int) (_stmt.getLong(_columnIndexOfBmpValue));
          final int _tmpBmpStatus;
          _tmpBmpStatus = (int) (_stmt.getLong(_columnIndexOfBmpStatus));
          final long _tmpAddTimeStamp;
          _tmpAddTimeStamp = _stmt.getLong(_columnIndexOfAddTimeStamp);
          final String _tmpRemarks;
          if (_stmt.isNull(_columnIndexOfRemarks)) {
            _tmpRemarks = null;
          } else {
            _tmpRemarks = _stmt.getText(_columnIndexOfRemarks);
          }
          final int _tmpDelStatus;
          _tmpDelStatus = (int) (_stmt.getLong(_columnIndexOfDelStatus));
          final int _tmpSyncStatus;
          _tmpSyncStatus = (int) (_stmt.getLong(_columnIndexOfSyncStatus));
          final double _tmpHrv;
          _tmpHrv = _stmt.getDouble(_columnIndexOfHrv);
          final BrandType _tmpBrandType;
          _tmpBrandType = __BrandType_stringToEnum(_stmt.getText(_columnIndexOfBrandType));
          _item = new HeartRateEntity(_tmpCid,_tmpSid,_tmpBmpValue,_tmpBmpStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus,_tmpHrv,_tmpBrandType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Combines the time bound and the limit: rows with delStatus 1 and addTimeStamp at or after
  // startTimeMills, newest first, at most pageSize of them. For example, a start of 1000, a
  // pageSize of 2 and matching stamps 1200, 1100 and 1000 give the rows at 1200 and 1100.
  @Override
  public Object queryGreaterThanByEffective(final long startTimeMills, final int pageSize,
      final Continuation<? super List<HeartRateEntity>> $completion) {
    final String _sql = "select * from HeartRateEntity where addTimeStamp>=? and delStatus=1 order by addTimeStamp desc limit ?";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Parameters are numbered from 1 in the order their question marks appear in the SQL, so
        // the start time must be 1 and the limit 2.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, startTimeMills);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, pageSize);
        final int _columnIndexOfCid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
        final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
        final int _columnIndexOfBmpValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmpValue");
        final int _columnIndexOfBmpStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmpStatus");
        final int _columnIndexOfAddTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addTimeStamp");
        final int _columnIndexOfRemarks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remarks");
        final int _columnIndexOfDelStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delStatus");
        final int _columnIndexOfSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncStatus");
        final int _columnIndexOfHrv = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hrv");
        final int _columnIndexOfBrandType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandType");
        final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>();
        while (_stmt.step()) {
          final HeartRateEntity _item;
          final long _tmpCid;
          _tmpCid = _stmt.getLong(_columnIndexOfCid);
          final long _tmpSid;
          _tmpSid = _stmt.getLong(_columnIndexOfSid);
          final int _tmpBmpValue;
          _tmpBmpValue = (int) (_stmt.getLong(_columnIndexOfBmpValue));
          final int _tmpBmpStatus;
          _tmpBmpStatus = (int) (_stmt.getLong(_columnIndexOfBmpStatus));
          final long _tmpAddTimeStamp;
          _tmpAddTimeStamp = _stmt.getLong(_columnIndexOfAddTimeStamp);
          final String _tmpRemarks;
          if (_stmt.isNull(_columnIndexOfRemarks)) {
            _tmpRemarks = null;
          } else {
            _tmpRemarks = _stmt.getText(_columnIndexOfRemarks);
          }
          final int _tmpDelStatus;
          _tmpDelStatus = (int) (_stmt.getLong(_columnIndexOfDelStatus));
          final int _tmpSyncStatus;
          _tmpSyncStatus = (int) (_stmt.getLong(_columnIndexOfSyncStatus));
          final double _tmpHrv;
          _tmpHrv = _stmt.getDouble(_columnIndexOfHrv);
          final BrandType _tmpBrandType;
          _tmpBrandType = __BrandType_stringToEnum(_stmt.getText(_columnIndexOfBrandType));
          _item = new HeartRateEntity(_tmpCid,_tmpSid,_tmpBmpValue,_tmpBmpStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus,_tmpHrv,_tmpBrandType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns an empty list because the enum column is converted by the private helpers in this
  // class, not by a separate converter class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
