/*
 * Reads and writes ArticlesEntity rows in a Room-managed SQLite table on behalf of the ArticlesDao
 * interface. A single insert adapter is built once in the constructor. It binds an entity's eleven
 * fields to an INSERT OR REPLACE statement, which insertOrUpdate runs through the blocking
 * DBUtil.performBlocking path. deleteAll and the query methods each prepare their own SQL on a
 * connection that DBUtil.performSuspending passes to a lambda or static method. Every read returns
 * a fresh list ordered by orderNum descending, rebuilding each row into a new ArticlesEntity, and
 * every prepared statement is closed in a finally block so a failed step or read still releases
 * it.
 */
package com.fentevan.health.db.entity;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Both fields are assigned once in the constructor and never reassigned, so all per-call state
 * lives in the statements that each method prepares and closes itself.
 */
public final class ArticlesDao_Impl implements ArticlesDao {
  /**
   * Database handed to every DBUtil call, which supplies the connection and applies the read-only
   * and transaction flags; it is received from the caller, not created here.
   */
  private final RoomDatabase __db;

  /**
   * Reusable binder for the insert statement. It writes the entity fields into parameters 1 to 11
   * in the same order as the column list in createQuery, so reordering one side without the other
   * would store values in the wrong columns.
   */
  private final EntityInsertAdapter<ArticlesEntity> __insertAdapterOfArticlesEntity;

  /**
   * Only stores the database and builds the insert adapter; no SQL is prepared or run here, so
   * constructing the DAO does not touch the database.
   */
  public ArticlesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfArticlesEntity = new EntityInsertAdapter<ArticlesEntity>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ArticlesEntity entity) {
        // Bind indices are 1-based in SQLite: index 1 is id and index 11 is quote, matching the
        // placeholder order in createQuery. Numeric fields are bound directly with no null check.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getType());
        // Each text field may be null, so it is bound with bindNull instead of bindText; the
        // readers below map a SQL NULL back to a Java null, so null survives the round trip.
        if (entity.getImgUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getImgUrl());
        }
        if (entity.getBgColor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBgColor());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTitle());
        }
        if (entity.getContent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getContent());
        }
        statement.bindLong(7, entity.getOrderNum());
        statement.bindLong(8, entity.getUpdateTime());
        // isRead and isPushed are stored as plain integers. The queries below compare them with
        // bound numbers or the literal 0, so the values written here decide which rows those
        // filters match.
        statement.bindLong(9, entity.isRead());
        statement.bindLong(10, entity.isPushed());
        if (entity.getQuote() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getQuote());
        }
      }

      // With OR REPLACE, a row that breaks a uniqueness constraint replaces the existing row
      // instead of failing the insert; this is what lets insertOrUpdate update a stored row as
      // well as add a new one.
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ArticlesEntity` (`id`,`type`,`imgUrl`,`bgColor`,`title`,`content`,`orderNum`,`updateTime`,`isRead`,`isPushed`,`quote`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  /**
   * Writes every given entity and blocks the calling thread until done. The result is the row-id
   * list produced by the adapter's insertAndReturnIdsList for these entities.
   */
  @Override
  public List<Long> insertOrUpdate(final ArticlesEntity... entitys) {
    // Calling getClass on a null varargs array throws NullPointerException here, before any
    // database work starts; an empty array passes this check and inserts nothing.
    entitys.getClass();
    // The flags request a writable connection (read-only false) inside a transaction, so if one
    // entity fails the transaction is rolled back and none of this call's rows are kept.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return insertEntities(entitys, _connection);
    });
  }

  /**
   * Suspending delete of the whole table. Following Kotlin's Continuation convention, it returns
   * either the result or the suspension marker. The work runs in executeOnConnection on a writable
   * connection inside a transaction.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, ArticlesDao_Impl::executeOnConnection, $completion);
  }

  /**
   * Public and static so it can be passed as a method reference; it uses only the connection it is
   * given and no DAO instance state.
   */
  public static Unit executeOnConnection(final SQLiteConnection _connection) {
      final String _sql = "delete from ArticlesEntity";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE yields no result rows, so one step runs it to completion. The returned Unit is
        // what the Kotlin caller of deleteAll receives. On an empty table it still succeeds and
        // removes nothing.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        // Closing in finally releases the prepared statement even when step throws, so a failed
        // delete does not leave it open on the connection.
        _stmt.close();
      }
  }

  /**
   * Loads every row through loadOnConnection on a read-only connection inside a transaction; an
   * empty table gives an empty list, never null.
   */
  @Override
  public Object queryAll(final Continuation<? super List<ArticlesEntity>> $completion) {
    return DBUtil.performSuspending(__db, true, true, ArticlesDao_Impl::loadOnConnection, $completion);
  }

  /**
   * Unlike the other readers, this query names its columns explicitly, so it reads them by fixed
   * position instead of looking up each index by name.
   */
  public static List<ArticlesEntity> loadOnConnection(final SQLiteConnection _connection) {
      final String _sql = "select `ArticlesEntity`.`id` AS `id`, `ArticlesEntity`.`type` AS `type`, `ArticlesEntity`.`imgUrl` AS `imgUrl`, `ArticlesEntity`.`bgColor` AS `bgColor`, `ArticlesEntity`.`title` AS `title`, `ArticlesEntity`.`content` AS `content`, `ArticlesEntity`.`orderNum` AS `orderNum`, `ArticlesEntity`.`updateTime` AS `updateTime`, `ArticlesEntity`.`isRead` AS `isRead`, `ArticlesEntity`.`isPushed` AS `isPushed`, `ArticlesEntity`.`quote` AS `quote` from ArticlesEntity order by orderNum desc";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<ArticlesEntity> _result = new ArrayList<ArticlesEntity>();
        // step returns true while another row is available, so the loop runs once per row. Rows
        // arrive highest orderNum first; SQLite does not guarantee the order of rows with equal
        // orderNum.
        while (_stmt.step()) {
          final ArticlesEntity _item;
          final int _tmpId;
          // Column reads are 0-based, unlike the 1-based binds: position 0 is id and position 10
          // is quote, matching the select list. The int cast keeps only the low 32 bits, so a
          // stored 4294967297 would come back as 1.
          _tmpId = (int) (_stmt.getLong(0));
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(1));
          final String _tmpImgUrl;
          // isNull is checked before getText so that a SQL NULL becomes a Java null, matching the
          // bindNull calls in the insert adapter.
          if (_stmt.isNull(2)) {
            _tmpImgUrl = null;
          } else {
            _tmpImgUrl = _stmt.getText(2);
          }
          final String _tmpBgColor;
          if (_stmt.isNull(3)) {
            _tmpBgColor = null;
          } else {
            _tmpBgColor = _stmt.getText(3);
          }
          final String _tmpTitle;
          if (_stmt.isNull(4)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(4);
          }
          final String _tmpContent;
          if (_stmt.isNull(5)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(5);
          }
          final int _tmpOrderNum;
          _tmpOrderNum = (int) (_stmt.getLong(6));
          final int _tmpUpdateTime;
          // updateTime is narrowed to int like the other numeric columns, so a stored 2147483648
          // would come back as -2147483648.
          _tmpUpdateTime = (int) (_stmt.getLong(7));
          final int _tmpIsRead;
          _tmpIsRead = (int) (_stmt.getLong(8));
          final int _tmpIsPushed;
          _tmpIsPushed = (int) (_stmt.getLong(9));
          final String _tmpQuote;
          if (_stmt.isNull(10)) {
            _tmpQuote = null;
          } else {
            _tmpQuote = _stmt.getText(10);
          }
          // Constructor arguments follow the select-list order. Swapping two values of the same
          // type, such as title and content, would still compile but would mix up those fields.
          _item = new ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpContent,_tmpOrderNum,_tmpUpdateTime,_tmpIsRead,_tmpIsPushed,_tmpQuote);
          _result.add(_item);
        }
        // A new ArrayList is returned even when no row matched, so callers get an empty list
        // rather than null.
        return _result;
      } finally {
        _stmt.close();
      }
  }

  /**
   * Returns the rows whose isRead equals the given number, highest orderNum first. Any int is
   * accepted; a value that no row holds yields an empty list.
   */
  @Override
  public Object query(final int isRead, final Continuation<? super List<ArticlesEntity>> $completion) {
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final String _sql = "select * from ArticlesEntity where isRead =?  order by orderNum desc";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The value is bound as a parameter rather than spliced into the SQL, so the statement
        // text stays fixed whatever number is passed.
        _stmt.bindLong(_argIndex, isRead);
        // With select *, column positions depend on the table definition, so each index is looked
        // up by name once before the loop. getColumnIndexOrThrow throws if a named column is
        // absent, instead of letting a bad index reach the reads.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUrl");
        final int _columnIndexOfBgColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgColor");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfOrderNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderNum");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final int _columnIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
        final int _columnIndexOfIsPushed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPushed");
        final int _columnIndexOfQuote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quote");
        final List<ArticlesEntity> _result = new ArrayList<ArticlesEntity>();
        while (_stmt.step()) {
          final ArticlesEntity _item;
          final int _tmpId;
          // Reads use the looked-up indices, so this mapping does not depend on the order of the
          // table's columns.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          final String _tmpImgUrl;
          if (_stmt.isNull(_columnIndexOfImgUrl)) {
            _tmpImgUrl = null;
          } else {
            _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl);
          }
          final String _tmpBgColor;
          if (_stmt.isNull(_columnIndexOfBgColor)) {
            _tmpBgColor = null;
          } else {
            _tmpBgColor = _stmt.getText(_columnIndexOfBgColor);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          final int _tmpOrderNum;
          _tmpOrderNum = (int) (_stmt.getLong(_columnIndexOfOrderNum));
          final int _tmpUpdateTime;
          _tmpUpdateTime = (int) (_stmt.getLong(_columnIndexOfUpdateTime));
          final int _tmpIsRead;
          // Because the where clause matched isRead against the argument, this value equals the
          // argument in every returned row.
          _tmpIsRead = (int) (_stmt.getLong(_columnIndexOfIsRead));
          final int _tmpIsPushed;
          _tmpIsPushed = (int) (_stmt.getLong(_columnIndexOfIsPushed));
          final String _tmpQuote;
          if (_stmt.isNull(_columnIndexOfQuote)) {
            _tmpQuote = null;
          } else {
            _tmpQuote = _stmt.getText(_columnIndexOfQuote);
          }
          _item = new ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpContent,_tmpOrderNum,_tmpUpdateTime,_tmpIsRead,_tmpIsPushed,_tmpQuote);
          _result.add(_item);
        }
        // Empty when no row has the requested isRead value; the list is never null.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Filters on both isRead and isPushed. Unlike its neighbours, it passes false as the transaction
   * flag, so the read runs on a read-only connection without being wrapped in a transaction.
   */
  @Override
  public Object query(final int isRead, final int isPushed,
      final Continuation<? super List<ArticlesEntity>> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final String _sql = "select * from ArticlesEntity where isRead =? and isPushed =? order by orderNum desc";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Bind order must follow the placeholder order: 1 is isRead and 2 is isPushed. Swapping
        // them would filter each column on the other's value without any error.
        _stmt.bindLong(_argIndex, isRead);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, isPushed);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUrl");
        final int _columnIndexOfBgColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgColor");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfOrderNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderNum");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final int _columnIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
        final int _columnIndexOfIsPushed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPushed");
        final int _columnIndexOfQuote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quote");
        final List<ArticlesEntity> _result = new ArrayList<ArticlesEntity>();
        while (_stmt.step()) {
          final ArticlesEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          final String _tmpImgUrl;
          if (_stmt.isNull(_columnIndexOfImgUrl)) {
            _tmpImgUrl = null;
          } else {
            _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl);
          }
          final String _tmpBgColor;
          if (_stmt.isNull(_columnIndexOfBgColor)) {
            _tmpBgColor = null;
          } else {
            _tmpBgColor = _stmt.getText(_columnIndexOfBgColor);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          final int _tmpOrderNum;
          _tmpOrderNum = (int) (_stmt.getLong(_columnIndexOfOrderNum));
          final int _tmpUpdateTime;
          _tmpUpdateTime = (int) (_stmt.getLong(_columnIndexOfUpdateTime));
          final int _tmpIsRead;
          _tmpIsRead = (int) (_stmt.getLong(_columnIndexOfIsRead));
          final int _tmpIsPushed;
          _tmpIsPushed = (int) (_stmt.getLong(_columnIndexOfIsPushed));
          final String _tmpQuote;
          if (_stmt.isNull(_columnIndexOfQuote)) {
            _tmpQuote = null;
          } else {
            _tmpQuote = _stmt.getText(_columnIndexOfQuote);
          }
          _item = new ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpContent,_tmpOrderNum,_tmpUpdateTime,_tmpIsRead,_tmpIsPushed,_tmpQuote);
          _result.add(_item);
        }
        // Each row here has isRead and isPushed equal to the two arguments; the list is empty if
        // no row matches both.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Adds a type filter to the two flags. For example, isRead 0, isPushed 0 and type 2 return only
   * rows holding all three values, highest orderNum first, inside a read-only transaction.
   */
  @Override
  public Object query(final int isRead, final int isPushed, final int type,
      final Continuation<? super List<ArticlesEntity>> $completion) {
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final String _sql = "select * from ArticlesEntity where isRead =? and isPushed =? and type=? order by orderNum desc";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isRead);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, isPushed);
        _argIndex = 3;
        // Index 3 is the third placeholder, type; the three binds must stay in the left-to-right
        // order of the where clause.
        _stmt.bindLong(_argIndex, type);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUrl");
        final int _columnIndexOfBgColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgColor");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfOrderNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderNum");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final int _columnIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
        final int _columnIndexOfIsPushed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPushed");
        final int _columnIndexOfQuote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quote");
        final List<ArticlesEntity> _result = new ArrayList<ArticlesEntity>();
        while (_stmt.step()) {
          final ArticlesEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpType;
          // Matches the type argument in every returned row, since type is one of the three
          // equality filters.
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          final String _tmpImgUrl;
          if (_stmt.isNull(_columnIndexOfImgUrl)) {
            _tmpImgUrl = null;
          } else {
            _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl);
          }
          final String _tmpBgColor;
          if (_stmt.isNull(_columnIndexOfBgColor)) {
            _tmpBgColor = null;
          } else {
            _tmpBgColor = _stmt.getText(_columnIndexOfBgColor);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          final int _tmpOrderNum;
          _tmpOrderNum = (int) (_stmt.getLong(_columnIndexOfOrderNum));
          final int _tmpUpdateTime;
          _tmpUpdateTime = (int) (_stmt.getLong(_columnIndexOfUpdateTime));
          final int _tmpIsRead;
          _tmpIsRead = (int) (_stmt.getLong(_columnIndexOfIsRead));
          final int _tmpIsPushed;
          _tmpIsPushed = (int) (_stmt.getLong(_columnIndexOfIsPushed));
          final String _tmpQuote;
          if (_stmt.isNull(_columnIndexOfQuote)) {
            _tmpQuote = null;
          } else {
            _tmpQuote = _stmt.getText(_columnIndexOfQuote);
          }
          _item = new ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpContent,_tmpOrderNum,_tmpUpdateTime,_tmpIsRead,_tmpIsPushed,_tmpQuote);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Ignores isRead and filters only on the caller's isPushed and type. The SQL does not fix
   * isPushed to any value, so passing 1 returns rows whose isPushed is 1.
   */
  @Override
  public Object queryNoPush(final int isPushed, final int type,
      final Continuation<? super List<ArticlesEntity>> $completion) {
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final String _sql = "select * from ArticlesEntity where isPushed =? and type=? order by orderNum desc";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // isPushed fills placeholder 1 and type fills placeholder 2, following their order in the
        // SQL.
        _stmt.bindLong(_argIndex, isPushed);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, type);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUrl");
        final int _columnIndexOfBgColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgColor");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfOrderNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderNum");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final int _columnIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
        final int _columnIndexOfIsPushed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPushed");
        final int _columnIndexOfQuote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quote");
        final List<ArticlesEntity> _result = new ArrayList<ArticlesEntity>();
        while (_stmt.step()) {
          final ArticlesEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          final String _tmpImgUrl;
          if (_stmt.isNull(_columnIndexOfImgUrl)) {
            _tmpImgUrl = null;
          } else {
            _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl);
          }
          final String _tmpBgColor;
          if (_stmt.isNull(_columnIndexOfBgColor)) {
            _tmpBgColor = null;
          } else {
            _tmpBgColor = _stmt.getText(_columnIndexOfBgColor);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          final int _tmpOrderNum;
          _tmpOrderNum = (int) (_stmt.getLong(_columnIndexOfOrderNum));
          final int _tmpUpdateTime;
          _tmpUpdateTime = (int) (_stmt.getLong(_columnIndexOfUpdateTime));
          final int _tmpIsRead;
          _tmpIsRead = (int) (_stmt.getLong(_columnIndexOfIsRead));
          final int _tmpIsPushed;
          _tmpIsPushed = (int) (_stmt.getLong(_columnIndexOfIsPushed));
          final String _tmpQuote;
          if (_stmt.isNull(_columnIndexOfQuote)) {
            _tmpQuote = null;
          } else {
            _tmpQuote = _stmt.getText(_columnIndexOfQuote);
          }
          _item = new ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpContent,_tmpOrderNum,_tmpUpdateTime,_tmpIsRead,_tmpIsPushed,_tmpQuote);
          _result.add(_item);
        }
        // Holds every row of the given type and isPushed value, whatever their isRead value.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns at most count rows across all types, highest orderNum first. Under SQLite's LIMIT
   * rules, count 5 over 8 rows gives the top 5, count 0 gives an empty list, and a negative count
   * removes the cap.
   */
  @Override
  public Object queryByCount(final int count,
      final Continuation<? super List<ArticlesEntity>> $completion) {
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final String _sql = "select * from ArticlesEntity order by orderNum desc  limit ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // count fills the only placeholder, the LIMIT; there is no where clause, so the table's
        // isRead and isPushed values do not affect which rows are chosen.
        _stmt.bindLong(_argIndex, count);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUrl");
        final int _columnIndexOfBgColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgColor");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfOrderNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderNum");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final int _columnIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
        final int _columnIndexOfIsPushed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPushed");
        final int _columnIndexOfQuote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quote");
        final List<ArticlesEntity> _result = new ArrayList<ArticlesEntity>();
        while (_stmt.step()) {
          final ArticlesEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          final String _tmpImgUrl;
          if (_stmt.isNull(_columnIndexOfImgUrl)) {
            _tmpImgUrl = null;
          } else {
            _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl);
          }
          final String _tmpBgColor;
          if (_stmt.isNull(_columnIndexOfBgColor)) {
            _tmpBgColor = null;
          } else {
            _tmpBgColor = _stmt.getText(_columnIndexOfBgColor);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          final int _tmpOrderNum;
          _tmpOrderNum = (int) (_stmt.getLong(_columnIndexOfOrderNum));
          final int _tmpUpdateTime;
          _tmpUpdateTime = (int) (_stmt.getLong(_columnIndexOfUpdateTime));
          final int _tmpIsRead;
          _tmpIsRead = (int) (_stmt.getLong(_columnIndexOfIsRead));
          final int _tmpIsPushed;
          _tmpIsPushed = (int) (_stmt.getLong(_columnIndexOfIsPushed));
          final String _tmpQuote;
          if (_stmt.isNull(_columnIndexOfQuote)) {
            _tmpQuote = null;
          } else {
            _tmpQuote = _stmt.getText(_columnIndexOfQuote);
          }
          _item = new ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpContent,_tmpOrderNum,_tmpUpdateTime,_tmpIsRead,_tmpIsPushed,_tmpQuote);
          _result.add(_item);
        }
        // Size is at most count when count is non-negative, and smaller when the table holds fewer
        // rows.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Unlike the no-argument queryAll, this overload keeps only rows with isRead = 0, a literal in
   * the SQL, and then applies count as the LIMIT; for example, count 3 with 5 such rows returns
   * the 3 with the highest orderNum.
   */
  @Override
  public Object queryAll(final int count,
      final Continuation<? super List<ArticlesEntity>> $completion) {
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final String _sql = "select * from ArticlesEntity where isRead =0 order by orderNum desc limit ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // count is the only parameter; the isRead condition has no placeholder, so callers cannot
        // change it through this method.
        _stmt.bindLong(_argIndex, count);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUrl");
        final int _columnIndexOfBgColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgColor");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfOrderNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderNum");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final int _columnIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
        final int _columnIndexOfIsPushed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPushed");
        final int _columnIndexOfQuote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quote");
        final List<ArticlesEntity> _result = new ArrayList<ArticlesEntity>();
        while (_stmt.step()) {
          final ArticlesEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          final String _tmpImgUrl;
          if (_stmt.isNull(_columnIndexOfImgUrl)) {
            _tmpImgUrl = null;
          } else {
            _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl);
          }
          final String _tmpBgColor;
          if (_stmt.isNull(_columnIndexOfBgColor)) {
            _tmpBgColor = null;
          } else {
            _tmpBgColor = _stmt.getText(_columnIndexOfBgColor);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          final int _tmpOrderNum;
          _tmpOrderNum = (int) (_stmt.getLong(_columnIndexOfOrderNum));
          final int _tmpUpdateTime;
          _tmpUpdateTime = (int) (_stmt.getLong(_columnIndexOfUpdateTime));
          final int _tmpIsRead;
          // Always 0 here, because the SQL admits only rows with isRead = 0.
          _tmpIsRead = (int) (_stmt.getLong(_columnIndexOfIsRead));
          final int _tmpIsPushed;
          _tmpIsPushed = (int) (_stmt.getLong(_columnIndexOfIsPushed));
          final String _tmpQuote;
          if (_stmt.isNull(_columnIndexOfQuote)) {
            _tmpQuote = null;
          } else {
            _tmpQuote = _stmt.getText(_columnIndexOfQuote);
          }
          _item = new ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpContent,_tmpOrderNum,_tmpUpdateTime,_tmpIsRead,_tmpIsPushed,_tmpQuote);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Filters by type and caps the result. With type 3 and count 2, if four rows have type 3, the
   * two with the highest orderNum are returned.
   */
  @Override
  public Object queryByType(final int type, final int count,
      final Continuation<? super List<ArticlesEntity>> $completion) {
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final String _sql = "select * from ArticlesEntity where type =? order by orderNum desc  limit ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // type binds to placeholder 1 and count to placeholder 2, in the order they appear in the
        // SQL; swapping them would filter by the count and cap at the type value.
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, count);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUrl");
        final int _columnIndexOfBgColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgColor");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfOrderNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderNum");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final int _columnIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
        final int _columnIndexOfIsPushed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPushed");
        final int _columnIndexOfQuote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quote");
        final List<ArticlesEntity> _result = new ArrayList<ArticlesEntity>();
        while (_stmt.step()) {
          final ArticlesEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          final String _tmpImgUrl;
          if (_stmt.isNull(_columnIndexOfImgUrl)) {
            _tmpImgUrl = null;
          } else {
            _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl);
          }
          final String _tmpBgColor;
          if (_stmt.isNull(_columnIndexOfBgColor)) {
            _tmpBgColor = null;
          } else {
            _tmpBgColor = _stmt.getText(_columnIndexOfBgColor);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          final int _tmpOrderNum;
          _tmpOrderNum = (int) (_stmt.getLong(_columnIndexOfOrderNum));
          final int _tmpUpdateTime;
          _tmpUpdateTime = (int) (_stmt.getLong(_columnIndexOfUpdateTime));
          final int _tmpIsRead;
          _tmpIsRead = (int) (_stmt.getLong(_columnIndexOfIsRead));
          final int _tmpIsPushed;
          _tmpIsPushed = (int) (_stmt.getLong(_columnIndexOfIsPushed));
          final String _tmpQuote;
          if (_stmt.isNull(_columnIndexOfQuote)) {
            _tmpQuote = null;
          } else {
            _tmpQuote = _stmt.getText(_columnIndexOfQuote);
          }
          _item = new ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpContent,_tmpOrderNum,_tmpUpdateTime,_tmpIsRead,_tmpIsPushed,_tmpQuote);
          _result.add(_item);
        }
        // Rows of other types never appear; a count of 0 leaves this empty even when matching rows
        // exist.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns every row of the given type whose isRead is 0, with no row cap; the overload below
   * adds a LIMIT to the same filter.
   */
  @Override
  public Object queryByTypeAndNoRead(final int type,
      final Continuation<? super List<ArticlesEntity>> $completion) {
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final String _sql = "select * from ArticlesEntity where type =? and isRead =0 order by orderNum desc";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Only type is a parameter; the isRead = 0 condition is fixed in the SQL.
        _stmt.bindLong(_argIndex, type);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUrl");
        final int _columnIndexOfBgColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgColor");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfOrderNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderNum");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final int _columnIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
        final int _columnIndexOfIsPushed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPushed");
        final int _columnIndexOfQuote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quote");
        final List<ArticlesEntity> _result = new ArrayList<ArticlesEntity>();
        while (_stmt.step()) {
          final ArticlesEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          final String _tmpImgUrl;
          if (_stmt.isNull(_columnIndexOfImgUrl)) {
            _tmpImgUrl = null;
          } else {
            _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl);
          }
          final String _tmpBgColor;
          if (_stmt.isNull(_columnIndexOfBgColor)) {
            _tmpBgColor = null;
          } else {
            _tmpBgColor = _stmt.getText(_columnIndexOfBgColor);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          final int _tmpOrderNum;
          _tmpOrderNum = (int) (_stmt.getLong(_columnIndexOfOrderNum));
          final int _tmpUpdateTime;
          _tmpUpdateTime = (int) (_stmt.getLong(_columnIndexOfUpdateTime));
          final int _tmpIsRead;
          _tmpIsRead = (int) (_stmt.getLong(_columnIndexOfIsRead));
          final int _tmpIsPushed;
          _tmpIsPushed = (int) (_stmt.getLong(_columnIndexOfIsPushed));
          final String _tmpQuote;
          if (_stmt.isNull(_columnIndexOfQuote)) {
            _tmpQuote = null;
          } else {
            _tmpQuote = _stmt.getText(_columnIndexOfQuote);
          }
          _item = new ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpContent,_tmpOrderNum,_tmpUpdateTime,_tmpIsRead,_tmpIsPushed,_tmpQuote);
          _result.add(_item);
        }
        // Each row has the requested type and isRead 0; the list is empty when every row of that
        // type has a non-zero isRead.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Same filter as the one-argument overload, capped at count rows. Under SQLite's LIMIT rules,
   * count 0 returns an empty list and a negative count returns all matches.
   */
  @Override
  public Object queryByTypeAndNoRead(final int type, final int count,
      final Continuation<? super List<ArticlesEntity>> $completion) {
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final String _sql = "select * from ArticlesEntity where type =? and isRead =0 order by orderNum desc limit ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // type then count follow the placeholders left to right, as in queryByType.
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, count);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUrl");
        final int _columnIndexOfBgColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bgColor");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfOrderNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderNum");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final int _columnIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
        final int _columnIndexOfIsPushed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPushed");
        final int _columnIndexOfQuote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quote");
        final List<ArticlesEntity> _result = new ArrayList<ArticlesEntity>();
        while (_stmt.step()) {
          final ArticlesEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          final String _tmpImgUrl;
          if (_stmt.isNull(_columnIndexOfImgUrl)) {
            _tmpImgUrl = null;
          } else {
            _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl);
          }
          final String _tmpBgColor;
          if (_stmt.isNull(_columnIndexOfBgColor)) {
            _tmpBgColor = null;
          } else {
            _tmpBgColor = _stmt.getText(_columnIndexOfBgColor);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          final int _tmpOrderNum;
          _tmpOrderNum = (int) (_stmt.getLong(_columnIndexOfOrderNum));
          final int _tmpUpdateTime;
          _tmpUpdateTime = (int) (_stmt.getLong(_columnIndexOfUpdateTime));
          final int _tmpIsRead;
          _tmpIsRead = (int) (_stmt.getLong(_columnIndexOfIsRead));
          final int _tmpIsPushed;
          _tmpIsPushed = (int) (_stmt.getLong(_columnIndexOfIsPushed));
          final String _tmpQuote;
          if (_stmt.isNull(_columnIndexOfQuote)) {
            _tmpQuote = null;
          } else {
            _tmpQuote = _stmt.getText(_columnIndexOfQuote);
          }
          _item = new ArticlesEntity(_tmpId,_tmpType,_tmpImgUrl,_tmpBgColor,_tmpTitle,_tmpContent,_tmpOrderNum,_tmpUpdateTime,_tmpIsRead,_tmpIsPushed,_tmpQuote);
          _result.add(_item);
        }
        // At most count rows, taken from the top of the orderNum ordering after the type and
        // isRead filters are applied.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns an empty list because every column is read and written directly as an integer or as
   * text, so this entity needs no type converters.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Called from insertOrUpdate's lambda on the connection DBUtil provides, so it runs inside that
   * call's write transaction. The untyped List it returns holds the ids from
   * insertAndReturnIdsList.
   */
  private List insertEntities(final ArticlesEntity[] entitys, final SQLiteConnection _connection) {
    return __insertAdapterOfArticlesEntity.insertAndReturnIdsList(_connection, entitys);
  }
}
