package com.fentevan.health.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.db.open.DatabaseProvider
import com.fentevan.health.db.entity.ArticlesContentDao
import com.fentevan.health.db.entity.ArticlesContentEntity
import com.fentevan.health.db.entity.ArticlesDao
import com.fentevan.health.db.entity.ArticlesEntity
import com.fentevan.health.db.entity.BloodGlucoseDao
import com.fentevan.health.db.entity.BloodGlucoseEntity
import com.fentevan.health.db.entity.BloodPressureDao
import com.fentevan.health.db.entity.BloodPressureEntity
import com.fentevan.health.db.entity.ClockDao
import com.fentevan.health.db.entity.ClockEntity
import com.fentevan.health.db.entity.DreamDao
import com.fentevan.health.db.entity.DreamEntity
import com.fentevan.health.db.entity.DrinkWaterDao
import com.fentevan.health.db.entity.DrinkWaterEntity
import com.fentevan.health.db.entity.FaqDao
import com.fentevan.health.db.entity.FaqEntity
import com.fentevan.health.db.entity.HeartRateDao
import com.fentevan.health.db.entity.HeartRateEntity
import com.fentevan.health.db.entity.MarkEntity
import com.fentevan.health.db.entity.MedicationInfoEntity
import com.fentevan.health.db.entity.MedicationTimeEntity
import com.fentevan.health.db.entity.NewsDao
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.db.entity.NewsPushStatusDao
import com.fentevan.health.db.entity.NewsPushStatusEntity
import com.fentevan.health.db.entity.NewsSourceDao
import com.fentevan.health.db.entity.NewsSourceEntity
import com.fentevan.health.db.entity.SleepClassifyEventEntity
import com.fentevan.health.db.entity.SleepDao
import com.fentevan.health.db.entity.SleepEntity
import com.fentevan.health.db.entity.StepDao
import com.fentevan.health.db.entity.StepEntity
import com.fentevan.health.db.entity.TorviMexConversationDao
import com.fentevan.health.db.entity.TorviMexConversationEntity
import com.fentevan.health.db.entity.TorviMexFaqDao
import com.fentevan.health.db.entity.TorviMexFaqEntity
import com.fentevan.health.db.entity.TorviMexMessageDao
import com.fentevan.health.db.entity.TreatmentsDao
import com.fentevan.health.db.entity.TorviMexMessageEntity
import com.fentevan.health.db.entity.TreatmentEntity

/**
 * The app's one Room database, file "db_def" (built by [DatabaseProvider]); SQLDatabase_Impl
 * holds the schema.
 */
@Database(
    entities = [
        ArticlesEntity::class, ArticlesContentEntity::class, BloodGlucoseEntity::class,
        BloodPressureEntity::class, ClockEntity::class, DreamEntity::class, DrinkWaterEntity::class,
        FaqEntity::class, HeartRateEntity::class, TreatmentEntity::class, MedicationInfoEntity::class,
        MedicationTimeEntity::class, MarkEntity::class, NewsEntity::class, NewsPushStatusEntity::class,
        NewsSourceEntity::class, SleepEntity::class, SleepClassifyEventEntity::class, StepEntity::class,
        TorviMexConversationEntity::class, TorviMexMessageEntity::class, TorviMexFaqEntity::class,
    ],
    version = 1,
    exportSchema = false,
)
abstract class SQLDatabase : RoomDatabase() {
    abstract fun articlesDao(): ArticlesDao
    abstract fun articlesContentDao(): ArticlesContentDao
    abstract fun bloodGlucoseDao(): BloodGlucoseDao
    abstract fun bloodPressureDao(): BloodPressureDao
    abstract fun clockDao(): ClockDao
    abstract fun dreamDao(): DreamDao
    abstract fun drinkWaterDao(): DrinkWaterDao
    abstract fun faqDao(): FaqDao
    abstract fun heartRateDao(): HeartRateDao
    abstract fun newsDao(): NewsDao
    abstract fun newsPushStatusDao(): NewsPushStatusDao
    abstract fun newsSourceDao(): NewsSourceDao
    abstract fun sleepDao(): SleepDao
    abstract fun stepDao(): StepDao
    abstract fun torviMexConversationDao(): TorviMexConversationDao
    abstract fun torviMexMessageDao(): TorviMexMessageDao
    abstract fun torviMexFaqDao(): TorviMexFaqDao
    abstract fun treatmentsDao(): TreatmentsDao

    companion object {
        /** Name the open instance was built under; DatabaseProvider rebuilds on any other. */
        var dbName: String? = null

        /** The open database, set by DatabaseProvider; callers go through getInstance(). */
        @JvmField
        var instance: SQLDatabase? = null

        private val provider = DatabaseProvider()

        @JvmStatic
        fun getInstance(): SQLDatabase = provider.sQLDatabase

        @JvmStatic
        fun instance(): SQLDatabase = getInstance()

        @JvmStatic
        fun database(): SQLDatabase = getInstance()

        @JvmStatic
        fun get(): SQLDatabase = getInstance()
    }
}
