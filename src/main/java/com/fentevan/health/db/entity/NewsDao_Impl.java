/*
 * Stores and loads NewsEntity rows of one SQLite table through Room, implementing NewsDao. The
 * constructor builds four statement adapters that map an entity's 29 fields onto the table's
 * columns in one fixed order. The insert, upsert, update and delete methods pass whole arrays to
 * those adapters. Each overriding DAO method hands its work to DBUtil.performSuspending, so it
 * runs inside a transaction on a connection Room supplies and finishes through the caller's
 * Continuation. Reads prepare a statement, step through its rows, rebuild each NewsEntity field by
 * field, and close the statement in a finally block whatever happens.
 */
package com.fentevan.health.db.entity;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-side implementation of NewsDao: holds the database and four reusable adapters, and turns
 * each DAO call into SQL on a connection that performSuspending lends for the call's duration. All
 * column positions used for binding (1 to 29, and 30 for the update key) and the constructor
 * argument order used for reading must match the NewsEntity column list. Adding, removing or
 * reordering a column means changing every bind method, every SQL string and every read loop
 * together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsDao_Impl implements NewsDao {
  // Database whose connections and transactions every suspending method borrows through
  // DBUtil.performSuspending; it is never replaced after construction.
  private final RoomDatabase __db;

  // Adapter whose SQL uses INSERT OR REPLACE; it backs insertOrUpdate, so a conflicting row is
  // overwritten instead of causing a failure.
  private final EntityInsertAdapter<NewsEntity> __insertAdapterOfNewsEntity;

  // Adapter whose SQL uses INSERT OR IGNORE; it backs insert, so a conflicting row is skipped and
  // the stored row stays as it was.
  private final EntityInsertAdapter<NewsEntity> __insertAdapterOfNewsEntity_1;

  // Adapter that deletes by newsId only; the other fields of the passed entity play no part.
  private final EntityDeleteOrUpdateAdapter<NewsEntity> __deleteAdapterOfNewsEntity;

  // Adapter that rewrites all 29 columns of the row whose newsId matches the entity's, using
  // UPDATE OR ABORT.
  private final EntityDeleteOrUpdateAdapter<NewsEntity> __updateAdapterOfNewsEntity;

  // Builds all four adapters once, so each later call only binds values and runs statements. The
  // database reference must be stored before any DAO method runs, since every method reads __db.
  public NewsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Replace-mode insert adapter: bind fills positions 1 to 29 in the same order as the column
    // list in createQuery.
    this.__insertAdapterOfNewsEntity = new EntityInsertAdapter<NewsEntity>() {
      // Binds one entity to the prepared insert statement. Positions are 1-based and must follow
      // the column order in createQuery; a shift of one position would store every later field in
      // the wrong column.
      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final NewsEntity entity) {
        // newsId, mediaId and publishTime are bound with no null check, because the getters give
        // primitive values that can't be null.
        statement.bindLong(1, entity.getNewsId());
        statement.bindLong(2, entity.getMediaId());
        statement.bindLong(3, entity.getPublishTime());
        // Each nullable text field is bound as SQL NULL when absent; bindText is only called with
        // a non-null String.
        if (entity.getLinkUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLinkUrl());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTitle());
        }
        if (entity.getOrgImgUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getOrgImgUrl());
        }
        if (entity.getImgUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getImgUrl());
        }
        if (entity.getThumbnailUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getThumbnailUrl());
        }
        if (entity.getVideoUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getVideoUrl());
        }
        if (entity.getContent() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getContent());
        }
        if (entity.getMediaName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getMediaName());
        }
        if (entity.getMediaIcon() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getMediaIcon());
        }
        // contentTotalLength is a primitive, so it is always bound as a number; a length of 0 is
        // stored as 0, not as NULL.
        statement.bindLong(13, entity.getContentTotalLength());
        if (entity.getMediaHomeUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getMediaHomeUrl());
        }
        // type is bound directly as a number; the read paths cast it back to int.
        statement.bindLong(15, entity.getType());
        if (entity.getAuthor() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getAuthor());
        }
        if (entity.getVoiceUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getVoiceUrl());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCategoryId());
        }
        // isHot and hotWordFlag are numeric flags bound as longs; the read paths narrow them back
        // to int.
        statement.bindLong(19, entity.isHot());
        statement.bindLong(20, entity.getHotWordFlag());
        if (entity.getTags() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getTags());
        }
        if (entity.getAreaKeywords() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getAreaKeywords());
        }
        if (entity.getSrcImageWh() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getSrcImageWh());
        }
        // isTopic is bound unconditionally, unlike isRead just below, which may be missing.
        statement.bindLong(24, entity.isTopic());
        // isRead is a nullable boxed value, so an entity with no read state is stored with NULL
        // here, not 0. The read-state queries match isRead = 1 only, so a NULL row counts as
        // unread to them.
        if (entity.isRead() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.isRead());
        }
        // readTime can be absent; NULL is stored then, and the readTime-ordered queries place such
        // rows after every row that has a time.
        if (entity.getReadTime() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getReadTime());
        }
        // groupType and commentCount below follow the same rule: a missing boxed value becomes
        // NULL, a present one is unboxed and stored as a long.
        if (entity.getGroupType() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getGroupType());
        }
        if (entity.getCommentCount() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getCommentCount());
        }
        // Position 29, the last one; the VALUES list in createQuery has exactly 29 placeholders to
        // match.
        if (entity.getCommentatorList() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getCommentatorList());
        }
      }

      // SQL text the adapter prepares; its column list sets the meaning of every bind position
      // above.
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, when a new row would break a uniqueness constraint, SQLite removes the
        // conflicting row and inserts the new one. A repeated newsId therefore ends up holding
        // only the values of the latest entity, including NULLs for fields that entity lacks.
        return "INSERT OR REPLACE INTO `NewsEntity` (`newsId`,`mediaId`,`publishTime`,`linkUrl`,`title`,`orgImgUrl`,`imgUrl`,`thumbnailUrl`,`videoUrl`,`content`,`mediaName`,`mediaIcon`,`contentTotalLength`,`mediaHomeUrl`,`type`,`author`,`voiceUrl`,`categoryId`,`isHot`,`hotWordFlag`,`tags`,`areaKeywords`,`srcImageWh`,`isTopic`,`isRead`,`readTime`,`groupType`,`commentCount`,`commentatorList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Ignore-mode insert adapter: its bind step matches the replace adapter position for position,
    // and only the conflict clause in its SQL differs.
    this.__insertAdapterOfNewsEntity_1 = new EntityInsertAdapter<NewsEntity>() {
      // Same 29-position binding as the replace adapter; the two must be kept in step, or insert
      // and insertOrUpdate would store fields in different columns.
      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final NewsEntity entity) {
        // Position 1 holds newsId, which the delete and update adapters also use to find a row.
        statement.bindLong(1, entity.getNewsId());
        statement.bindLong(2, entity.getMediaId());
        statement.bindLong(3, entity.getPublishTime());
        if (entity.getLinkUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLinkUrl());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTitle());
        }
        if (entity.getOrgImgUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getOrgImgUrl());
        }
        if (entity.getImgUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getImgUrl());
        }
        if (entity.getThumbnailUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getThumbnailUrl());
        }
        if (entity.getVideoUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getVideoUrl());
        }
        if (entity.getContent() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getContent());
        }
        if (entity.getMediaName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getMediaName());
        }
        if (entity.getMediaIcon() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getMediaIcon());
        }
        statement.bindLong(13, entity.getContentTotalLength());
        if (entity.getMediaHomeUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getMediaHomeUrl());
        }
        statement.bindLong(15, entity.getType());
        if (entity.getAuthor() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getAuthor());
        }
        if (entity.getVoiceUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getVoiceUrl());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCategoryId());
        }
        statement.bindLong(19, entity.isHot());
        statement.bindLong(20, entity.getHotWordFlag());
        if (entity.getTags() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getTags());
        }
        if (entity.getAreaKeywords() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getAreaKeywords());
        }
        if (entity.getSrcImageWh() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getSrcImageWh());
        }
        statement.bindLong(24, entity.isTopic());
        // As in the replace adapter, a missing isRead value is stored as NULL.
        if (entity.isRead() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.isRead());
        }
        if (entity.getReadTime() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getReadTime());
        }
        if (entity.getGroupType() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getGroupType());
        }
        if (entity.getCommentCount() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getCommentCount());
        }
        if (entity.getCommentatorList() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getCommentatorList());
        }
      }

      // SQL for plain inserts that leave existing rows alone.
      @Override
      @NonNull
      public String createQuery() {
        // With OR IGNORE, a row that would break a uniqueness constraint is dropped without error
        // and the existing row keeps all its values, read state included. Calling insert with an
        // already stored newsId therefore changes nothing for that entity.
        return "INSERT OR IGNORE INTO `NewsEntity` (`newsId`,`mediaId`,`publishTime`,`linkUrl`,`title`,`orgImgUrl`,`imgUrl`,`thumbnailUrl`,`videoUrl`,`content`,`mediaName`,`mediaIcon`,`contentTotalLength`,`mediaHomeUrl`,`type`,`author`,`voiceUrl`,`categoryId`,`isHot`,`hotWordFlag`,`tags`,`areaKeywords`,`srcImageWh`,`isTopic`,`isRead`,`readTime`,`groupType`,`commentCount`,`commentatorList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Delete adapter: binds a single key so each array element removes at most the rows carrying
    // that newsId.
    this.__deleteAdapterOfNewsEntity = new EntityDeleteOrUpdateAdapter<NewsEntity>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final NewsEntity entity) {
        // Only newsId is bound; an entity whose newsId is not stored deletes nothing and raises no
        // error.
        statement.bindLong(1, entity.getNewsId());
      }

      // SQL with one placeholder, filled by the newsId bound just above.
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched on newsId alone; the other columns of the stored row don't have to
        // equal the entity's values.
        return "DELETE FROM `NewsEntity` WHERE `newsId` = ?";
      }
    };
    // Update adapter: binds 30 values, the 29 new column values followed by the key that selects
    // the row.
    this.__updateAdapterOfNewsEntity = new EntityDeleteOrUpdateAdapter<NewsEntity>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final NewsEntity entity) {
        // Position 1 sets newsId itself; since the same getter also fills the WHERE key at
        // position 30, the key of the updated row stays unchanged.
        statement.bindLong(1, entity.getNewsId());
        statement.bindLong(2, entity.getMediaId());
        statement.bindLong(3, entity.getPublishTime());
        if (entity.getLinkUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLinkUrl());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTitle());
        }
        if (entity.getOrgImgUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getOrgImgUrl());
        }
        if (entity.getImgUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getImgUrl());
        }
        if (entity.getThumbnailUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getThumbnailUrl());
        }
        if (entity.getVideoUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getVideoUrl());
        }
        if (entity.getContent() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getContent());
        }
        if (entity.getMediaName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getMediaName());
        }
        if (entity.getMediaIcon() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getMediaIcon());
        }
        statement.bindLong(13, entity.getContentTotalLength());
        if (entity.getMediaHomeUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getMediaHomeUrl());
        }
        statement.bindLong(15, entity.getType());
        if (entity.getAuthor() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getAuthor());
        }
        if (entity.getVoiceUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getVoiceUrl());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCategoryId());
        }
        statement.bindLong(19, entity.isHot());
        statement.bindLong(20, entity.getHotWordFlag());
        if (entity.getTags() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getTags());
        }
        if (entity.getAreaKeywords() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getAreaKeywords());
        }
        if (entity.getSrcImageWh() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getSrcImageWh());
        }
        statement.bindLong(24, entity.isTopic());
        if (entity.isRead() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.isRead());
        }
        if (entity.getReadTime() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getReadTime());
        }
        if (entity.getGroupType() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getGroupType());
        }
        if (entity.getCommentCount() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getCommentCount());
        }
        if (entity.getCommentatorList() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getCommentatorList());
        }
        // Position 30 fills the WHERE clause. For an entity with newsId 42, the statement becomes
        // SET newsId = 42, ... WHERE newsId = 42, so only row 42 is rewritten, and an entity whose
        // id is not stored changes no row.
        statement.bindLong(30, entity.getNewsId());
      }

      // SQL for updates; the order of its SET list must match bind positions 1 to 29.
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint failure end this statement with an error. The error
        // propagates out of handleMultiple, and with it out of the transaction that
        // performSuspending opened.
        return "UPDATE OR ABORT `NewsEntity` SET `newsId` = ?,`mediaId` = ?,`publishTime` = ?,`linkUrl` = ?,`title` = ?,`orgImgUrl` = ?,`imgUrl` = ?,`thumbnailUrl` = ?,`videoUrl` = ?,`content` = ?,`mediaName` = ?,`mediaIcon` = ?,`contentTotalLength` = ?,`mediaHomeUrl` = ?,`type` = ?,`author` = ?,`voiceUrl` = ?,`categoryId` = ?,`isHot` = ?,`hotWordFlag` = ?,`tags` = ?,`areaKeywords` = ?,`srcImageWh` = ?,`isTopic` = ?,`isRead` = ?,`readTime` = ?,`groupType` = ?,`commentCount` = ?,`commentatorList` = ? WHERE `newsId` = ?";
      }
    };
  }

  // Inserts every entity with OR IGNORE inside one write transaction and returns the row ids as a
  // list, one per array element, in array order. Because the call suspends, the Java return value
  // is either the result or Kotlin's suspension marker.
  @Override
  public Object insert(final NewsEntity[] entity, final Continuation<? super List<Long>> $completion) {
    // Arguments false and true request a writable connection and a transaction, so either all rows
    // of the array are written or, if an error escapes, the batch is rolled back.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The ignore adapter is used here, so existing rows are kept; insertOrUpdate is the variant
      // that overwrites.
      return __insertAdapterOfNewsEntity_1.insertAndReturnIdsList(_connection, entity);
    }, $completion);
  }

  // Deletes every entity in the array by newsId inside one write transaction and completes with
  // Unit.
  @Override
  public Object delete(final NewsEntity[] entity, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handleMultiple runs the delete once per element, reusing the prepared statement; the
      // affected-row count it returns is discarded.
      __deleteAdapterOfNewsEntity.handleMultiple(_connection, entity);
      // Unit.INSTANCE completes the Kotlin Unit result expected by the Continuation type.
      return Unit.INSTANCE;
    }, $completion);
  }

  // Upserts the array: each entity is inserted with OR REPLACE inside one write transaction, and
  // the list of row ids comes back in array order.
  @Override
  public Object insertOrUpdate(final NewsEntity[] entity,
      final Continuation<? super List<Long>> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The replace adapter is used here, so an entity with an existing newsId fully replaces the
      // stored row rather than being merged with it.
      return __insertAdapterOfNewsEntity.insertAndReturnIdsList(_connection, entity);
    }, $completion);
  }

  // Rewrites all columns of each stored row matching an array element's newsId, in one write
  // transaction; elements with unknown ids are passed over without effect.
  @Override
  public Object update(final NewsEntity[] entity, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Each element runs the UPDATE OR ABORT statement; a constraint error stops the batch and
      // propagates to the caller.
      __updateAdapterOfNewsEntity.handleMultiple(_connection, entity);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Loads the rows whose newsId is in ids, newest publishTime first. Output order comes from the
  // SQL, not from the order of ids. An id that appears twice still yields its row once, and ids
  // with no stored row are simply missing from the result.
  @Override
  public Object queryForIds(final List<Long> ids,
      final Continuation<? super List<NewsEntity>> $completion) {
    // The SQL is assembled before the transaction starts, with one placeholder per list element.
    // For ids [5, 9, 12] it reads: select * from NewsEntity where newsId in (?,?,?) order by
    // publishTime desc.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from NewsEntity where newsId in (");
    final int _inputSize = ids.size();
    // The placeholder count is fixed from ids.size() here, and the binding loop below must bind
    // exactly that many values. An empty list produces an empty IN list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by publishTime desc");
    final String _sql = _stringBuilder.toString();
    // Arguments true and true ask for a read-only connection inside a transaction, so the
    // statement sees a consistent snapshot.
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind positions start at 1, and _argIndex advances once per element, in list order; with
        // [5, 9, 12], 5 goes to position 1, 9 to 2 and 12 to 3.
        int _argIndex = 1;
        for (Long _item : ids) {
          // A null element is bound as SQL NULL. In SQL, newsId IN (NULL) is never true, so such
          // an element matches no row.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // Columns are found by name because select * fixes no order in this code. Each lookup
        // throws if the table lacks that column, so a schema mismatch fails before any row is
        // read.
        final int _cursorIndexOfNewsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newsId");
        final int _cursorIndexOfMediaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaId");
        final int _cursorIndexOfPublishTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publishTime");
        final int _cursorIndexOfLinkUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linkUrl");
        final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _cursorIndexOfOrgImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orgImgUrl");
        final int _cursorIndexOfImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUrl");
        final int _cursorIndexOfThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailUrl");
        final int _cursorIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
        final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _cursorIndexOfMediaName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaName");
        final int _cursorIndexOfMediaIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaIcon");
        final int _cursorIndexOfContentTotalLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentTotalLength");
        final int _cursorIndexOfMediaHomeUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaHomeUrl");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
        final int _cursorIndexOfVoiceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voiceUrl");
        final int _cursorIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _cursorIndexOfIsHot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHot");
        final int _cursorIndexOfHotWordFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hotWordFlag");
        final int _cursorIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int _cursorIndexOfAreaKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaKeywords");
        final int _cursorIndexOfSrcImageWh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "srcImageWh");
        final int _cursorIndexOfIsTopic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isTopic");
        final int _cursorIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
        final int _cursorIndexOfReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "readTime");
        final int _cursorIndexOfGroupType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupType");
        final int _cursorIndexOfCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentCount");
        final int _cursorIndexOfCommentatorList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentatorList");
        // An empty result yields an empty list, never null.
        final List<NewsEntity> _result = new ArrayList<NewsEntity>();
        // step advances to the next row and returns false when the rows run out; each pass builds
        // one entity.
        while (_stmt.step()) {
          final NewsEntity _item_1;
          final long _tmpNewsId;
          // Primitive columns are read without null checks; a NULL stored in one of them would
          // come back as 0 from getLong.
          _tmpNewsId = _stmt.getLong(_cursorIndexOfNewsId);
          final long _tmpMediaId;
          _tmpMediaId = _stmt.getLong(_cursorIndexOfMediaId);
          final long _tmpPublishTime;
          _tmpPublishTime = _stmt.getLong(_cursorIndexOfPublishTime);
          final String _tmpLinkUrl;
          if (_stmt.isNull(_cursorIndexOfLinkUrl)) {
            _tmpLinkUrl = null;
          } else {
            _tmpLinkUrl = _stmt.getText(_cursorIndexOfLinkUrl);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
          }
          final String _tmpOrgImgUrl;
          if (_stmt.isNull(_cursorIndexOfOrgImgUrl)) {
            _tmpOrgImgUrl = null;
          } else {
            _tmpOrgImgUrl = _stmt.getText(_cursorIndexOfOrgImgUrl);
          }
          final String _tmpImgUrl;
          if (_stmt.isNull(_cursorIndexOfImgUrl)) {
            _tmpImgUrl = null;
          } else {
            _tmpImgUrl = _stmt.getText(_cursorIndexOfImgUrl);
          }
          final String _tmpThumbnailUrl;
          if (_stmt.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null;
          } else {
            _tmpThumbnailUrl = _stmt.getText(_cursorIndexOfThumbnailUrl);
          }
          final String _tmpVideoUrl;
          if (_stmt.isNull(_cursorIndexOfVideoUrl)) {
            _tmpVideoUrl = null;
          } else {
            _tmpVideoUrl = _stmt.getText(_cursorIndexOfVideoUrl);
          }
          final String _tmpContent;
          if (_stmt.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_cursorIndexOfContent);
          }
          final String _tmpMediaName;
          if (_stmt.isNull(_cursorIndexOfMediaName)) {
            _tmpMediaName = null;
          } else {
            _tmpMediaName = _stmt.getText(_cursorIndexOfMediaName);
          }
          final String _tmpMediaIcon;
          if (_stmt.isNull(_cursorIndexOfMediaIcon)) {
            _tmpMediaIcon = null;
          } else {
            _tmpMediaIcon = _stmt.getText(_cursorIndexOfMediaIcon);
          }
          final int _tmpContentTotalLength;
          // getLong returns a 64-bit value, and the cast keeps only the low 32 bits; for example,
          // a stored 4294967297 would read back as 1. The same narrowing applies to every int
          // column below.
          _tmpContentTotalLength = (int) (_stmt.getLong(_cursorIndexOfContentTotalLength));
          final String _tmpMediaHomeUrl;
          if (_stmt.isNull(_cursorIndexOfMediaHomeUrl)) {
            _tmpMediaHomeUrl = null;
          } else {
            _tmpMediaHomeUrl = _stmt.getText(_cursorIndexOfMediaHomeUrl);
          }
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
          final String _tmpAuthor;
          if (_stmt.isNull(_cursorIndexOfAuthor)) {
            _tmpAuthor = null;
          } else {
            _tmpAuthor = _stmt.getText(_cursorIndexOfAuthor);
          }
          final String _tmpVoiceUrl;
          if (_stmt.isNull(_cursorIndexOfVoiceUrl)) {
            _tmpVoiceUrl = null;
          } else {
            _tmpVoiceUrl = _stmt.getText(_cursorIndexOfVoiceUrl);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_cursorIndexOfCategoryId);
          }
          final int _tmpIsHot;
          _tmpIsHot = (int) (_stmt.getLong(_cursorIndexOfIsHot));
          final int _tmpHotWordFlag;
          _tmpHotWordFlag = (int) (_stmt.getLong(_cursorIndexOfHotWordFlag));
          final String _tmpTags;
          if (_stmt.isNull(_cursorIndexOfTags)) {
            _tmpTags = null;
          } else {
            _tmpTags = _stmt.getText(_cursorIndexOfTags);
          }
          final String _tmpAreaKeywords;
          if (_stmt.isNull(_cursorIndexOfAreaKeywords)) {
            _tmpAreaKeywords = null;
          } else {
            _tmpAreaKeywords = _stmt.getText(_cursorIndexOfAreaKeywords);
          }
          final String _tmpSrcImageWh;
          if (_stmt.isNull(_cursorIndexOfSrcImageWh)) {
            _tmpSrcImageWh = null;
          } else {
            _tmpSrcImageWh = _stmt.getText(_cursorIndexOfSrcImageWh);
          }
          final int _tmpIsTopic;
          _tmpIsTopic = (int) (_stmt.getLong(_cursorIndexOfIsTopic));
          // Boxed columns check isNull first, so a NULL isRead, readTime, groupType or
          // commentCount comes back as null rather than 0.
          final Integer _tmpIsRead;
          if (_stmt.isNull(_cursorIndexOfIsRead)) {
            _tmpIsRead = null;
          } else {
            _tmpIsRead = (int) (_stmt.getLong(_cursorIndexOfIsRead));
          }
          final Long _tmpReadTime;
          if (_stmt.isNull(_cursorIndexOfReadTime)) {
            _tmpReadTime = null;
          } else {
            _tmpReadTime = _stmt.getLong(_cursorIndexOfReadTime);
          }
          final Integer _tmpGroupType;
          if (_stmt.isNull(_cursorIndexOfGroupType)) {
            _tmpGroupType = null;
          } else {
            _tmpGroupType = (int) (_stmt.getLong(_cursorIndexOfGroupType));
          }
          final Integer _tmpCommentCount;
          if (_stmt.isNull(_cursorIndexOfCommentCount)) {
            _tmpCommentCount = null;
          } else {
            _tmpCommentCount = (int) (_stmt.getLong(_cursorIndexOfCommentCount));
          }
          final String _tmpCommentatorList;
          if (_stmt.isNull(_cursorIndexOfCommentatorList)) {
            _tmpCommentatorList = null;
          } else {
            _tmpCommentatorList = _stmt.getText(_cursorIndexOfCommentatorList);
          }
          // The constructor arguments follow the same 29-column order used for binding; a mismatch
          // here would silently swap fields of the same type.
          _item_1 = new NewsEntity(_tmpNewsId,_tmpMediaId,_tmpPublishTime,_tmpLinkUrl,_tmpTitle,_tmpOrgImgUrl,_tmpImgUrl,_tmpThumbnailUrl,_tmpVideoUrl,_tmpContent,_tmpMediaName,_tmpMediaIcon,_tmpContentTotalLength,_tmpMediaHomeUrl,_tmpType,_tmpAuthor,_tmpVoiceUrl,_tmpCategoryId,_tmpIsHot,_tmpHotWordFlag,_tmpTags,_tmpAreaKeywords,_tmpSrcImageWh,_tmpIsTopic,_tmpIsRead,_tmpReadTime,_tmpGroupType,_tmpCommentCount,_tmpCommentatorList);
          _result.add(_item_1);
        }
        // Returned while the statement is still open; the finally block below closes it after the
        // list is built, so no entity holds a reference to the statement.
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even if a bind, lookup or read
        // throws.
        _stmt.close();
      }
    }, $completion);
  }

  // Lists read news items, most recently read first, in a read-only transaction; the row work
  // lives in the static queryReadList.
  @Override
  public Object queryRead(final Continuation<? super List<NewsEntity>> $completion) {
    // The method reference lets performSuspending call queryReadList with the borrowed connection;
    // no instance state is needed for this query.
    return DBUtil.performSuspending(__db, true, true, NewsDao_Impl::queryReadList, $completion);
  }

  // Reads every row with isRead = 1, ordered by readTime descending. In SQLite, rows with a NULL
  // readTime sort after all rows with a time in a descending order. The connection must come from
  // the caller; this method neither opens a transaction nor closes the connection.
  public static List<NewsEntity> queryReadList(final SQLiteConnection _connection) {
    // The SELECT names all 29 columns explicitly, in entity order, so the loop below can read by
    // fixed position 0 to 28. Reordering this list without changing those positions would read
    // fields from the wrong columns.
    final String _sql = "select `NewsEntity`.`newsId` AS `newsId`, `NewsEntity`.`mediaId` AS `mediaId`, `NewsEntity`.`publishTime` AS `publishTime`, `NewsEntity`.`linkUrl` AS `linkUrl`, `NewsEntity`.`title` AS `title`, `NewsEntity`.`orgImgUrl` AS `orgImgUrl`, `NewsEntity`.`imgUrl` AS `imgUrl`, `NewsEntity`.`thumbnailUrl` AS `thumbnailUrl`, `NewsEntity`.`videoUrl` AS `videoUrl`, `NewsEntity`.`content` AS `content`, `NewsEntity`.`mediaName` AS `mediaName`, `NewsEntity`.`mediaIcon` AS `mediaIcon`, `NewsEntity`.`contentTotalLength` AS `contentTotalLength`, `NewsEntity`.`mediaHomeUrl` AS `mediaHomeUrl`, `NewsEntity`.`type` AS `type`, `NewsEntity`.`author` AS `author`, `NewsEntity`.`voiceUrl` AS `voiceUrl`, `NewsEntity`.`categoryId` AS `categoryId`, `NewsEntity`.`isHot` AS `isHot`, `NewsEntity`.`hotWordFlag` AS `hotWordFlag`, `NewsEntity`.`tags` AS `tags`, `NewsEntity`.`areaKeywords` AS `areaKeywords`, `NewsEntity`.`srcImageWh` AS `srcImageWh`, `NewsEntity`.`isTopic` AS `isTopic`, `NewsEntity`.`isRead` AS `isRead`, `NewsEntity`.`readTime` AS `readTime`, `NewsEntity`.`groupType` AS `groupType`, `NewsEntity`.`commentCount` AS `commentCount`, `NewsEntity`.`commentatorList` AS `commentatorList` from NewsEntity where isRead =1 order by readTime desc";
      // Rows with isRead 0 or NULL are excluded by the WHERE clause, so an empty list comes back
      // after resetReadState runs.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<NewsEntity> _result = new ArrayList<NewsEntity>();
        while (_stmt.step()) {
          final NewsEntity _item;
          final long _tmpNewsId;
          // Reads by position: column 0 is newsId and column 28 is commentatorList, matching the
          // SELECT list above.
          _tmpNewsId = _stmt.getLong(0);
          final long _tmpMediaId;
          _tmpMediaId = _stmt.getLong(1);
          final long _tmpPublishTime;
          _tmpPublishTime = _stmt.getLong(2);
          final String _tmpLinkUrl;
          if (_stmt.isNull(3)) {
            _tmpLinkUrl = null;
          } else {
            _tmpLinkUrl = _stmt.getText(3);
          }
          final String _tmpTitle;
          if (_stmt.isNull(4)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(4);
          }
          final String _tmpOrgImgUrl;
          if (_stmt.isNull(5)) {
            _tmpOrgImgUrl = null;
          } else {
            _tmpOrgImgUrl = _stmt.getText(5);
          }
          final String _tmpImgUrl;
          if (_stmt.isNull(6)) {
            _tmpImgUrl = null;
          } else {
            _tmpImgUrl = _stmt.getText(6);
          }
          final String _tmpThumbnailUrl;
          if (_stmt.isNull(7)) {
            _tmpThumbnailUrl = null;
          } else {
            _tmpThumbnailUrl = _stmt.getText(7);
          }
          final String _tmpVideoUrl;
          if (_stmt.isNull(8)) {
            _tmpVideoUrl = null;
          } else {
            _tmpVideoUrl = _stmt.getText(8);
          }
          final String _tmpContent;
          if (_stmt.isNull(9)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(9);
          }
          final String _tmpMediaName;
          if (_stmt.isNull(10)) {
            _tmpMediaName = null;
          } else {
            _tmpMediaName = _stmt.getText(10);
          }
          final String _tmpMediaIcon;
          if (_stmt.isNull(11)) {
            _tmpMediaIcon = null;
          } else {
            _tmpMediaIcon = _stmt.getText(11);
          }
          final int _tmpContentTotalLength;
          // Position 12 is contentTotalLength, narrowed from long to int like the other int
          // columns.
          _tmpContentTotalLength = (int) (_stmt.getLong(12));
          final String _tmpMediaHomeUrl;
          if (_stmt.isNull(13)) {
            _tmpMediaHomeUrl = null;
          } else {
            _tmpMediaHomeUrl = _stmt.getText(13);
          }
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(14));
          final String _tmpAuthor;
          if (_stmt.isNull(15)) {
            _tmpAuthor = null;
          } else {
            _tmpAuthor = _stmt.getText(15);
          }
          final String _tmpVoiceUrl;
          if (_stmt.isNull(16)) {
            _tmpVoiceUrl = null;
          } else {
            _tmpVoiceUrl = _stmt.getText(16);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(17)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(17);
          }
          final int _tmpIsHot;
          _tmpIsHot = (int) (_stmt.getLong(18));
          final int _tmpHotWordFlag;
          _tmpHotWordFlag = (int) (_stmt.getLong(19));
          final String _tmpTags;
          if (_stmt.isNull(20)) {
            _tmpTags = null;
          } else {
            _tmpTags = _stmt.getText(20);
          }
          final String _tmpAreaKeywords;
          if (_stmt.isNull(21)) {
            _tmpAreaKeywords = null;
          } else {
            _tmpAreaKeywords = _stmt.getText(21);
          }
          final String _tmpSrcImageWh;
          if (_stmt.isNull(22)) {
            _tmpSrcImageWh = null;
          } else {
            _tmpSrcImageWh = _stmt.getText(22);
          }
          final int _tmpIsTopic;
          _tmpIsTopic = (int) (_stmt.getLong(23));
          final Integer _tmpIsRead;
          // Position 24 is isRead. The WHERE clause makes it 1 for every returned row, but the
          // null check is kept the same as in the other readers.
          if (_stmt.isNull(24)) {
            _tmpIsRead = null;
          } else {
            _tmpIsRead = (int) (_stmt.getLong(24));
          }
          final Long _tmpReadTime;
          if (_stmt.isNull(25)) {
            _tmpReadTime = null;
          } else {
            _tmpReadTime = _stmt.getLong(25);
          }
          final Integer _tmpGroupType;
          if (_stmt.isNull(26)) {
            _tmpGroupType = null;
          } else {
            _tmpGroupType = (int) (_stmt.getLong(26));
          }
          final Integer _tmpCommentCount;
          if (_stmt.isNull(27)) {
            _tmpCommentCount = null;
          } else {
            _tmpCommentCount = (int) (_stmt.getLong(27));
          }
          final String _tmpCommentatorList;
          if (_stmt.isNull(28)) {
            _tmpCommentatorList = null;
          } else {
            _tmpCommentatorList = _stmt.getText(28);
          }
          // Builds the entity from the 29 locals in the order bound by the adapters, then collects
          // it in readTime order.
          _item = new NewsEntity(_tmpNewsId,_tmpMediaId,_tmpPublishTime,_tmpLinkUrl,_tmpTitle,_tmpOrgImgUrl,_tmpImgUrl,_tmpThumbnailUrl,_tmpVideoUrl,_tmpContent,_tmpMediaName,_tmpMediaIcon,_tmpContentTotalLength,_tmpMediaHomeUrl,_tmpType,_tmpAuthor,_tmpVoiceUrl,_tmpCategoryId,_tmpIsHot,_tmpHotWordFlag,_tmpTags,_tmpAreaKeywords,_tmpSrcImageWh,_tmpIsTopic,_tmpIsRead,_tmpReadTime,_tmpGroupType,_tmpCommentCount,_tmpCommentatorList);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally so an exception while reading doesn't leave it open
        // on the borrowed connection.
        _stmt.close();
      }
  }

  // Looks up a single news item by id, but only if it is marked read; the result is null when the
  // id is unknown or its isRead isn't 1.
  @Override
  public Object queryRead(final long newsId, final Continuation<? super NewsEntity> $completion) {
    // If several rows share this newsId and are read, the ORDER BY makes the first step land on
    // the one with the latest readTime, and only that row is returned.
    final String _sql = "select * from NewsEntity where isRead =1 and newsId =? order by readTime desc";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The single placeholder is bound at position 1 inside the connection lambda, which
        // captures newsId from the method argument.
        _stmt.bindLong(_argIndex, newsId);
        // Name lookups as in queryForIds, because select * fixes no column order in this code.
        final int _cursorIndexOfNewsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newsId");
        final int _cursorIndexOfMediaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaId");
        final int _cursorIndexOfPublishTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publishTime");
        final int _cursorIndexOfLinkUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linkUrl");
        final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _cursorIndexOfOrgImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orgImgUrl");
        final int _cursorIndexOfImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUrl");
        final int _cursorIndexOfThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailUrl");
        final int _cursorIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
        final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _cursorIndexOfMediaName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaName");
        final int _cursorIndexOfMediaIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaIcon");
        final int _cursorIndexOfContentTotalLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentTotalLength");
        final int _cursorIndexOfMediaHomeUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaHomeUrl");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
        final int _cursorIndexOfVoiceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voiceUrl");
        final int _cursorIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _cursorIndexOfIsHot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHot");
        final int _cursorIndexOfHotWordFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hotWordFlag");
        final int _cursorIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int _cursorIndexOfAreaKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaKeywords");
        final int _cursorIndexOfSrcImageWh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "srcImageWh");
        final int _cursorIndexOfIsTopic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isTopic");
        final int _cursorIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
        final int _cursorIndexOfReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "readTime");
        final int _cursorIndexOfGroupType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupType");
        final int _cursorIndexOfCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentCount");
        final int _cursorIndexOfCommentatorList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentatorList");
        final NewsEntity _result;
        // One step only: at most one row is turned into an entity and any further rows are left
        // unread.
        if (_stmt.step()) {
          final long _tmpNewsId;
          _tmpNewsId = _stmt.getLong(_cursorIndexOfNewsId);
          final long _tmpMediaId;
          _tmpMediaId = _stmt.getLong(_cursorIndexOfMediaId);
          final long _tmpPublishTime;
          _tmpPublishTime = _stmt.getLong(_cursorIndexOfPublishTime);
          final String _tmpLinkUrl;
          if (_stmt.isNull(_cursorIndexOfLinkUrl)) {
            _tmpLinkUrl = null;
          } else {
            _tmpLinkUrl = _stmt.getText(_cursorIndexOfLinkUrl);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
          }
          final String _tmpOrgImgUrl;
          if (_stmt.isNull(_cursorIndexOfOrgImgUrl)) {
            _tmpOrgImgUrl = null;
          } else {
            _tmpOrgImgUrl = _stmt.getText(_cursorIndexOfOrgImgUrl);
          }
          final String _tmpImgUrl;
          if (_stmt.isNull(_cursorIndexOfImgUrl)) {
            _tmpImgUrl = null;
          } else {
            _tmpImgUrl = _stmt.getText(_cursorIndexOfImgUrl);
          }
          final String _tmpThumbnailUrl;
          if (_stmt.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null;
          } else {
            _tmpThumbnailUrl = _stmt.getText(_cursorIndexOfThumbnailUrl);
          }
          final String _tmpVideoUrl;
          if (_stmt.isNull(_cursorIndexOfVideoUrl)) {
            _tmpVideoUrl = null;
          } else {
            _tmpVideoUrl = _stmt.getText(_cursorIndexOfVideoUrl);
          }
          final String _tmpContent;
          if (_stmt.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_cursorIndexOfContent);
          }
          final String _tmpMediaName;
          if (_stmt.isNull(_cursorIndexOfMediaName)) {
            _tmpMediaName = null;
          } else {
            _tmpMediaName = _stmt.getText(_cursorIndexOfMediaName);
          }
          final String _tmpMediaIcon;
          if (_stmt.isNull(_cursorIndexOfMediaIcon)) {
            _tmpMediaIcon = null;
          } else {
            _tmpMediaIcon = _stmt.getText(_cursorIndexOfMediaIcon);
          }
          final int _tmpContentTotalLength;
          _tmpContentTotalLength = (int) (_stmt.getLong(_cursorIndexOfContentTotalLength));
          final String _tmpMediaHomeUrl;
          if (_stmt.isNull(_cursorIndexOfMediaHomeUrl)) {
            _tmpMediaHomeUrl = null;
          } else {
            _tmpMediaHomeUrl = _stmt.getText(_cursorIndexOfMediaHomeUrl);
          }
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
          final String _tmpAuthor;
          if (_stmt.isNull(_cursorIndexOfAuthor)) {
            _tmpAuthor = null;
          } else {
            _tmpAuthor = _stmt.getText(_cursorIndexOfAuthor);
          }
          final String _tmpVoiceUrl;
          if (_stmt.isNull(_cursorIndexOfVoiceUrl)) {
            _tmpVoiceUrl = null;
          } else {
            _tmpVoiceUrl = _stmt.getText(_cursorIndexOfVoiceUrl);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_cursorIndexOfCategoryId);
          }
          final int _tmpIsHot;
          _tmpIsHot = (int) (_stmt.getLong(_cursorIndexOfIsHot));
          final int _tmpHotWordFlag;
          _tmpHotWordFlag = (int) (_stmt.getLong(_cursorIndexOfHotWordFlag));
          final String _tmpTags;
          if (_stmt.isNull(_cursorIndexOfTags)) {
            _tmpTags = null;
          } else {
            _tmpTags = _stmt.getText(_cursorIndexOfTags);
          }
          final String _tmpAreaKeywords;
          if (_stmt.isNull(_cursorIndexOfAreaKeywords)) {
            _tmpAreaKeywords = null;
          } else {
            _tmpAreaKeywords = _stmt.getText(_cursorIndexOfAreaKeywords);
          }
          final String _tmpSrcImageWh;
          if (_stmt.isNull(_cursorIndexOfSrcImageWh)) {
            _tmpSrcImageWh = null;
          } else {
            _tmpSrcImageWh = _stmt.getText(_cursorIndexOfSrcImageWh);
          }
          final int _tmpIsTopic;
          _tmpIsTopic = (int) (_stmt.getLong(_cursorIndexOfIsTopic));
          final Integer _tmpIsRead;
          if (_stmt.isNull(_cursorIndexOfIsRead)) {
            _tmpIsRead = null;
          } else {
            _tmpIsRead = (int) (_stmt.getLong(_cursorIndexOfIsRead));
          }
          final Long _tmpReadTime;
          if (_stmt.isNull(_cursorIndexOfReadTime)) {
            _tmpReadTime = null;
          } else {
            _tmpReadTime = _stmt.getLong(_cursorIndexOfReadTime);
          }
          final Integer _tmpGroupType;
          if (_stmt.isNull(_cursorIndexOfGroupType)) {
            _tmpGroupType = null;
          } else {
            _tmpGroupType = (int) (_stmt.getLong(_cursorIndexOfGroupType));
          }
          final Integer _tmpCommentCount;
          if (_stmt.isNull(_cursorIndexOfCommentCount)) {
            _tmpCommentCount = null;
          } else {
            _tmpCommentCount = (int) (_stmt.getLong(_cursorIndexOfCommentCount));
          }
          final String _tmpCommentatorList;
          if (_stmt.isNull(_cursorIndexOfCommentatorList)) {
            _tmpCommentatorList = null;
          } else {
            _tmpCommentatorList = _stmt.getText(_cursorIndexOfCommentatorList);
          }
          _result = new NewsEntity(_tmpNewsId,_tmpMediaId,_tmpPublishTime,_tmpLinkUrl,_tmpTitle,_tmpOrgImgUrl,_tmpImgUrl,_tmpThumbnailUrl,_tmpVideoUrl,_tmpContent,_tmpMediaName,_tmpMediaIcon,_tmpContentTotalLength,_tmpMediaHomeUrl,_tmpType,_tmpAuthor,_tmpVoiceUrl,_tmpCategoryId,_tmpIsHot,_tmpHotWordFlag,_tmpTags,_tmpAreaKeywords,_tmpSrcImageWh,_tmpIsTopic,_tmpIsRead,_tmpReadTime,_tmpGroupType,_tmpCommentCount,_tmpCommentatorList);
        } else {
          // No matching row gives null, which the Continuation delivers to the caller as the
          // result.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Clears the read mark on all news rows in one write transaction and completes with Unit.
  @Override
  public Object resetReadState(final Continuation<? super Unit> $completion) {
    // Arguments false and true give a writable connection inside a transaction for the update done
    // in clearReadFlags.
    return DBUtil.performSuspending(__db, false, true, NewsDao_Impl::clearReadFlags, $completion);
  }

  // Sets isRead to 0 on every row where it is 1, using the connection the caller provides. For
  // rows with isRead 1, 0 and NULL, the result is 0, 0 and NULL: NULL rows are not touched.
  // readTime is left as it was.
  public static Unit clearReadFlags(final SQLiteConnection _connection) {
    // The WHERE isRead = 1 limits the write to rows that need changing, so rows already at 0 are
    // not rewritten.
    final String _sql = "update NewsEntity set isRead = 0 where isRead = 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the whole UPDATE; the result of step is not needed, since an UPDATE
        // returns no rows.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
  }

  // Counts all rows of the table, read or not, in a read-only transaction.
  @Override
  public Object count(final Continuation<? super Integer> $completion) {
    // Delegates to the static countRows with the borrowed connection.
    return DBUtil.performSuspending(__db, true, true, NewsDao_Impl::countRows, $completion);
  }

  // Returns the row count as an Integer narrowed from the 64-bit value SQLite gives, or null if no
  // value can be read.
  public static Integer countRows(final SQLiteConnection _connection) {
    // COUNT(*) with no GROUP BY yields exactly one row in SQL, so an empty table gives 0 rather
    // than no row.
    final String _sql = "SELECT COUNT(*) FROM NewsEntity";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        // The step and null checks guard the single result row; for this aggregate the non-null
        // branch is the one that runs.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // The count is cast to int; a count above Integer.MAX_VALUE would wrap, like the other
            // narrowed columns.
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

  // Fetches one news item by id regardless of read state, or null when no row has that id.
  @Override
  public Object queryForId(final long newsId,
      final Continuation<? super NewsEntity> $completion) {
    // No ORDER BY is given, so if several rows matched, which one is returned would follow
    // SQLite's scan order.
    final String _sql = "select * from NewsEntity where newsId =?";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // newsId is bound at position 1, the only placeholder in the SQL.
        _stmt.bindLong(_argIndex, newsId);
        // Columns are found by name because the query uses select *; a missing column throws
        // before stepping.
        final int _cursorIndexOfNewsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newsId");
        final int _cursorIndexOfMediaId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaId");
        final int _cursorIndexOfPublishTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publishTime");
        final int _cursorIndexOfLinkUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linkUrl");
        final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _cursorIndexOfOrgImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orgImgUrl");
        final int _cursorIndexOfImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUrl");
        final int _cursorIndexOfThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailUrl");
        final int _cursorIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
        final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _cursorIndexOfMediaName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaName");
        final int _cursorIndexOfMediaIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaIcon");
        final int _cursorIndexOfContentTotalLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentTotalLength");
        final int _cursorIndexOfMediaHomeUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaHomeUrl");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
        final int _cursorIndexOfVoiceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voiceUrl");
        final int _cursorIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _cursorIndexOfIsHot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHot");
        final int _cursorIndexOfHotWordFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hotWordFlag");
        final int _cursorIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
        final int _cursorIndexOfAreaKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaKeywords");
        final int _cursorIndexOfSrcImageWh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "srcImageWh");
        final int _cursorIndexOfIsTopic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isTopic");
        final int _cursorIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
        final int _cursorIndexOfReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "readTime");
        final int _cursorIndexOfGroupType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupType");
        final int _cursorIndexOfCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentCount");
        final int _cursorIndexOfCommentatorList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentatorList");
        final NewsEntity _result;
        // Only the first matching row is read; the entity is rebuilt with the same field rules as
        // the other readers.
        if (_stmt.step()) {
          final long _tmpNewsId;
          _tmpNewsId = _stmt.getLong(_cursorIndexOfNewsId);
          final long _tmpMediaId;
          _tmpMediaId = _stmt.getLong(_cursorIndexOfMediaId);
          final long _tmpPublishTime;
          _tmpPublishTime = _stmt.getLong(_cursorIndexOfPublishTime);
          final String _tmpLinkUrl;
          if (_stmt.isNull(_cursorIndexOfLinkUrl)) {
            _tmpLinkUrl = null;
          } else {
            _tmpLinkUrl = _stmt.getText(_cursorIndexOfLinkUrl);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
          }
          final String _tmpOrgImgUrl;
          if (_stmt.isNull(_cursorIndexOfOrgImgUrl)) {
            _tmpOrgImgUrl = null;
          } else {
            _tmpOrgImgUrl = _stmt.getText(_cursorIndexOfOrgImgUrl);
          }
          final String _tmpImgUrl;
          if (_stmt.isNull(_cursorIndexOfImgUrl)) {
            _tmpImgUrl = null;
          } else {
            _tmpImgUrl = _stmt.getText(_cursorIndexOfImgUrl);
          }
          final String _tmpThumbnailUrl;
          if (_stmt.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null;
          } else {
            _tmpThumbnailUrl = _stmt.getText(_cursorIndexOfThumbnailUrl);
          }
          final String _tmpVideoUrl;
          if (_stmt.isNull(_cursorIndexOfVideoUrl)) {
            _tmpVideoUrl = null;
          } else {
            _tmpVideoUrl = _stmt.getText(_cursorIndexOfVideoUrl);
          }
          final String _tmpContent;
          if (_stmt.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_cursorIndexOfContent);
          }
          final String _tmpMediaName;
          if (_stmt.isNull(_cursorIndexOfMediaName)) {
            _tmpMediaName = null;
          } else {
            _tmpMediaName = _stmt.getText(_cursorIndexOfMediaName);
          }
          final String _tmpMediaIcon;
          if (_stmt.isNull(_cursorIndexOfMediaIcon)) {
            _tmpMediaIcon = null;
          } else {
            _tmpMediaIcon = _stmt.getText(_cursorIndexOfMediaIcon);
          }
          final int _tmpContentTotalLength;
          _tmpContentTotalLength = (int) (_stmt.getLong(_cursorIndexOfContentTotalLength));
          final String _tmpMediaHomeUrl;
          if (_stmt.isNull(_cursorIndexOfMediaHomeUrl)) {
            _tmpMediaHomeUrl = null;
          } else {
            _tmpMediaHomeUrl = _stmt.getText(_cursorIndexOfMediaHomeUrl);
          }
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
          final String _tmpAuthor;
          if (_stmt.isNull(_cursorIndexOfAuthor)) {
            _tmpAuthor = null;
          } else {
            _tmpAuthor = _stmt.getText(_cursorIndexOfAuthor);
          }
          final String _tmpVoiceUrl;
          if (_stmt.isNull(_cursorIndexOfVoiceUrl)) {
            _tmpVoiceUrl = null;
          } else {
            _tmpVoiceUrl = _stmt.getText(_cursorIndexOfVoiceUrl);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_cursorIndexOfCategoryId);
          }
          final int _tmpIsHot;
          _tmpIsHot = (int) (_stmt.getLong(_cursorIndexOfIsHot));
          final int _tmpHotWordFlag;
          _tmpHotWordFlag = (int) (_stmt.getLong(_cursorIndexOfHotWordFlag));
          final String _tmpTags;
          if (_stmt.isNull(_cursorIndexOfTags)) {
            _tmpTags = null;
          } else {
            _tmpTags = _stmt.getText(_cursorIndexOfTags);
          }
          final String _tmpAreaKeywords;
          if (_stmt.isNull(_cursorIndexOfAreaKeywords)) {
            _tmpAreaKeywords = null;
          } else {
            _tmpAreaKeywords = _stmt.getText(_cursorIndexOfAreaKeywords);
          }
          final String _tmpSrcImageWh;
          if (_stmt.isNull(_cursorIndexOfSrcImageWh)) {
            _tmpSrcImageWh = null;
          } else {
            _tmpSrcImageWh = _stmt.getText(_cursorIndexOfSrcImageWh);
          }
          final int _tmpIsTopic;
          _tmpIsTopic = (int) (_stmt.getLong(_cursorIndexOfIsTopic));
          final Integer _tmpIsRead;
          if (_stmt.isNull(_cursorIndexOfIsRead)) {
            _tmpIsRead = null;
          } else {
            _tmpIsRead = (int) (_stmt.getLong(_cursorIndexOfIsRead));
          }
          final Long _tmpReadTime;
          if (_stmt.isNull(_cursorIndexOfReadTime)) {
            _tmpReadTime = null;
          } else {
            _tmpReadTime = _stmt.getLong(_cursorIndexOfReadTime);
          }
          final Integer _tmpGroupType;
          if (_stmt.isNull(_cursorIndexOfGroupType)) {
            _tmpGroupType = null;
          } else {
            _tmpGroupType = (int) (_stmt.getLong(_cursorIndexOfGroupType));
          }
          final Integer _tmpCommentCount;
          if (_stmt.isNull(_cursorIndexOfCommentCount)) {
            _tmpCommentCount = null;
          } else {
            _tmpCommentCount = (int) (_stmt.getLong(_cursorIndexOfCommentCount));
          }
          final String _tmpCommentatorList;
          if (_stmt.isNull(_cursorIndexOfCommentatorList)) {
            _tmpCommentatorList = null;
          } else {
            _tmpCommentatorList = _stmt.getText(_cursorIndexOfCommentatorList);
          }
          _result = new NewsEntity(_tmpNewsId,_tmpMediaId,_tmpPublishTime,_tmpLinkUrl,_tmpTitle,_tmpOrgImgUrl,_tmpImgUrl,_tmpThumbnailUrl,_tmpVideoUrl,_tmpContent,_tmpMediaName,_tmpMediaIcon,_tmpContentTotalLength,_tmpMediaHomeUrl,_tmpType,_tmpAuthor,_tmpVoiceUrl,_tmpCategoryId,_tmpIsHot,_tmpHotWordFlag,_tmpTags,_tmpAreaKeywords,_tmpSrcImageWh,_tmpIsTopic,_tmpIsRead,_tmpReadTime,_tmpGroupType,_tmpCommentCount,_tmpCommentatorList);
        } else {
          // No row with this id gives null rather than an exception.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Room asks each DAO for the type converters it depends on; every column here is read and
  // written as a plain long or text value, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
