package com.fentevan.health.db.entity;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticlesContentDao_Impl implements ArticlesContentDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ArticlesContentEntity> __insertAdapterOfArticlesContentEntity;

  public ArticlesContentDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    this.__insertAdapterOfArticlesContentEntity = new EntityInsertAdapter<ArticlesContentEntity>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ArticlesContentEntity entity) {
        statement.bindLong(1, entity.getArticlesId());
        statement.bindLong(2, entity.getType());
        statement.bindText(3, entity.getContent());
        statement.bindLong(4, entity.getUpdateTime());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ArticlesContentEntity` (`articlesId`,`type`,`content`,`updateTime`) VALUES (?,?,?,?)";
      }
    };
  }

  @Override
  public Object insertOrUpdate(final ArticlesContentEntity[] entity,
      final Continuation<? super List<Long>> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfArticlesContentEntity.insertAndReturnIdsList(_connection, entity);
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, ArticlesContentDao_Impl::deleteAllArticles, $completion);
  }

  public static Unit deleteAllArticles(final SQLiteConnection _connection) {
    final String _sql = "delete from ArticlesContentEntity";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
  }

  @NonNull
  /** Every cached article body, in table order. */
  public static List<ArticlesContentEntity> queryAllArticles(final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("SELECT `articlesId`, `type`, `content`, `updateTime` FROM ArticlesContentEntity");
    try {
      final List<ArticlesContentEntity> _result = new ArrayList<ArticlesContentEntity>();
      while (_stmt.step()) {
        _result.add(new ArticlesContentEntity((int) _stmt.getLong(0), (int) _stmt.getLong(1),
            _stmt.getText(2), (int) _stmt.getLong(3)));
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
