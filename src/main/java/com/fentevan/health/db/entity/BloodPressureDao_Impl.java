/*
 * Stores and reads blood pressure readings in the BloodPressureEntity table of a Room database,
 * mapping each row to a BloodPressureEntity and back. Every public DAO method passes a block to
 * DBUtil.performSuspending along with the shared database, so the work runs as a suspending call
 * inside a transaction. Reads are flagged read-only and writes are not. Writes go through two
 * adapters built once in the constructor: one inserts or replaces, the other deletes by cid. Reads
 * prepare a SELECT, step through the rows, copy ten columns into a new entity and close the
 * statement in a finally block, converting the BrandType text with a pair of private switch
 * methods.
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

public final class BloodPressureDao_Impl implements BloodPressureDao {
  /**
   * Database that every method runs against; performSuspending uses it to get a connection and run
   * the block.
   */
  private final RoomDatabase __db;

  /**
   * Binds one entity into the INSERT OR REPLACE statement; it is reused for every insertOrUpdate
   * call.
   */
  private final EntityInsertAdapter<BloodPressureEntity> __insertAdapterOfBloodPressureEntity;

  /**
   * Binds only cid into the DELETE statement, so deletion matches on cid alone and ignores every
   * other field of the passed entity.
   */
  private final EntityDeleteOrUpdateAdapter<BloodPressureEntity>
      __deleteAdapterOfBloodPressureEntity;

  public BloodPressureDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    this.__insertAdapterOfBloodPressureEntity = new EntityInsertAdapter<BloodPressureEntity>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BloodPressureEntity entity) {
        // Parameter positions 1 to 10 follow the column list in createQuery; reordering either
        // side alone would write values into the wrong columns.
        statement.bindLong(1, entity.getCid());
        statement.bindLong(2, entity.getSid());
        statement.bindLong(3, entity.getContract());
        statement.bindLong(4, entity.getDiastole());
        statement.bindLong(5, entity.getPulse());
        statement.bindLong(6, entity.getAddTimeStamp());
        // remarks is the only field bound with a null check; a null is written as SQL NULL instead
        // of being passed to bindText.
        if (entity.getRemarks() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getRemarks());
        }
        statement.bindLong(8, entity.getDelStatus());
        statement.bindLong(9, entity.getSyncStatus());
        // Stored as the enum constant's text, so BrandType.GOOGLE is written as "GOOGLE", which
        // __BrandType_stringToEnum turns back into the constant on read.
        statement.bindText(10, __BrandType_enumToString(entity.getBrandType()));
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a new row that would break a uniqueness constraint, such as a key
        // already present, replaces the old row, so this one statement serves both insert and
        // update.
        return "INSERT OR REPLACE INTO `BloodPressureEntity` (`cid`,`sid`,`contract`,`diastole`,`pulse`,`addTimeStamp`,`remarks`,`delStatus`,`syncStatus`,`brandType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfBloodPressureEntity = new EntityDeleteOrUpdateAdapter<BloodPressureEntity>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BloodPressureEntity entity) {
        statement.bindLong(1, entity.getCid());
      }

      @Override
      @NonNull
      public String createQuery() {
        // Removes only rows whose cid equals the bound value; an entity with no matching row
        // changes nothing and raises no error.
        return "DELETE FROM `BloodPressureEntity` WHERE `cid` = ?";
      }
    };
  }

  /**
   * Maps each BrandType constant to fixed text; a constant added to the enum without a case here
   * reaches default and throws, which fails the whole insert.
   */
  private String __BrandType_enumToString(@NonNull final BrandType _value) {
    switch (_value) {
      case APP:
        return "APP";
      case GOOGLE:
        return "GOOGLE";
      case HUAWEI:
        return "HUAWEI";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Inverse of __BrandType_enumToString. The match is exact and case-sensitive, so "google" or any
   * unknown text throws IllegalArgumentException and aborts the entire read that hit it, not just
   * that row.
   */
  private BrandType __BrandType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "APP":
        return BrandType.APP;
      case "GOOGLE":
        return BrandType.GOOGLE;
      case "HUAWEI":
        return BrandType.HUAWEI;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  @Override
  public Object insertOrUpdate(final BloodPressureEntity[] entity,
      final Continuation<? super List<Long>> $completion) {
    // Runs as a write transaction (read-only flag false). The returned list holds one row id per
    // array element, in the same order as the array.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfBloodPressureEntity.insertAndReturnIdsList(_connection, entity);
    }, $completion);
  }

  @Override
  public Object delete(final BloodPressureEntity[] entity,
      final Continuation<? super Unit> $completion) {
    // handleMultiple binds and runs the DELETE once per entity. All of them share one transaction,
    // so an exception partway rolls back the earlier deletes of the same call.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfBloodPressureEntity.handleMultiple(_connection, entity);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object count(final Continuation<? super Integer> arg0) {
    // Runs as a read-only transaction and delegates to the static forwardCount with the connection
    // it is given.
    return DBUtil.performSuspending(__db, true, true, BloodPressureDao_Impl::forwardCount, arg0);
  }

  /**
   * Counts every row in the table, whatever its delStatus or syncStatus.
   */
  public static Integer forwardCount(final SQLiteConnection _connection) {
    final String _sql = "SELECT COUNT(*) FROM BloodPressureEntity";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        Integer _result;
        // COUNT(*) always yields exactly one non-null row, so for this query the null branches are
        // not reached and an empty table gives 0.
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
  }

  @Override
  public Object queryAllEffective(final Continuation<? super List<BloodPressureEntity>> arg0) {
    // The ten columns are listed explicitly with aliases so the loop can read them by fixed
    // positions 0 to 9 without looking them up by name. The select list order and the index
    // arguments below must change together.
    final String _sql = "SELECT `BloodPressureEntity`.`cid` AS `cid`, `BloodPressureEntity`.`sid` AS `sid`, `BloodPressureEntity`.`contract` AS `contract`, `BloodPressureEntity`.`diastole` AS `diastole`, `BloodPressureEntity`.`pulse` AS `pulse`, `BloodPressureEntity`.`addTimeStamp` AS `addTimeStamp`, `BloodPressureEntity`.`remarks` AS `remarks`, `BloodPressureEntity`.`delStatus` AS `delStatus`, `BloodPressureEntity`.`syncStatus` AS `syncStatus`, `BloodPressureEntity`.`brandType` AS `brandType` FROM BloodPressureEntity WHERE delStatus=1 ORDER BY addTimeStamp DESC";
    // Keeps only rows with delStatus equal to 1 and returns the newest addTimeStamp first. An
    // empty table gives an empty list, never null.
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      // The statement is prepared inside the transaction block, and the finally clause closes it
      // even when a BrandType conversion throws midway.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<BloodPressureEntity> _result = new ArrayList<BloodPressureEntity>();
        while (_stmt.step()) {
          final BloodPressureEntity _item;
          final long _tmpCid;
          _tmpCid = _stmt.getLong(0);
          final long _tmpSid;
          _tmpSid = _stmt.getLong(1);
          final int _tmpContract;
          _tmpContract = (int) (_stmt.getLong(2));
          final int _tmpDiastole;
          _tmpDiastole = (int) (_stmt.getLong(3));
          final int _tmpPulse;
          _tmpPulse = (int) (_stmt.getLong(4));
          final long _tmpAddTimeStamp;
          _tmpAddTimeStamp = _stmt.getLong(5);
          final String _tmpRemarks;
          // remarks is the only column read with a null check; every other column is read as a
          // primitive or as text directly.
          if (_stmt.isNull(6)) {
            _tmpRemarks = null;
          } else {
            _tmpRemarks = _stmt.getText(6);
          }
          final int _tmpDelStatus;
          _tmpDelStatus = (int) (_stmt.getLong(7));
          final int _tmpSyncStatus;
          _tmpSyncStatus = (int) (_stmt.getLong(8));
          final BrandType _tmpBrandType;
          _tmpBrandType = __BrandType_stringToEnum(_stmt.getText(9));
          // Constructor argument order mirrors the column order; a new column needs a slot here
          // and in each of the other read methods.
          _item = new BloodPressureEntity(_tmpCid,_tmpSid,_tmpContract,_tmpDiastole,_tmpPulse,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus,_tmpBrandType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, arg0);
  }

  @Override
  public Object queryAllEffective(final int limit,
      final Continuation<? super List<BloodPressureEntity>> arg1) {
    // Unlike the overload above, this uses SELECT *. The LIMIT applies after ordering, so limit 5
    // returns the five newest rows with delStatus 1. Limit 0 returns none, and SQLite treats a
    // negative limit as no cap.
    final String _sql = "SELECT * FROM BloodPressureEntity WHERE delStatus=1 ORDER BY addTimeStamp DESC limit ?";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, limit);
        // Column indexes are resolved once by name before the loop. getColumnIndexOrThrow throws
        // if the result lacks a column, so a renamed column fails here rather than reading the
        // wrong data.
        final int _columnIndexOfCid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
        final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
        final int _columnIndexOfContract = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contract");
        final int _columnIndexOfDiastole = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diastole");
        final int _columnIndexOfPulse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pulse");
        final int _columnIndexOfAddTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addTimeStamp");
        final int _columnIndexOfRemarks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remarks");
        final int _columnIndexOfDelStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delStatus");
        final int _columnIndexOfSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncStatus");
        final int _columnIndexOfBrandType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandType");
        final List<BloodPressureEntity> _result = new ArrayList<BloodPressureEntity>();
        while (_stmt.step()) {
          final BloodPressureEntity _item;
          final long _tmpCid;
          _tmpCid = _stmt.getLong(_columnIndexOfCid);
          final long _tmpSid;
          _tmpSid = _stmt.getLong(_columnIndexOfSid);
          final int _tmpContract;
          _tmpContract = (int) (_stmt.getLong(_columnIndexOfContract));
          final int _tmpDiastole;
          _tmpDiastole = (int) (_stmt.getLong(_columnIndexOfDiastole));
          final int _tmpPulse;
          _tmpPulse = (int) (_stmt.getLong(_columnIndexOfPulse));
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
          final BrandType _tmpBrandType;
          _tmpBrandType = __BrandType_stringToEnum(_stmt.getText(_columnIndexOfBrandType));
          _item = new BloodPressureEntity(_tmpCid,_tmpSid,_tmpContract,_tmpDiastole,_tmpPulse,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus,_tmpBrandType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, arg1);
  }

  @Override
  public Object queryGreaterThanByEffective(final long timeStamp,
      final Continuation<? super List<BloodPressureEntity>> arg1) {
    // The bound is inclusive: with timeStamp 1000, a row stamped exactly 1000 is returned and one
    // stamped 999 is not.
    final String _sql = "SELECT * FROM BloodPressureEntity WHERE addTimeStamp>=? and delStatus=1 ORDER BY addTimeStamp DESC";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // timeStamp is bound as a parameter rather than concatenated into the SQL text.
        _stmt.bindLong(_argIndex, timeStamp);
        final int _columnIndexOfCid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
        final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
        final int _columnIndexOfContract = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contract");
        final int _columnIndexOfDiastole = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diastole");
        final int _columnIndexOfPulse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pulse");
        final int _columnIndexOfAddTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addTimeStamp");
        final int _columnIndexOfRemarks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remarks");
        final int _columnIndexOfDelStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delStatus");
        final int _columnIndexOfSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncStatus");
        final int _columnIndexOfBrandType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandType");
        final List<BloodPressureEntity> _result = new ArrayList<BloodPressureEntity>();
        while (_stmt.step()) {
          final BloodPressureEntity _item;
          final long _tmpCid;
          _tmpCid = _stmt.getLong(_columnIndexOfCid);
          final long _tmpSid;
          _tmpSid = _stmt.getLong(_columnIndexOfSid);
          final int _tmpContract;
          _tmpContract = (int) (_stmt.getLong(_columnIndexOfContract));
          final int _tmpDiastole;
          _tmpDiastole = (int) (_stmt.getLong(_columnIndexOfDiastole));
          final int _tmpPulse;
          _tmpPulse = (int) (_stmt.getLong(_columnIndexOfPulse));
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
          final BrandType _tmpBrandType;
          _tmpBrandType = __BrandType_stringToEnum(_stmt.getText(_columnIndexOfBrandType));
          _item = new BloodPressureEntity(_tmpCid,_tmpSid,_tmpContract,_tmpDiastole,_tmpPulse,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus,_tmpBrandType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, arg1);
  }

  @Override
  public Object queryGreaterThanByEffective(final long timeStamp, final int limit,
      final Continuation<? super List<BloodPressureEntity>> arg2) {
    // Combines both filters: rows stamped at or after timeStamp with delStatus 1, newest first,
    // then at most limit of them.
    final String _sql = "SELECT * FROM BloodPressureEntity WHERE addTimeStamp>=? and delStatus=1 ORDER BY addTimeStamp DESC limit ? ";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timeStamp);
        // Position 2 is the LIMIT placeholder; swapping the two binds would filter by the limit
        // and cap by the timestamp.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, limit);
        final int _columnIndexOfCid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
        final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
        final int _columnIndexOfContract = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contract");
        final int _columnIndexOfDiastole = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diastole");
        final int _columnIndexOfPulse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pulse");
        final int _columnIndexOfAddTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addTimeStamp");
        final int _columnIndexOfRemarks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remarks");
        final int _columnIndexOfDelStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delStatus");
        final int _columnIndexOfSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncStatus");
        final int _columnIndexOfBrandType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandType");
        final List<BloodPressureEntity> _result = new ArrayList<BloodPressureEntity>();
        while (_stmt.step()) {
          final BloodPressureEntity _item;
          final long _tmpCid;
          _tmpCid = _stmt.getLong(_columnIndexOfCid);
          final long _tmpSid;
          _tmpSid = _stmt.getLong(_columnIndexOfSid);
          final int _tmpContract;
          _tmpContract = (int) (_stmt.getLong(_columnIndexOfContract));
          final int _tmpDiastole;
          _tmpDiastole = (int) (_stmt.getLong(_columnIndexOfDiastole));
          final int _tmpPulse;
          _tmpPulse = (int) (_stmt.getLong(_columnIndexOfPulse));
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
          final BrandType _tmpBrandType;
          _tmpBrandType = __BrandType_stringToEnum(_stmt.getText(_columnIndexOfBrandType));
          _item = new BloodPressureEntity(_tmpCid,_tmpSid,_tmpContract,_tmpDiastole,_tmpPulse,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus,_tmpBrandType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, arg2);
  }

  @Override
  public Object deleteHasSynData(final Continuation<? super Unit> arg0) {
    // Runs as a write transaction and delegates to the static forwardDeleteHasSynData.
    return DBUtil.performSuspending(__db, false, true, BloodPressureDao_Impl::forwardDeleteHasSynData, arg0);
  }

  public static Unit forwardDeleteHasSynData(final SQLiteConnection _connection) {
    // Removes only rows whose syncStatus is exactly 0, regardless of delStatus. Those rows are the
    // ones queryUnSynData never returns; rows with a negative syncStatus are touched by neither
    // method.
    final String _sql = "delete FROM BloodPressureEntity WHERE syncStatus=0";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // step() runs the DELETE once. The statement yields no rows, so its return value is
        // ignored.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> arg0) {
    // Runs as a write transaction and delegates to the static forwardDeleteAll.
    return DBUtil.performSuspending(__db, false, true, BloodPressureDao_Impl::forwardDeleteAll, arg0);
  }

  public static Unit forwardDeleteAll(final SQLiteConnection _connection) {
    // With no WHERE clause, this removes every row, including those with syncStatus above 0 that
    // queryUnSynData would still return.
    final String _sql = "delete FROM BloodPressureEntity";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
  }

  @Override
  public Object queryUnSynData(final int limit, final Continuation<? super List<BloodPressureEntity>> arg1) {
    // Selects rows with syncStatus above 0 whatever their delStatus, so rows with a delStatus
    // other than 1 are included. Results come newest first, capped by limit.
    final String _sql = "SELECT * FROM BloodPressureEntity WHERE syncStatus>0 ORDER BY addTimeStamp DESC limit ?";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Same limit rules as the other capped queries: 0 returns an empty list and a negative
        // value returns every matching row.
        _stmt.bindLong(_argIndex, limit);
        final int _columnIndexOfCid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cid");
        final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
        final int _columnIndexOfContract = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contract");
        final int _columnIndexOfDiastole = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diastole");
        final int _columnIndexOfPulse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pulse");
        final int _columnIndexOfAddTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addTimeStamp");
        final int _columnIndexOfRemarks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remarks");
        final int _columnIndexOfDelStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delStatus");
        final int _columnIndexOfSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncStatus");
        final int _columnIndexOfBrandType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandType");
        final List<BloodPressureEntity> _result = new ArrayList<BloodPressureEntity>();
        while (_stmt.step()) {
          final BloodPressureEntity _item;
          final long _tmpCid;
          _tmpCid = _stmt.getLong(_columnIndexOfCid);
          final long _tmpSid;
          _tmpSid = _stmt.getLong(_columnIndexOfSid);
          final int _tmpContract;
          _tmpContract = (int) (_stmt.getLong(_columnIndexOfContract));
          final int _tmpDiastole;
          _tmpDiastole = (int) (_stmt.getLong(_columnIndexOfDiastole));
          final int _tmpPulse;
          _tmpPulse = (int) (_stmt.getLong(_columnIndexOfPulse));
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
          final BrandType _tmpBrandType;
          _tmpBrandType = __BrandType_stringToEnum(_stmt.getText(_columnIndexOfBrandType));
          _item = new BloodPressureEntity(_tmpCid,_tmpSid,_tmpContract,_tmpDiastole,_tmpPulse,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus,_tmpBrandType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, arg1);
  }

  /**
   * Returns an empty list because BrandType is converted by this class's own switch methods, so no
   * converter classes are listed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
