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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TorviMexMessageDao_Impl implements TorviMexMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<TorviMexMessageEntity> __insertAdapterOfTorviMexMessageEntity;

  // content is stored as the JSON that MessageConverter writes and reads.
  private final MessageConverter __messageConverter = new MessageConverter();

  public TorviMexMessageDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    this.__insertAdapterOfTorviMexMessageEntity = new EntityInsertAdapter<TorviMexMessageEntity>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TorviMexMessageEntity entity) {
        statement.bindLong(1, entity.getConversationId());
        statement.bindLong(2, entity.getTimestamp());
        statement.bindLong(3, entity.getDirect());
        statement.bindLong(4, entity.getResult());
        final String _tmp = __messageConverter.toJson(entity.getContent());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp);
        }
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // A null id lets SQLite choose the key; a set id replaces that row.
        return "INSERT OR REPLACE INTO `TorviMexMessageEntity` (`conversationId`,`timestamp`,`direct`,`result`,`content`,`id`) VALUES (?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public Object insertOrUpdate(final TorviMexMessageEntity[] entity,
      final Continuation<? super List<Long>> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfTorviMexMessageEntity.insertAndReturnIdsList(_connection, entity);
    }, $completion);
  }

  @Override
  public Object queryMessage(final int messageId, final int conversationId,
      final Continuation<? super TorviMexMessageEntity> $completion) {
    final String _sql = "select * from TorviMexMessageEntity where id =? and conversationId =?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, messageId);
        _stmt.bindLong(2, conversationId);
        final List<TorviMexMessageEntity> _rows = __readRows(_stmt);
        return _rows.isEmpty() ? null : _rows.get(0);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object queryAllMessage(final int conversationId,
      final Continuation<? super List<TorviMexMessageEntity>> $completion) {
    final String _sql = "select * from TorviMexMessageEntity where conversationId =? order by timestamp asc";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, conversationId);
        return __readRows(_stmt);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAllMessage(final int conversationId,
      final Continuation<? super Unit> $completion) {
    final String _sql = "delete from TorviMexMessageEntity where conversationId =?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, conversationId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  private List<TorviMexMessageEntity> __readRows(final SQLiteStatement _stmt) {
    final int _columnIndexOfConversationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conversationId");
    final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
    final int _columnIndexOfDirect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "direct");
    final int _columnIndexOfResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "result");
    final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
    final List<TorviMexMessageEntity> _result = new ArrayList<TorviMexMessageEntity>();
    while (_stmt.step()) {
      final String _tmpContent = _stmt.isNull(_columnIndexOfContent) ? null : _stmt.getText(_columnIndexOfContent);
      final Integer _tmpId = _stmt.isNull(_columnIndexOfId) ? null : (int) (_stmt.getLong(_columnIndexOfId));
      _result.add(new TorviMexMessageEntity(
          (int) (_stmt.getLong(_columnIndexOfConversationId)),
          _stmt.getLong(_columnIndexOfTimestamp),
          (int) (_stmt.getLong(_columnIndexOfDirect)),
          (int) (_stmt.getLong(_columnIndexOfResult)),
          __messageConverter.toEntity(_tmpContent),
          _tmpId));
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
