package com.fentevan.health.db.entity;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TorviMexFaqDao_Impl implements TorviMexFaqDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<TorviMexFaqEntity> __insertAdapterOfTorviMexFaqEntity;

  public TorviMexFaqDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    this.__insertAdapterOfTorviMexFaqEntity = new EntityInsertAdapter<TorviMexFaqEntity>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TorviMexFaqEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getContent());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TorviMexFaqEntity` (`id`,`content`) VALUES (?,?)";
      }
    };
  }

  @Override
  public Object insertOrUpdate(final List<TorviMexFaqEntity> entities,
      final Continuation<? super List<Long>> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfTorviMexFaqEntity.insertAndReturnIdsList(_connection, entities);
    }, $completion);
  }

  @Override
  public Object queryAllFaq(final Continuation<? super List<TorviMexFaqEntity>> $completion) {
    return DBUtil.performSuspending(__db, true, false, TorviMexFaqDao_Impl::runQueryAllFaq, $completion);
  }

  public static List<TorviMexFaqEntity> runQueryAllFaq(final SQLiteConnection _connection) {
    final String _sql = "select * from TorviMexFaqEntity";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final List<TorviMexFaqEntity> _result = new ArrayList<TorviMexFaqEntity>();
        while (_stmt.step()) {
          _result.add(new TorviMexFaqEntity((int) (_stmt.getLong(_columnIndexOfId)), _stmt.getText(_columnIndexOfContent)));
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
