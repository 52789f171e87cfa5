package com.fentevan.health.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.fentevan.health.db.entity.ArticlesContentDao;
import com.fentevan.health.db.entity.ArticlesContentDao_Impl;
import com.fentevan.health.db.entity.ArticlesDao;
import com.fentevan.health.db.entity.ArticlesDao_Impl;
import com.fentevan.health.db.entity.BloodGlucoseDao;
import com.fentevan.health.db.entity.BloodGlucoseDao_Impl;
import com.fentevan.health.db.entity.BloodPressureDao;
import com.fentevan.health.db.entity.BloodPressureDao_Impl;
import com.fentevan.health.db.entity.ClockDao;
import com.fentevan.health.db.entity.ClockDao_Impl;
import com.fentevan.health.db.entity.DreamDao;
import com.fentevan.health.db.entity.DreamDao_Impl;
import com.fentevan.health.db.entity.DrinkWaterDao;
import com.fentevan.health.db.entity.DrinkWaterDao_Impl;
import com.fentevan.health.db.entity.FaqDao;
import com.fentevan.health.db.entity.FaqDao_Impl;
import com.fentevan.health.db.entity.HeartRateDao;
import com.fentevan.health.db.entity.HeartRateDao_Impl;
import com.fentevan.health.db.entity.NewsDao;
import com.fentevan.health.db.entity.NewsDao_Impl;
import com.fentevan.health.db.entity.NewsPushStatusDao;
import com.fentevan.health.db.entity.NewsPushStatusDao_Impl;
import com.fentevan.health.db.entity.NewsSourceDao;
import com.fentevan.health.db.entity.NewsSourceDao_Impl;
import com.fentevan.health.db.entity.SleepDao;
import com.fentevan.health.db.entity.SleepDao_Impl;
import com.fentevan.health.db.entity.StepDao;
import com.fentevan.health.db.entity.StepDao_Impl;
import com.fentevan.health.db.entity.TorviMexConversationDao;
import com.fentevan.health.db.entity.TorviMexConversationDao_Impl;
import com.fentevan.health.db.entity.TorviMexFaqDao;
import com.fentevan.health.db.entity.TorviMexFaqDao_Impl;
import com.fentevan.health.db.entity.TorviMexMessageDao;
import com.fentevan.health.db.entity.TorviMexMessageDao_Impl;
import com.fentevan.health.db.entity.TreatmentsDao;
import com.fentevan.health.db.entity.TreatmentsDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;

/**
 * The Room implementation of SQLDatabase, in the form Room 2.7 generates: the schema of every
 * entity, the invalidation tracker over its tables and one lazily built instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SQLDatabase_Impl extends SQLDatabase {
  private static final String[] TABLES = {"ArticlesEntity", "ArticlesContentEntity",
      "BloodGlucoseEntity", "BloodPressureEntity", "ClockEntity", "DreamEntity", "DrinkWaterEntity",
      "FaqEntity", "HeartRateEntity", "TreatmentEntity", "MedicationInfoEntity",
      "MedicationTimeEntity", "MarkEntity", "NewsEntity", "NewsPushStatusEntity", "NewsSourceEntity",
      "SleepEntity", "SleepClassifyEventEntity", "StepEntity", "TorviMexConversationEntity",
      "TorviMexMessageEntity", "TorviMexFaqEntity"};

  private static final String[] CREATE_SQL = {
      "CREATE TABLE IF NOT EXISTS `ArticlesEntity` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `imgUrl` TEXT NOT NULL, `bgColor` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT, `orderNum` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isPushed` INTEGER NOT NULL, `quote` TEXT DEFAULT '', PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `ArticlesContentEntity` (`articlesId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `content` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`articlesId`))",
      "CREATE TABLE IF NOT EXISTS `BloodGlucoseEntity` (`cid` INTEGER NOT NULL, `sid` INTEGER NOT NULL, `bloodGlucoseValue` REAL NOT NULL, `bloodGlucoseStatus` INTEGER NOT NULL, `addTimeStamp` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `delStatus` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL, `brandType` TEXT NOT NULL DEFAULT 'APP', PRIMARY KEY(`cid`))",
      "CREATE TABLE IF NOT EXISTS `BloodPressureEntity` (`cid` INTEGER NOT NULL, `sid` INTEGER NOT NULL, `contract` INTEGER NOT NULL, `diastole` INTEGER NOT NULL, `pulse` INTEGER NOT NULL, `addTimeStamp` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `delStatus` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL, `brandType` TEXT NOT NULL DEFAULT 'APP', PRIMARY KEY(`cid`))",
      "CREATE TABLE IF NOT EXISTS `ClockEntity` (`type` TEXT NOT NULL, `dealTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `DreamEntity` (`dreamId` INTEGER NOT NULL, `dreamDetail` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`dreamId`))",
      "CREATE TABLE IF NOT EXISTS `DrinkWaterEntity` (`date` TEXT NOT NULL, `cups` INTEGER NOT NULL, `currentDayStartTime` INTEGER NOT NULL, PRIMARY KEY(`date`))",
      "CREATE TABLE IF NOT EXISTS `FaqEntity` (`faqId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `HeartRateEntity` (`cid` INTEGER NOT NULL, `sid` INTEGER NOT NULL, `bmpValue` INTEGER NOT NULL, `bmpStatus` INTEGER NOT NULL, `addTimeStamp` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `delStatus` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL, `hrv` REAL NOT NULL DEFAULT 0, `brandType` TEXT NOT NULL DEFAULT 'APP', PRIMARY KEY(`cid`))",
      "CREATE TABLE IF NOT EXISTS `TreatmentEntity` (`name` TEXT NOT NULL, `addTime` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `frequency` TEXT NOT NULL, `colorStyle` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `MedicationInfoEntity` (`treatmentId` INTEGER NOT NULL, `name` TEXT NOT NULL, `all` REAL NOT NULL, `once` REAL NOT NULL, `unit` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`treatmentId`) REFERENCES `TreatmentEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
      "CREATE INDEX IF NOT EXISTS `index_MedicationInfoEntity_treatmentId` ON `MedicationInfoEntity` (`treatmentId`)",
      "CREATE TABLE IF NOT EXISTS `MedicationTimeEntity` (`treatmentId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `isOn` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`treatmentId`) REFERENCES `TreatmentEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
      "CREATE INDEX IF NOT EXISTS `index_MedicationTimeEntity_treatmentId` ON `MedicationTimeEntity` (`treatmentId`)",
      "CREATE TABLE IF NOT EXISTS `MarkEntity` (`treatmentId` INTEGER NOT NULL, `targetTimeId` INTEGER NOT NULL, `markTime` INTEGER NOT NULL, `state` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`treatmentId`) REFERENCES `TreatmentEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
      "CREATE INDEX IF NOT EXISTS `index_MarkEntity_treatmentId` ON `MarkEntity` (`treatmentId`)",
      "CREATE TABLE IF NOT EXISTS `NewsEntity` (`newsId` INTEGER NOT NULL, `mediaId` INTEGER NOT NULL, `publishTime` INTEGER NOT NULL, `linkUrl` TEXT, `title` TEXT, `orgImgUrl` TEXT, `imgUrl` TEXT, `thumbnailUrl` TEXT, `videoUrl` TEXT, `content` TEXT, `mediaName` TEXT, `mediaIcon` TEXT, `contentTotalLength` INTEGER NOT NULL, `mediaHomeUrl` TEXT, `type` INTEGER NOT NULL, `author` TEXT, `voiceUrl` TEXT, `categoryId` TEXT, `isHot` INTEGER NOT NULL, `hotWordFlag` INTEGER NOT NULL, `tags` TEXT, `areaKeywords` TEXT, `srcImageWh` TEXT, `isTopic` INTEGER NOT NULL, `isRead` INTEGER, `readTime` INTEGER DEFAULT 0, `groupType` INTEGER DEFAULT 0, `commentCount` INTEGER DEFAULT 0, `commentatorList` TEXT DEFAULT '', PRIMARY KEY(`newsId`))",
      "CREATE TABLE IF NOT EXISTS `NewsPushStatusEntity` (`newsId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `publishTime` INTEGER NOT NULL, `isShowed` INTEGER NOT NULL, PRIMARY KEY(`newsId`, `type`))",
      "CREATE TABLE IF NOT EXISTS `NewsSourceEntity` (`newsId` INTEGER NOT NULL, `source` INTEGER NOT NULL, `publishTime` INTEGER NOT NULL, PRIMARY KEY(`newsId`, `source`))",
      "CREATE TABLE IF NOT EXISTS `SleepEntity` (`startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `isEmptyEvent` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `SleepClassifyEventEntity` (`sleepId` INTEGER NOT NULL, `confidence` INTEGER NOT NULL, `light` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `motion` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`sleepId`) REFERENCES `SleepEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
      "CREATE INDEX IF NOT EXISTS `index_SleepClassifyEventEntity_sleepId` ON `SleepClassifyEventEntity` (`sleepId`)",
      "CREATE TABLE IF NOT EXISTS `StepEntity` (`date` TEXT NOT NULL, `step` INTEGER NOT NULL, `currentDayStartTime` INTEGER NOT NULL, PRIMARY KEY(`date`))",
      "CREATE TABLE IF NOT EXISTS `TorviMexConversationEntity` (`timestamp` INTEGER NOT NULL, `lastMessage` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `TorviMexMessageEntity` (`conversationId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `direct` INTEGER NOT NULL, `result` INTEGER NOT NULL, `content` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)",
      "CREATE TABLE IF NOT EXISTS `TorviMexFaqEntity` (`id` INTEGER NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`id`))",
  };

  private volatile ArticlesDao _articlesDao;
  private volatile ArticlesContentDao _articlesContentDao;
  private volatile BloodGlucoseDao _bloodGlucoseDao;
  private volatile BloodPressureDao _bloodPressureDao;
  private volatile ClockDao _clockDao;
  private volatile DreamDao _dreamDao;
  private volatile DrinkWaterDao _drinkWaterDao;
  private volatile FaqDao _faqDao;
  private volatile HeartRateDao _heartRateDao;
  private volatile NewsDao _newsDao;
  private volatile NewsPushStatusDao _newsPushStatusDao;
  private volatile NewsSourceDao _newsSourceDao;
  private volatile SleepDao _sleepDao;
  private volatile StepDao _stepDao;
  private volatile TorviMexConversationDao _torviMexConversationDao;
  private volatile TorviMexMessageDao _torviMexMessageDao;
  private volatile TorviMexFaqDao _torviMexFaqDao;

  private volatile TreatmentsDao _treatmentsDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    return new RoomOpenDelegate(1, "3f1c2a7e6b9d4e58a0c1d2e3f4a5b6c7", "9e8d7c6b5a4f3e2d1c0b9a8f7e6d5c4b") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        for (String sql : CREATE_SQL) {
          SQLite.execSQL(connection, sql);
        }
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        for (String table : TABLES) {
          SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
        }
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Foreign keys are on, so deleting a treatment or a sleep removes its child rows.
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    super.performClear(true, TABLES);
  }

  @Override
  @NonNull
  protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
    return new HashMap<KClass<?>, List<KClass<?>>>();
  }

  @Override
  @NonNull
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    return new HashSet<KClass<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> createAutoMigrations(
      @NonNull final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public ArticlesDao articlesDao() {
    if (_articlesDao == null) {
      synchronized (this) {
        if (_articlesDao == null) _articlesDao = new ArticlesDao_Impl(this);
      }
    }
    return _articlesDao;
  }

  @Override
  public ArticlesContentDao articlesContentDao() {
    if (_articlesContentDao == null) {
      synchronized (this) {
        if (_articlesContentDao == null) _articlesContentDao = new ArticlesContentDao_Impl(this);
      }
    }
    return _articlesContentDao;
  }

  @Override
  public BloodGlucoseDao bloodGlucoseDao() {
    if (_bloodGlucoseDao == null) {
      synchronized (this) {
        if (_bloodGlucoseDao == null) _bloodGlucoseDao = new BloodGlucoseDao_Impl(this);
      }
    }
    return _bloodGlucoseDao;
  }

  @Override
  public BloodPressureDao bloodPressureDao() {
    if (_bloodPressureDao == null) {
      synchronized (this) {
        if (_bloodPressureDao == null) _bloodPressureDao = new BloodPressureDao_Impl(this);
      }
    }
    return _bloodPressureDao;
  }

  @Override
  public ClockDao clockDao() {
    if (_clockDao == null) {
      synchronized (this) {
        if (_clockDao == null) _clockDao = new ClockDao_Impl(this);
      }
    }
    return _clockDao;
  }

  @Override
  public DreamDao dreamDao() {
    if (_dreamDao == null) {
      synchronized (this) {
        if (_dreamDao == null) _dreamDao = new DreamDao_Impl(this);
      }
    }
    return _dreamDao;
  }

  @Override
  public DrinkWaterDao drinkWaterDao() {
    if (_drinkWaterDao == null) {
      synchronized (this) {
        if (_drinkWaterDao == null) _drinkWaterDao = new DrinkWaterDao_Impl(this);
      }
    }
    return _drinkWaterDao;
  }

  @Override
  public FaqDao faqDao() {
    if (_faqDao == null) {
      synchronized (this) {
        if (_faqDao == null) _faqDao = new FaqDao_Impl(this);
      }
    }
    return _faqDao;
  }

  @Override
  public HeartRateDao heartRateDao() {
    if (_heartRateDao == null) {
      synchronized (this) {
        if (_heartRateDao == null) _heartRateDao = new HeartRateDao_Impl(this);
      }
    }
    return _heartRateDao;
  }

  @Override
  public NewsDao newsDao() {
    if (_newsDao == null) {
      synchronized (this) {
        if (_newsDao == null) _newsDao = new NewsDao_Impl(this);
      }
    }
    return _newsDao;
  }

  @Override
  public NewsPushStatusDao newsPushStatusDao() {
    if (_newsPushStatusDao == null) {
      synchronized (this) {
        if (_newsPushStatusDao == null) _newsPushStatusDao = new NewsPushStatusDao_Impl(this);
      }
    }
    return _newsPushStatusDao;
  }

  @Override
  public NewsSourceDao newsSourceDao() {
    if (_newsSourceDao == null) {
      synchronized (this) {
        if (_newsSourceDao == null) _newsSourceDao = new NewsSourceDao_Impl(this);
      }
    }
    return _newsSourceDao;
  }

  @Override
  public SleepDao sleepDao() {
    if (_sleepDao == null) {
      synchronized (this) {
        if (_sleepDao == null) _sleepDao = new SleepDao_Impl(this);
      }
    }
    return _sleepDao;
  }

  @Override
  public StepDao stepDao() {
    if (_stepDao == null) {
      synchronized (this) {
        if (_stepDao == null) _stepDao = new StepDao_Impl(this);
      }
    }
    return _stepDao;
  }

  @Override
  public TorviMexConversationDao torviMexConversationDao() {
    if (_torviMexConversationDao == null) {
      synchronized (this) {
        if (_torviMexConversationDao == null) _torviMexConversationDao = new TorviMexConversationDao_Impl(this);
      }
    }
    return _torviMexConversationDao;
  }

  @Override
  public TorviMexMessageDao torviMexMessageDao() {
    if (_torviMexMessageDao == null) {
      synchronized (this) {
        if (_torviMexMessageDao == null) _torviMexMessageDao = new TorviMexMessageDao_Impl(this);
      }
    }
    return _torviMexMessageDao;
  }

  @Override
  public TorviMexFaqDao torviMexFaqDao() {
    if (_torviMexFaqDao == null) {
      synchronized (this) {
        if (_torviMexFaqDao == null) _torviMexFaqDao = new TorviMexFaqDao_Impl(this);
      }
    }
    return _torviMexFaqDao;
  }

  @Override
  public TreatmentsDao treatmentsDao() {
    if (_treatmentsDao == null) {
      synchronized (this) {
        if (_treatmentsDao == null) _treatmentsDao = new TreatmentsDao_Impl(this);
      }
    }
    return _treatmentsDao;
  }
}
