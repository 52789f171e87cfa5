package androidx.room

// Branches of LazyInitializer that were Room's own lazy values (the invalidation tracker's SQL
// constants, FrameworkSQLiteDatabase's reflective method lookups), merged into it by R8. The served jars
// use their own and no file here builds LazyInitializer, so they stay here verbatim, off the build.

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase

object LazyInitializerLibraryCopies {

    // Room's TriggerBasedInvalidationTracker (0-4) and sqlite-framework's FrameworkSQLiteDatabase (5, 6)
    fun kinds0to6(taskIndex: Int): Any? {
        when (taskIndex) {
            0 -> return TriggerBasedInvalidationTracker.f()
            1 -> return TriggerBasedInvalidationTracker.e()
            2 -> return TriggerBasedInvalidationTracker.d()
            3 -> return TriggerBasedInvalidationTracker.c()
            4 -> return TriggerBasedInvalidationTracker.b()
            5 -> return FrameworkSQLiteDatabase.d()
            6 -> return FrameworkSQLiteDatabase.h()
        }
        return null
    }
}
