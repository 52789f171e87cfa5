package androidx.room

// Branches of BoundLazyInitializer that were Room's own lambdas (AndroidSQLiteDriverConnectionPool, room-paging's
// CommonLimitOffsetImpl; both internal), merged into BoundLazyInitializer by R8. The served jars use their own and no file
// here builds BoundLazyInitializer with these kinds, so they stay here verbatim, off the build (excluded-sources.txt).

import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool
import androidx.room.paging.CommonLimitOffsetImpl

object BoundLazyInitializerLibraryCopies {

    // Room's connection pool (1) and room-paging's limit/offset source (2)
    fun kinds1and2(u: Any?, n: Int): Any? {
        return when (n) {
            1 -> AndroidSQLiteDriverConnectionPool.a(u as AndroidSQLiteDriverConnectionPool)
            2 -> CommonLimitOffsetImpl.a(u as CommonLimitOffsetImpl)
            else -> null
        }
    }
}
