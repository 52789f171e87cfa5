/*
 * Stores and reads blood-glucose readings in the BloodGlucoseEntity SQLite table for the
 * BloodGlucoseDao interface, using Room's connection-based API. Each public suspending method
 * passes the RoomDatabase and a block to DBUtil.performSuspending. The static call methods near
 * the end forward a connection to the private run methods. Each run method prepares a statement,
 * binds its arguments, steps through the rows and closes the statement in a finally block. Writes
 * go through two adapters built once in the constructor: an INSERT OR REPLACE adapter that binds
 * all nine columns, and a DELETE adapter keyed on cid. Every row-returning query except
 * runQueryUnSynData keeps only rows whose delStatus is 1, and all of them sort by newest
 * addTimeStamp first.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodGlucoseDao_Impl implements BloodGlucoseDao {
  // Database that every performSuspending call in this class draws its connections and
  // transactions from.
  private final RoomDatabase __db;

  // Built once and reused by every insertOrUpdate call; its SQL and bind indices must stay in
  // step.
  private final EntityInsertAdapter<BloodGlucoseEntity> __insertAdapterOfBloodGlucoseEntity;

  // Built once and reused by every delete call; it matches rows only by cid.
  private final EntityDeleteOrUpdateAdapter<BloodGlucoseEntity> __deleteAdapterOfBloodGlucoseEntity;

  // Both adapters are created here, so this instance must exist before any write runs; the
  // database passed in must own the BloodGlucoseEntity table.
  public BloodGlucoseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBloodGlucoseEntity = new EntityInsertAdapter<BloodGlucoseEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique key be removed and the new row
        // inserted, so the same call serves as insert and update. The nine placeholders line up
        // one-to-one with bind indices 1 to 9 below.
        return "INSERT OR REPLACE INTO `BloodGlucoseEntity` (`cid`,`sid`,`bloodGlucoseValue`,`bloodGlucoseStatus`,`addTimeStamp`,`remarks`,`delStatus`,`syncStatus`,`brandType`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BloodGlucoseEntity entity) {
        // Bind indices must follow the column list in createQuery; swapping two lines would
        // silently store values in the wrong columns.
        statement.bindLong(1, entity.getCid());
        statement.bindLong(2, entity.getSid());
        // The value is bound as a double. Widening a float is exact, so the (float) cast on read
        // restores it: 5.6f is stored as 5.599999904632568 and reads back as 5.6f.
        statement.bindDouble(3, entity.getBloodGlucoseValue());
        statement.bindLong(4, entity.getBloodGlucoseStatus());
        statement.bindLong(5, entity.getAddTimeStamp());
        // A null remark becomes SQL NULL, and the readers turn NULL back into null instead of
        // calling getText.
        if (entity.getRemarks() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getRemarks());
        }
        statement.bindLong(7, entity.getDelStatus());
        statement.bindLong(8, entity.getSyncStatus());
        // brandType is stored as its constant name. A null brandType makes the enum switch throw
        // NullPointerException before index 9 is bound.
        final String _tmp = __BrandType_enumToString(entity.getBrandType());
        statement.bindText(9, _tmp);
      }
    };
    this.__deleteAdapterOfBloodGlucoseEntity = new EntityDeleteOrUpdateAdapter<BloodGlucoseEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // Every column other than cid is ignored, so an entity only needs a correct cid to be
        // deleted.
        return "DELETE FROM `BloodGlucoseEntity` WHERE `cid` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BloodGlucoseEntity entity) {
        statement.bindLong(1, entity.getCid());
      }
    };
  }

  // In each public method, the first flag passed to performSuspending marks the work as read-only
  // and the second runs it inside a transaction. Writes pass false for the first flag; reads pass
  // true.
  @Override
  public Object insertOrUpdate(final BloodGlucoseEntity[] entitys,
      final Continuation<? super List<Long>> $completion) {
    return DBUtil.performSuspending(__db, false, true, new BloodGlucoseArrayFunction(this, entitys, 1), $completion);
  }

  @Override
  public Object delete(final BloodGlucoseEntity[] entitys,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, new BloodGlucoseArrayFunction(this, entitys, 0), $completion);
  }

  // Needs no instance state, so a static method reference is enough; it removes only rows whose
  // syncStatus is 0.
  @Override
  public Object deleteHasSynData(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, BloodGlucoseDao_Impl::callDeleteHasSynData, $completion);
  }

  // Read-only, so it may share a reader connection; resumes with the Integer produced by runCount.
  @Override
  public Object count(final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, true, true, BloodGlucoseDao_Impl::callCount, $completion);
  }

  // Clears the whole table regardless of delStatus or syncStatus.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, BloodGlucoseDao_Impl::callDeleteAll, $completion);
  }

  // The timestamp is captured in the function object together with this instance.
  @Override
  public Object queryGreaterThanByEffective(final long timestamp,
      final Continuation<? super List<BloodGlucoseEntity>> $completion) {
    return DBUtil.performSuspending(__db, true, true, new BloodGlucoseLongFunction(this, timestamp, 0), $completion);
  }

  @Override
  public Object queryByCidEffective(final long cid,
      final Continuation<? super List<BloodGlucoseEntity>> $completion) {
    return DBUtil.performSuspending(__db, true, true, new BloodGlucoseLongFunction(this, cid, 1), $completion);
  }

  @Override
  public Object queryByStatusEffective(final int status,
      final Continuation<? super List<BloodGlucoseEntity>> $completion) {
    return DBUtil.performSuspending(__db, true, true, new BloodGlucoseIntFunction(this, status, 2), $completion);
  }

  @Override
  public Object queryUnSynData(final int limit,
      final Continuation<? super List<BloodGlucoseEntity>> $completion) {
    return DBUtil.performSuspending(__db, true, true, new BloodGlucoseIntFunction(this, limit, 1), $completion);
  }

  // The lambda captures this because runQueryAllEffective uses the instance's enum converter.
  @Override
  public Object queryAllEffective(final Continuation<? super List<BloodGlucoseEntity>> $completion) {
    return DBUtil.performSuspending(__db, true, true, (_connection) -> callQueryAllEffective(this, _connection), $completion);
  }

  @Override
  public Object queryAllEffective(final int limit,
      final Continuation<? super List<BloodGlucoseEntity>> $completion) {
    return DBUtil.performSuspending(__db, true, true, new BloodGlucoseIntFunction(this, limit, 0), $completion);
  }

  // Both timestamp and limit are captured and bound in that order by the run method.
  @Override
  public Object queryGreaterThanByEffective(final long timestamp, final int limit,
      final Continuation<? super List<BloodGlucoseEntity>> $completion) {
    return DBUtil.performSuspending(__db, true, true, (_connection) -> callQueryGreaterThanByEffectiveWithLimit(this, timestamp, limit, _connection), $completion);
  }

  // Maps each of the three known constants to its exact name, which is the text stored in the
  // brandType column.
  private String __BrandType_enumToString(@NonNull final BrandType _value) {
    switch (_value) {
      case APP: return "APP";
      case GOOGLE: return "GOOGLE";
      case HUAWEI: return "HUAWEI";
      // Any BrandType constant without a case here throws, so adding an enum value needs a case in
      // this method and in __BrandType_stringToEnum.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverse of __BrandType_enumToString. Matching is exact and case-sensitive: "HUAWEI" gives
  // BrandType.HUAWEI, while "huawei" throws IllegalArgumentException.
  private BrandType __BrandType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "APP": return BrandType.APP;
      case "GOOGLE": return BrandType.GOOGLE;
      case "HUAWEI": return BrandType.HUAWEI;
      // An unknown stored name throws here, and that aborts the whole query that read the row.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // No converter classes are listed because BrandType is mapped by the two private switch methods
  // above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns null when the count row is missing or NULL.
  private static Integer runCount(final SQLiteConnection connection) {
    final SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM BloodGlucoseEntity");
    try {
      // COUNT(*) over a table always yields one non-null row, so the first branch is what runs: an
      // empty table returns Integer 0 and a table of 3 rows returns 3. The long is narrowed to
      // int.
      return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
    } finally {
      // Closing in finally releases the statement even when step or getLong throws.
      statement.close();
    }
  }

  // Runs the cid-keyed delete for each entity in the array; a cid with no matching row deletes
  // nothing. Unit.INSTANCE satisfies the Continuation<Unit> of delete.
  private Unit runDelete(final BloodGlucoseEntity[] entitys, final SQLiteConnection connection) {
    __deleteAdapterOfBloodGlucoseEntity.handleMultiple(connection, entitys);
    return Unit.INSTANCE;
  }

  private static Unit runDeleteAll(final SQLiteConnection connection) {
    final SQLiteStatement statement = connection.prepare("delete from BloodGlucoseEntity");
    try {
      // DELETE returns no rows, so a single step runs it to completion.
      statement.step();
      return Unit.INSTANCE;
    } finally {
      statement.close();
    }
  }

  private static Unit runDeleteHasSynData(final SQLiteConnection connection) {
    // Only syncStatus 0 is removed, while runQueryUnSynData selects syncStatus above 0. A row with
    // a negative syncStatus is neither deleted here nor returned there.
    final SQLiteStatement statement = connection.prepare("delete from BloodGlucoseEntity where syncStatus=0");
    try {
      statement.step();
      return Unit.INSTANCE;
    } finally {
      statement.close();
    }
  }

  // Unlike the other readers, this one reads by fixed column positions instead of looking up
  // indexes by name.
  private List<BloodGlucoseEntity> runQueryAllEffective(final SQLiteConnection connection) {
    // Each column is named and aliased in a fixed order, so positions 0 to 8 below always match
    // cid through brandType, whatever the table's physical column order.
    final SQLiteStatement statement = connection.prepare("select `BloodGlucoseEntity`.`cid` AS `cid`, `BloodGlucoseEntity`.`sid` AS `sid`, `BloodGlucoseEntity`.`bloodGlucoseValue` AS `bloodGlucoseValue`, `BloodGlucoseEntity`.`bloodGlucoseStatus` AS `bloodGlucoseStatus`, `BloodGlucoseEntity`.`addTimeStamp` AS `addTimeStamp`, `BloodGlucoseEntity`.`remarks` AS `remarks`, `BloodGlucoseEntity`.`delStatus` AS `delStatus`, `BloodGlucoseEntity`.`syncStatus` AS `syncStatus`, `BloodGlucoseEntity`.`brandType` AS `brandType` from BloodGlucoseEntity where delStatus=1 order by addTimeStamp desc");
    final List<BloodGlucoseEntity> list;
    try {
      list = new ArrayList<>();
      // The loop ends when step returns false, so no matching rows gives an empty list, never
      // null.
      while (statement.step()) {
        final long _tmpCid = statement.getLong(0);
        final long _tmpSid = statement.getLong(1);
        // The column is read as double and narrowed back to the float the entity holds.
        final float _tmpBloodGlucoseValue = (float) statement.getDouble(2);
        // Integer columns come back as long; the cast keeps the low 32 bits.
        final int _tmpBloodGlucoseStatus = (int) statement.getLong(3);
        final long _tmpAddTimeStamp = statement.getLong(4);
        final String _tmpRemarks = statement.isNull(5) ? null : statement.getText(5);
        final int _tmpDelStatus = (int) statement.getLong(6);
        final int _tmpSyncStatus = (int) statement.getLong(7);
        // brandType text must be one of the three names, otherwise the converter throws and the
        // partly built list is discarded.
        final BrandType _tmpBrandType = __BrandType_stringToEnum(statement.getText(8));
        list.add(new BloodGlucoseEntity(_tmpCid, _tmpSid, _tmpBloodGlucoseValue, _tmpBloodGlucoseStatus, _tmpAddTimeStamp, _tmpRemarks, _tmpDelStatus, _tmpSyncStatus, _tmpBrandType));
      }
    } finally {
      statement.close();
    }
    return list;
  }

  // Same filter and order as runQueryAllEffective, but trimmed to the newest limit rows. A limit
  // of 0 returns an empty list, and a negative limit removes the bound in SQLite.
  private List<BloodGlucoseEntity> runQueryAllEffectiveWithLimit(final int limit,
      final SQLiteConnection connection) {
    // select * leaves column order to the table definition, so the indexes are looked up by name
    // below instead of assumed.
    final SQLiteStatement statement = connection.prepare("select * from BloodGlucoseEntity  where delStatus=1 order by addTimeStamp desc limit ?");
    final List<BloodGlucoseEntity> list;
    try {
      // Arguments must be bound before the first step; index 1 is the only placeholder, the limit.
      statement.bindLong(1, limit);
      // Each lookup runs once before the loop and throws if the named column is absent, failing
      // before any row is read.
      final int _columnIndexOfCid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cid");
      final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sid");
      final int _columnIndexOfBloodGlucoseValue = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bloodGlucoseValue");
      final int _columnIndexOfBloodGlucoseStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bloodGlucoseStatus");
      final int _columnIndexOfAddTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addTimeStamp");
      final int _columnIndexOfRemarks = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remarks");
      final int _columnIndexOfDelStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delStatus");
      final int _columnIndexOfSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncStatus");
      final int _columnIndexOfBrandType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandType");
      list = new ArrayList<>();
      while (statement.step()) {
        final long _tmpCid = statement.getLong(_columnIndexOfCid);
        final long _tmpSid = statement.getLong(_columnIndexOfSid);
        final float _tmpBloodGlucoseValue = (float) statement.getDouble(_columnIndexOfBloodGlucoseValue);
        final int _tmpBloodGlucoseStatus = (int) statement.getLong(_columnIndexOfBloodGlucoseStatus);
        final long _tmpAddTimeStamp = statement.getLong(_columnIndexOfAddTimeStamp);
        final String _tmpRemarks = statement.isNull(_columnIndexOfRemarks) ? null : statement.getText(_columnIndexOfRemarks);
        final int _tmpDelStatus = (int) statement.getLong(_columnIndexOfDelStatus);
        final int _tmpSyncStatus = (int) statement.getLong(_columnIndexOfSyncStatus);
        final BrandType _tmpBrandType = __BrandType_stringToEnum(statement.getText(_columnIndexOfBrandType));
        list.add(new BloodGlucoseEntity(_tmpCid, _tmpSid, _tmpBloodGlucoseValue, _tmpBloodGlucoseStatus, _tmpAddTimeStamp, _tmpRemarks, _tmpDelStatus, _tmpSyncStatus, _tmpBrandType));
      }
    } finally {
      statement.close();
    }
    return list;
  }

  // Returns every row with the given cid whose delStatus is 1, newest first; a cid with no such
  // row yields an empty list.
  private List<BloodGlucoseEntity> runQueryByCidEffective(final long cid,
      final SQLiteConnection connection) {
    final SQLiteStatement statement = connection.prepare("select * from BloodGlucoseEntity where cid=? and delStatus=1 order by addTimeStamp desc");
    final List<BloodGlucoseEntity> list;
    try {
      statement.bindLong(1, cid);
      final int _columnIndexOfCid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cid");
      final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sid");
      final int _columnIndexOfBloodGlucoseValue = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bloodGlucoseValue");
      final int _columnIndexOfBloodGlucoseStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bloodGlucoseStatus");
      final int _columnIndexOfAddTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addTimeStamp");
      final int _columnIndexOfRemarks = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remarks");
      final int _columnIndexOfDelStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delStatus");
      final int _columnIndexOfSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncStatus");
      final int _columnIndexOfBrandType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandType");
      list = new ArrayList<>();
      while (statement.step()) {
        final long _tmpCid = statement.getLong(_columnIndexOfCid);
        final long _tmpSid = statement.getLong(_columnIndexOfSid);
        final float _tmpBloodGlucoseValue = (float) statement.getDouble(_columnIndexOfBloodGlucoseValue);
        final int _tmpBloodGlucoseStatus = (int) statement.getLong(_columnIndexOfBloodGlucoseStatus);
        final long _tmpAddTimeStamp = statement.getLong(_columnIndexOfAddTimeStamp);
        final String _tmpRemarks = statement.isNull(_columnIndexOfRemarks) ? null : statement.getText(_columnIndexOfRemarks);
        final int _tmpDelStatus = (int) statement.getLong(_columnIndexOfDelStatus);
        final int _tmpSyncStatus = (int) statement.getLong(_columnIndexOfSyncStatus);
        final BrandType _tmpBrandType = __BrandType_stringToEnum(statement.getText(_columnIndexOfBrandType));
        list.add(new BloodGlucoseEntity(_tmpCid, _tmpSid, _tmpBloodGlucoseValue, _tmpBloodGlucoseStatus, _tmpAddTimeStamp, _tmpRemarks, _tmpDelStatus, _tmpSyncStatus, _tmpBrandType));
      }
    } finally {
      statement.close();
    }
    return list;
  }

  private List<BloodGlucoseEntity> runQueryByStatusEffective(final int status,
      final SQLiteConnection connection) {
    // Matches bloodGlucoseStatus exactly. For status 2, only rows storing 2 that also have
    // delStatus 1 are returned.
    final SQLiteStatement statement = connection.prepare("select * from BloodGlucoseEntity where bloodGlucoseStatus=? and delStatus=1 order by addTimeStamp desc");
    final List<BloodGlucoseEntity> list;
    try {
      statement.bindLong(1, status);
      final int _columnIndexOfCid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cid");
      final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sid");
      final int _columnIndexOfBloodGlucoseValue = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bloodGlucoseValue");
      final int _columnIndexOfBloodGlucoseStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bloodGlucoseStatus");
      final int _columnIndexOfAddTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addTimeStamp");
      final int _columnIndexOfRemarks = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remarks");
      final int _columnIndexOfDelStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delStatus");
      final int _columnIndexOfSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncStatus");
      final int _columnIndexOfBrandType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandType");
      list = new ArrayList<>();
      while (statement.step()) {
        final long _tmpCid = statement.getLong(_columnIndexOfCid);
        final long _tmpSid = statement.getLong(_columnIndexOfSid);
        final float _tmpBloodGlucoseValue = (float) statement.getDouble(_columnIndexOfBloodGlucoseValue);
        final int _tmpBloodGlucoseStatus = (int) statement.getLong(_columnIndexOfBloodGlucoseStatus);
        final long _tmpAddTimeStamp = statement.getLong(_columnIndexOfAddTimeStamp);
        final String _tmpRemarks = statement.isNull(_columnIndexOfRemarks) ? null : statement.getText(_columnIndexOfRemarks);
        final int _tmpDelStatus = (int) statement.getLong(_columnIndexOfDelStatus);
        final int _tmpSyncStatus = (int) statement.getLong(_columnIndexOfSyncStatus);
        final BrandType _tmpBrandType = __BrandType_stringToEnum(statement.getText(_columnIndexOfBrandType));
        list.add(new BloodGlucoseEntity(_tmpCid, _tmpSid, _tmpBloodGlucoseValue, _tmpBloodGlucoseStatus, _tmpAddTimeStamp, _tmpRemarks, _tmpDelStatus, _tmpSyncStatus, _tmpBrandType));
      }
    } finally {
      statement.close();
    }
    return list;
  }

  private List<BloodGlucoseEntity> runQueryGreaterThanByEffective(final long timestamp,
      final SQLiteConnection connection) {
    // The bound is inclusive: with timestamp 1000, a row stamped 1000 is returned and one stamped
    // 999 is not.
    final SQLiteStatement statement = connection.prepare("select * from BloodGlucoseEntity where addTimeStamp>=? and delStatus=1 order by addTimeStamp desc");
    final List<BloodGlucoseEntity> list;
    try {
      statement.bindLong(1, timestamp);
      final int _columnIndexOfCid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cid");
      final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sid");
      final int _columnIndexOfBloodGlucoseValue = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bloodGlucoseValue");
      final int _columnIndexOfBloodGlucoseStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bloodGlucoseStatus");
      final int _columnIndexOfAddTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addTimeStamp");
      final int _columnIndexOfRemarks = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remarks");
      final int _columnIndexOfDelStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delStatus");
      final int _columnIndexOfSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncStatus");
      final int _columnIndexOfBrandType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandType");
      list = new ArrayList<>();
      while (statement.step()) {
        final long _tmpCid = statement.getLong(_columnIndexOfCid);
        final long _tmpSid = statement.getLong(_columnIndexOfSid);
        final float _tmpBloodGlucoseValue = (float) statement.getDouble(_columnIndexOfBloodGlucoseValue);
        final int _tmpBloodGlucoseStatus = (int) statement.getLong(_columnIndexOfBloodGlucoseStatus);
        final long _tmpAddTimeStamp = statement.getLong(_columnIndexOfAddTimeStamp);
        final String _tmpRemarks = statement.isNull(_columnIndexOfRemarks) ? null : statement.getText(_columnIndexOfRemarks);
        final int _tmpDelStatus = (int) statement.getLong(_columnIndexOfDelStatus);
        final int _tmpSyncStatus = (int) statement.getLong(_columnIndexOfSyncStatus);
        final BrandType _tmpBrandType = __BrandType_stringToEnum(statement.getText(_columnIndexOfBrandType));
        list.add(new BloodGlucoseEntity(_tmpCid, _tmpSid, _tmpBloodGlucoseValue, _tmpBloodGlucoseStatus, _tmpAddTimeStamp, _tmpRemarks, _tmpDelStatus, _tmpSyncStatus, _tmpBrandType));
      }
    } finally {
      statement.close();
    }
    return list;
  }

  // Combines the inclusive timestamp bound with a row cap. Because the sort is descending, the cap
  // keeps the newest rows at or after the timestamp.
  private List<BloodGlucoseEntity> runQueryGreaterThanByEffectiveWithLimit(final long timestamp,
      final int limit, final SQLiteConnection connection) {
    final SQLiteStatement statement = connection.prepare("select * from BloodGlucoseEntity where addTimeStamp>=? and delStatus=1 order by addTimeStamp desc limit ?");
    final List<BloodGlucoseEntity> list;
    try {
      // Placeholder 1 is the timestamp and placeholder 2 the limit, matching their order in the
      // SQL text.
      statement.bindLong(1, timestamp);
      statement.bindLong(2, limit);
      final int _columnIndexOfCid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cid");
      final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sid");
      final int _columnIndexOfBloodGlucoseValue = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bloodGlucoseValue");
      final int _columnIndexOfBloodGlucoseStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bloodGlucoseStatus");
      final int _columnIndexOfAddTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addTimeStamp");
      final int _columnIndexOfRemarks = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remarks");
      final int _columnIndexOfDelStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delStatus");
      final int _columnIndexOfSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncStatus");
      final int _columnIndexOfBrandType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandType");
      list = new ArrayList<>();
      while (statement.step()) {
        final long _tmpCid = statement.getLong(_columnIndexOfCid);
        final long _tmpSid = statement.getLong(_columnIndexOfSid);
        final float _tmpBloodGlucoseValue = (float) statement.getDouble(_columnIndexOfBloodGlucoseValue);
        final int _tmpBloodGlucoseStatus = (int) statement.getLong(_columnIndexOfBloodGlucoseStatus);
        final long _tmpAddTimeStamp = statement.getLong(_columnIndexOfAddTimeStamp);
        final String _tmpRemarks = statement.isNull(_columnIndexOfRemarks) ? null : statement.getText(_columnIndexOfRemarks);
        final int _tmpDelStatus = (int) statement.getLong(_columnIndexOfDelStatus);
        final int _tmpSyncStatus = (int) statement.getLong(_columnIndexOfSyncStatus);
        final BrandType _tmpBrandType = __BrandType_stringToEnum(statement.getText(_columnIndexOfBrandType));
        list.add(new BloodGlucoseEntity(_tmpCid, _tmpSid, _tmpBloodGlucoseValue, _tmpBloodGlucoseStatus, _tmpAddTimeStamp, _tmpRemarks, _tmpDelStatus, _tmpSyncStatus, _tmpBrandType));
      }
    } finally {
      statement.close();
    }
    return list;
  }

  // Selects rows by syncStatus alone with no delStatus filter, so rows with any delStatus value
  // are included, newest first and capped at limit.
  private List<BloodGlucoseEntity> runQueryUnSynData(final int limit,
      final SQLiteConnection connection) {
    final SQLiteStatement statement = connection.prepare("select * from BloodGlucoseEntity  where syncStatus>0 order by addTimeStamp desc limit ?");
    final List<BloodGlucoseEntity> list;
    try {
      statement.bindLong(1, limit);
      final int _columnIndexOfCid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cid");
      final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sid");
      final int _columnIndexOfBloodGlucoseValue = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bloodGlucoseValue");
      final int _columnIndexOfBloodGlucoseStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bloodGlucoseStatus");
      final int _columnIndexOfAddTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addTimeStamp");
      final int _columnIndexOfRemarks = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remarks");
      final int _columnIndexOfDelStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "delStatus");
      final int _columnIndexOfSyncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncStatus");
      final int _columnIndexOfBrandType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandType");
      list = new ArrayList<>();
      while (statement.step()) {
        final long _tmpCid = statement.getLong(_columnIndexOfCid);
        final long _tmpSid = statement.getLong(_columnIndexOfSid);
        final float _tmpBloodGlucoseValue = (float) statement.getDouble(_columnIndexOfBloodGlucoseValue);
        final int _tmpBloodGlucoseStatus = (int) statement.getLong(_columnIndexOfBloodGlucoseStatus);
        final long _tmpAddTimeStamp = statement.getLong(_columnIndexOfAddTimeStamp);
        final String _tmpRemarks = statement.isNull(_columnIndexOfRemarks) ? null : statement.getText(_columnIndexOfRemarks);
        final int _tmpDelStatus = (int) statement.getLong(_columnIndexOfDelStatus);
        final int _tmpSyncStatus = (int) statement.getLong(_columnIndexOfSyncStatus);
        final BrandType _tmpBrandType = __BrandType_stringToEnum(statement.getText(_columnIndexOfBrandType));
        list.add(new BloodGlucoseEntity(_tmpCid, _tmpSid, _tmpBloodGlucoseValue, _tmpBloodGlucoseStatus, _tmpAddTimeStamp, _tmpRemarks, _tmpDelStatus, _tmpSyncStatus, _tmpBrandType));
      }
    } finally {
      statement.close();
    }
    return list;
  }

  private List<Long> runInsertOrUpdate(final BloodGlucoseEntity[] entitys,
      final SQLiteConnection connection) {
    // Runs the INSERT OR REPLACE once per entity inside the caller's transaction and returns one
    // row id per entity, in array order.
    return __insertAdapterOfBloodGlucoseEntity.insertAndReturnIdsList(connection, entitys);
  }

  // Entry points used by the connection lambdas passed to performSuspending.
  public static List<BloodGlucoseEntity> callQueryGreaterThanByEffective(final BloodGlucoseDao_Impl impl,
      final long timestamp, final SQLiteConnection connection) {
    return impl.runQueryGreaterThanByEffective(timestamp, connection);
  }

  public static List<BloodGlucoseEntity> callQueryByCidEffective(final BloodGlucoseDao_Impl impl,
      final long cid, final SQLiteConnection connection) {
    return impl.runQueryByCidEffective(cid, connection);
  }

  public static List<BloodGlucoseEntity> callQueryByStatusEffective(final BloodGlucoseDao_Impl impl,
      final int status, final SQLiteConnection connection) {
    return impl.runQueryByStatusEffective(status, connection);
  }

  public static List<BloodGlucoseEntity> callQueryUnSynData(final BloodGlucoseDao_Impl impl,
      final int limit, final SQLiteConnection connection) {
    return impl.runQueryUnSynData(limit, connection);
  }

  public static List<BloodGlucoseEntity> callQueryAllEffective(final BloodGlucoseDao_Impl impl,
      final SQLiteConnection connection) {
    return impl.runQueryAllEffective(connection);
  }

  // Count, deleteAll and deleteHasSynData touch no instance state, so their forwarders take only
  // the connection.
  public static Integer callCount(final SQLiteConnection connection) {
    return runCount(connection);
  }

  public static Unit callDeleteAll(final SQLiteConnection connection) {
    return runDeleteAll(connection);
  }

  public static Unit callDeleteHasSynData(final SQLiteConnection connection) {
    return runDeleteHasSynData(connection);
  }

  // Forwards to runDelete with the instance, because the delete adapter is an instance field.
  public static Unit callDelete(final BloodGlucoseDao_Impl impl, final BloodGlucoseEntity[] entitys,
      final SQLiteConnection connection) {
    return impl.runDelete(entitys, connection);
  }

  // Forwards to runInsertOrUpdate, which relies on the instance's insert adapter.
  public static List<Long> callInsertOrUpdate(final BloodGlucoseDao_Impl impl,
      final BloodGlucoseEntity[] entitys, final SQLiteConnection connection) {
    return impl.runInsertOrUpdate(entitys, connection);
  }

  public static List<BloodGlucoseEntity> callQueryAllEffectiveWithLimit(final BloodGlucoseDao_Impl impl,
      final int limit, final SQLiteConnection connection) {
    return impl.runQueryAllEffectiveWithLimit(limit, connection);
  }

  public static List<BloodGlucoseEntity> callQueryGreaterThanByEffectiveWithLimit(
      final BloodGlucoseDao_Impl impl, final long timestamp, final int limit,
      final SQLiteConnection connection) {
    return impl.runQueryGreaterThanByEffectiveWithLimit(timestamp, limit, connection);
  }

  // Exposes the private enum-to-name mapping to static callers, with the same
  // IllegalArgumentException for unmapped constants.
  public static String callBrandTypeEnumToString(final BloodGlucoseDao_Impl impl,
      final BrandType type) {
    return impl.__BrandType_enumToString(type);
  }
}
