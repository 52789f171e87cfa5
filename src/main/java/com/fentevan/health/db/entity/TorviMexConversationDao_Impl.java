package com.fentevan.health.db.entity;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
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
public final class TorviMexConversationDao_Impl implements TorviMexConversationDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<TorviMexConversationEntity> __insertAdapterOfTorviMexConversationEntity;

  private final EntityDeleteOrUpdateAdapter<TorviMexConversationEntity> __deleteAdapterOfTorviMexConversationEntity;

  // lastMessage is stored as the JSON that ConversationConverter writes and reads.
  private final ConversationConverter __conversationConverter = new ConversationConverter();

  public TorviMexConversationDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    this.__insertAdapterOfTorviMexConversationEntity = new EntityInsertAdapter<TorviMexConversationEntity>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TorviMexConversationEntity entity) {
        statement.bindLong(1, entity.getTimestamp());
        final String _tmp = __conversationConverter.toJson(entity.getLastMessage());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        statement.bindLong(3, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // An id of 0 becomes NULL, so a new conversation gets a generated key.
        return "INSERT OR REPLACE INTO `TorviMexConversationEntity` (`timestamp`,`lastMessage`,`id`) VALUES (?,?,nullif(?, 0))";
      }
    };
    this.__deleteAdapterOfTorviMexConversationEntity = new EntityDeleteOrUpdateAdapter<TorviMexConversationEntity>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TorviMexConversationEntity entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `TorviMexConversationEntity` WHERE `id` = ?";
      }
    };
  }

  @Override
  public Object insertOrUpdate(final TorviMexConversationEntity[] entity,
      final Continuation<? super List<Long>> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfTorviMexConversationEntity.insertAndReturnIdsList(_connection, entity);
    }, $completion);
  }

  @Override
  public Object queryAllConversation(
      final Continuation<? super List<TorviMexConversationEntity>> $completion) {
    final String _sql = "select * from TorviMexConversationEntity order by timestamp desc";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfLastMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastMessage");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<TorviMexConversationEntity> _result = new ArrayList<TorviMexConversationEntity>();
        while (_stmt.step()) {
          final String _tmpLastMessage = _stmt.isNull(_columnIndexOfLastMessage) ? null : _stmt.getText(_columnIndexOfLastMessage);
          _result.add(new TorviMexConversationEntity(
              _stmt.getLong(_columnIndexOfTimestamp),
              __conversationConverter.toEntity(_tmpLastMessage),
              (int) (_stmt.getLong(_columnIndexOfId))));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object delete(final TorviMexConversationEntity[] entity,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfTorviMexConversationEntity.handleMultiple(_connection, entity);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
