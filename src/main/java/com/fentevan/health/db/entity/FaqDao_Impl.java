/*
 * Saves and lists FAQ records in a Room database, each with a faqId, a time and an id.
 * insertOrUpdate stores an array through an INSERT OR REPLACE adapter in one write transaction and
 * returns the row ids. queryAll reads every row through the static helper
 * queryAllFaqsOnConnection.
 */
package com.fentevan.health.db.entity;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FaqDao_Impl implements FaqDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<FaqEntity> __insertAdapterOfFaqEntity;

  public FaqDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    // nullif turns an id of 0 into NULL, so an id column that assigns its own keys chooses one.
    // Any other id is written as given.
    this.__insertAdapterOfFaqEntity = new EntityInsertAdapter<FaqEntity>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FaqEntity entity) {
        statement.bindLong(1, entity.getFaqId());
        statement.bindLong(2, entity.getTime());
        statement.bindLong(3, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FaqEntity` (`faqId`,`time`,`id`) VALUES (?,?,nullif(?, 0))";
      }
    };
  }

  @Override
  public Object insertOrUpdate(final FaqEntity[] list,
      final Continuation<? super List<Long>> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfFaqEntity.insertAndReturnIdsList(_connection, list);
    }, $completion);
  }

  @Override
  public Object queryAll(final Continuation<? super List<FaqEntity>> $completion) {
    return DBUtil.performSuspending(__db, true, false, FaqDao_Impl::queryAllFaqsOnConnection, $completion);
  }

  public static List<FaqEntity> queryAllFaqsOnConnection(final SQLiteConnection _connection) {
    // Each column is aliased explicitly and then read by position 0, 1 and 2 instead of being
    // looked up by name. The select order must therefore stay faqId, time, id.
    final String _sql = "select `FaqEntity`.`faqId` AS `faqId`, `FaqEntity`.`time` AS `time`, `FaqEntity`.`id` AS `id` from FaqEntity ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<FaqEntity> _result = new ArrayList<FaqEntity>();
        while (_stmt.step()) {
          final FaqEntity _item;
          final int _tmpFaqId;
          // faqId is stored as a long and narrowed to int to fit the entity's int field.
          _tmpFaqId = (int) (_stmt.getLong(0));
          final long _tmpTime;
          _tmpTime = _stmt.getLong(1);
          final long _tmpId;
          _tmpId = _stmt.getLong(2);
          _item = new FaqEntity(_tmpFaqId,_tmpTime,_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
