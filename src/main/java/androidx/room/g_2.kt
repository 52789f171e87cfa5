/*
 * Gives one single-argument function type many behaviours, selected by n. Most branches take a
 * SQLite statement or connection, run one Room or DAO operation on it and return that operation's
 * result. Kinds 3 and 4 instead start background work on AppScopes.scope and return Unit. Each
 * branch casts its argument, so a value of the wrong type throws ClassCastException. Any n outside
 * 0 to 28 runs StepDao_Impl.queryNewestTimeOnConnection.
 */
package androidx.room

import android.os.Build
import android.view.View
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.fentevan.health.business.health.healthconnect.ui.HealthConnectActivity
import com.fentevan.health.db.entity.TorviMexFaqDao_Impl
import com.fentevan.health.db.entity.ArticlesContentDao_Impl
import com.fentevan.health.db.entity.ArticlesDao_Impl
import com.fentevan.health.db.entity.BloodGlucoseDao_Impl
import com.fentevan.health.db.entity.BloodPressureDao_Impl
import com.fentevan.health.db.entity.DreamDao_Impl
import com.fentevan.health.db.entity.FaqDao_Impl
import com.fentevan.health.db.entity.HeartRateDao_Impl
import com.fentevan.health.db.entity.NewsDao_Impl
import com.fentevan.health.db.entity.SleepDao_Impl
import com.fentevan.health.db.entity.StepDao_Impl
import healthconnect.HealthConnectClickTask
import coroutine.CoroutineLauncher
import prefs.AfInfoSyncRunner
import app.loading.AppScopes
import app.settings.AppPrefs

/**
 * Single-argument callback whose behaviour is chosen by [n]: statement and
 * connection blocks for Room and the DAOs, plus a few UI/startup actions.
 */
class g_2(val n: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (n) {
            // Applies the binding function of a new RoomRawQuery to the statement and returns
            // whatever that function returns.
            0 -> RoomRawQuery("").getBindingFunction().invoke(p1 as SQLiteStatement)
            // Returns step's Boolean, which is true when the statement has moved onto a row.
            1 -> (p1 as SQLiteStatement).step()
            // Steps through every row and collects the int in column 0 into a set, so repeated
            // values appear once and a query with no rows yields an empty set.
            2 -> (p1 as SQLiteStatement).let { buildSet { while (it.step()) add(it.getInt(0)) } }
            3 -> {
                // The cast only checks the argument's type; the map's entries are never read.
                p1 as Map<*, *>
                if (!AppPrefs.isRunAfNew && !AppPrefs.isRunAfNew) {
                    // The flag is set before the sync is launched, and the launch returns without
                    // waiting for the sync to finish.
                    AppPrefs.setRunAfNew(true)
                    CoroutineLauncher.launch(AppScopes.scope, null, 0, { AfInfoSyncRunner().sync() }, 3)
                }
                Unit
            }
            4 -> {
                p1 as View
                val constant = HealthConnectActivity.TYPE_NONE
                // Health Connect work is launched only on API level 28 and above; on older devices
                // this click does nothing and returns Unit.
                if (Build.VERSION.SDK_INT >= 28)
                    CoroutineLauncher.launch(AppScopes.scope, null, 0, HealthConnectClickTask(null), 3)
                Unit
            }
            // From here on, each branch forwards the connection to one DAO helper and returns that
            // helper's result unchanged.
            5 -> TorviMexFaqDao_Impl.runQueryAllFaq(p1 as SQLiteConnection)
            6 -> ArticlesContentDao_Impl.queryAllArticles(p1 as SQLiteConnection)
            7 -> ArticlesContentDao_Impl.deleteAllArticles(p1 as SQLiteConnection)
            8 -> ArticlesDao_Impl.loadOnConnection(p1 as SQLiteConnection)
            9 -> ArticlesDao_Impl.executeOnConnection(p1 as SQLiteConnection)
            10 -> BloodGlucoseDao_Impl.callCount(p1 as SQLiteConnection)
            11 -> BloodGlucoseDao_Impl.callDeleteHasSynData(p1 as SQLiteConnection)
            12 -> BloodGlucoseDao_Impl.callDeleteAll(p1 as SQLiteConnection)
            13 -> BloodPressureDao_Impl.forwardCount(p1 as SQLiteConnection)
            14 -> BloodPressureDao_Impl.forwardDeleteHasSynData(p1 as SQLiteConnection)
            15 -> BloodPressureDao_Impl.forwardDeleteAll(p1 as SQLiteConnection)
            16 -> DreamDao_Impl.deleteAllDreamsOnConnection(p1 as SQLiteConnection)
            17 -> DreamDao_Impl.queryAllDreamIdsOnConnection(p1 as SQLiteConnection)
            18 -> FaqDao_Impl.queryAllFaqsOnConnection(p1 as SQLiteConnection)
            19 -> HeartRateDao_Impl.deleteHasSynDataWith(p1 as SQLiteConnection)
            20 -> HeartRateDao_Impl.countWith(p1 as SQLiteConnection)
            21 -> HeartRateDao_Impl.deleteAllWith(p1 as SQLiteConnection)
            22 -> HeartRateDao_Impl.queryNewestTimeWith(p1 as SQLiteConnection)
            23 -> NewsDao_Impl.clearReadFlags(p1 as SQLiteConnection)
            24 -> NewsDao_Impl.queryReadList(p1 as SQLiteConnection)
            25 -> NewsDao_Impl.countRows(p1 as SQLiteConnection)
            26 -> SleepDao_Impl.loadCountBlock(p1 as SQLiteConnection)
            27 -> SleepDao_Impl.queryReportBlock(p1 as SQLiteConnection)
            28 -> SleepDao_Impl.queryAllBlock(p1 as SQLiteConnection)
            else -> StepDao_Impl.queryNewestTimeOnConnection(p1 as SQLiteConnection)
        }
    }
}
