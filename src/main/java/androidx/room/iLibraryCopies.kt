package androidx.room

// Branches of i that were Room's own lambdas (AndroidSQLiteDriverConnectionPool, room-paging's
// CommonLimitOffsetImpl; both internal), merged into i by R8. The served jars use their own and no file
// here builds i with these kinds, so they stay here verbatim, off the build (excluded-sources.txt).

import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool
import androidx.room.paging.CommonLimitOffsetImpl

object iLibraryCopies {

    // Room's connection pool (1) and room-paging's limit/offset source (2)
    fun kinds1and2(u: Any?, n: Int): Any? {
        return when (n) {
            1 -> AndroidSQLiteDriverConnectionPool.a(u as AndroidSQLiteDriverConnectionPool)
            2 -> CommonLimitOffsetImpl.a(u as CommonLimitOffsetImpl)
            else -> null
        }
    }
}
