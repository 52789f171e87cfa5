/*
 * A single class takes on many unrelated roles, picked by the integer kind, and keeps all its
 * state in two untyped slots, primary and secondary. Each method casts those slots to whatever its
 * role expects, so calling a method that doesn't match how the holder was built throws
 * ClassCastException. The roles include a grouped, recency-ordered pool (pollEntry, put2,
 * evictOldest, and toString for kind 5), a lock shared across processes (acquireLock, then
 * releaseLock), and bid win and loss reports to ad objects. Others read image orientation, pick a
 * reflective object constructor, format index labels and build product-query keys.
 */
package app.core2

import access.AccessibilityHelper
import adapters.HolderAdapter
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import androidx.collection.ArrayMap
import backends.BackendRegistry
import backends.ContextFactory
import ad.bid.LossReason as BidLossReason
import ad.bid.BidCallback as BidResultListener
import billing.ProductQuery
import calls.HolderCallable
import com.google.ads.mediation.mintegral.MintegralConstants
import com.google.ads.mediation.mintegral.MintegralMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import app.reporting.ReportTaskQueue
import com.google.gson.internal.ObjectConstructor
import com.mbridge.msdk.out.SDKInitStatusListener
import com.jalvator.ads.ad.data.OptAdInfoInner
import com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeCallbacks as DecodeListener
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream as PooledBufferedStream
import enums.EnumSetConstructor
import factories.InstanceFactory
import hashing.HashedContainerConstructor
import holders.ValueHolder
import com.bumptech.glide.load.ImageHeaderParser as HeaderParser
import imageheader.OrientationLookup
import inject.ValueProvider
import labels.IndexFormatter
import ordering.OrderedContainerConstructor
import org.json.JSONObject
import app.event.AdUtils as PlatformNames
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool as BitmapSink
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool as BytePool
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool as LruBytePool
import recycle.PoolEntry
import recycle.PoolKey
import sg.bigo.ads.api.BannerAd
import sg.bigo.ads.api.NativeAd
import sorting.SortedSetConstructor
import sources.SourceConfig
import com.bumptech.glide.util.MultiClassKey as ClassTripleKey
import com.bumptech.glide.util.ExceptionPassthroughInputStream as ExceptionCapturingStream
import support.Lookups
import com.google.gson.reflect.TypeToken as TypeKey
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Collections
import java.util.EnumSet
import java.util.Locale
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.FutureTask
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

class DispatchHolder : IndexFormatter, OrientationLookup, DecodeListener, SDKInitStatusListener, InstanceFactory, Continuation<Any?, Any?>, SuccessContinuation<Boolean?, Void?>, ObjectConstructor<Any?>, BidResultListener {
    /**
     * Fixed at construction, kind decides what the constructors put in the slots and which branch
     * runs in onBidLoss, onBidWin, readOrientation and toString.
     */
    val kind: Int
    /**
     * Untyped and public to Java callers, so other code may read or replace it; every method here
     * casts it without checking.
     */
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    // Kind 19 counts on-demand crash reports: primary those recorded, secondary those dropped.
    val onDemandRecorded: Any? get() = primary
    val onDemandDropped: Any? get() = secondary
    /**
     * Stores both slots as given, with no per-kind setup; acquireLock uses it for kind 20.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Builds the starting slots from the kind alone; any kind not listed falls to the default
     * branch.
     */
    constructor(kind: Int) {
        this.kind = kind
        // The initial state depends on the kind of holder
        when (kind) {
            // The pool layout: primary is a sentinel entry with a null key that heads a circular
            // list, and secondary maps each key to its entry. pollEntry, put2, evictOldest and
            // toString all depend on this shape.
            5 -> {
                primary = PoolEntry(null)
                secondary = HashMap<Any?, Any?>()
            }
            // putCache writes to this ArrayMap while holding its monitor.
            9 -> {
                primary = AtomicReference<Any?>()
                secondary = ArrayMap<Any?, Any?>()
            }
            // Only secondary is set here; primary stays null.
            15 -> secondary = HashMap<Any?, Any?>()
            19 -> {
                primary = AtomicInteger()
                secondary = AtomicInteger()
            }
            // Both slots share one ValueHolder, because the adapter wraps the same instance that
            // primary holds.
            25 -> {
                val holder = ValueHolder(14)
                primary = holder
                secondary = HolderAdapter(holder, 17)
            }
            // The product type for buildQueryKey. Secondary stays null until freezeList receives a
            // non-empty list, and until then buildQueryKey throws.
            27 -> primary = "subs"
            // Kinds 12 and 13 leave both slots null.
            12, 13 -> {
            }
            else -> {
                // Every kind not matched above gets two empty HashMaps.
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Kind 21 keeps the source config and a fresh settable future that starts out incomplete.
     */
    constructor(source: SourceConfig) {
        kind = 21
        secondary = com.google.common.util.concurrent.SettableFuture.create<Any?>()
        primary = source
    }

    /**
     * Kind 10 starts the callable at once on the Facebook SDK executor, wrapped in a FutureTask.
     * The latch, with a count of one, is stored before the task is submitted, so the task, which
     * is handed this holder, finds it already in place.
     */
    constructor(callable: Callable<*>) {
        kind = 10
        secondary = CountDownLatch(1)
        com.facebook.FacebookSdk.getExecutor().execute(FutureTask(HolderCallable(2, this, callable)))
    }

    /**
     * Kind 23: newConstructor looks types up in this map and makes constructors accessible through
     * the helper, and toString prints the map.
     */
    constructor(map: Map<*, *>) {
        kind = 23
        secondary = AccessibilityHelper.instance
        primary = map
    }

    /**
     * Watch the order: the first argument goes to secondary and the second to primary.
     * newConstructor relies on this so that the constructor lands in primary, where construct()
     * reads it.
     */
    constructor(obj: Any?, obj1: Any?, kind: Int) {
        this.kind = kind
        this.secondary = obj
        this.primary = obj1
    }

    /**
     * Only secondary is set; primary stays null.
     */
    constructor(v: ReportTaskQueue, kind: Int) {
        this.kind = kind
        this.secondary = v
    }

    companion object {
        // Takes a file lock shared between processes; returns null when it can't be taken.
        @JvmStatic
        fun acquireLock(context: Context): DispatchHolder? {
            // Both are declared outside the try so that the catch can undo whatever was opened
            // before the failure.
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                // Every process that opens this same path in the app's files directory competes
                // for the one lock.
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                // Blocks until the exclusive lock over the whole file is granted.
                lock = channel.lock()
                // The channel goes to primary and the lock to secondary, which is the layout
                // releaseLock casts to.
                return DispatchHolder(20, channel, lock)
            } catch (e: Throwable) {
                // Only IOException, Error and OverlappingFileLockException are logged and turned
                // into null; any other throwable is rethrown unchanged.
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                // The lock is released before the channel is closed, and failures in either step
                // are swallowed, so the method still returns null.
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                    }
                }
                return null
            }
        }
    }

    /**
     * Maps the reason to a loss code: BID_WIN_NOT_SHOW gives 2, AD_LOAD_FAIL or TIMEOUT gives 1,
     * and anything else, null included, keeps 102. Kind 28 reports through a BannerAd in primary,
     * and every other kind through a NativeAd. For example, a TIMEOUT loss with no winner info
     * sends notifyLoss(0.0, "", 1).
     */
    override fun onBidLoss(inner: OptAdInfoInner?, inner1: OptAdInfoInner?, reason: BidLossReason?) {



        val timeout = BidLossReason.TIMEOUT
        val adLoadFail = BidLossReason.AD_LOAD_FAIL
        val bidWinNotShow = BidLossReason.BID_WIN_NOT_SHOW
        var lossCode = 102
        when(kind) {
            28->{
                if (reason == bidWinNotShow) {
                    lossCode = 2
                } else if (reason === adLoadFail || reason === timeout) {
                    lossCode = 1
                }
                // When the winner's info is present, its real eCPM and the platform name looked up
                // from its platform id are passed on; otherwise a price of 0.0 is sent.
                if (inner1 != null) {
                    val priceTokenList = PlatformNames.getPlatformName(inner1.getPlatformId())
                    (primary as BannerAd).getBid().notifyLoss(inner1.getRealEcpm(), priceTokenList, lossCode)
                }else{
                    (primary as BannerAd).getBid().notifyLoss(0.0, "", lossCode)
                }
            }
            else->{
                if (reason == bidWinNotShow) {
                    lossCode = 2
                } else if (reason === adLoadFail || reason === timeout) {
                    lossCode = 1
                }
                if (inner1 != null) {
                    val priceTokenList = PlatformNames.getPlatformName(inner1.getPlatformId())
                    (primary as NativeAd).getBid().notifyLoss(inner1.getRealEcpm(), priceTokenList, lossCode)
                }else{
                    (primary as NativeAd).getBid().notifyLoss(0.0, "", lossCode)
                }
            }
        }

    }

    /**
     * Kind 2 reads the orientation straight from a ByteBuffer. Every other kind reads it from a
     * rewindable file descriptor, through a buffered stream that borrows its buffer from the byte
     * pool in secondary.
     */
    override fun readOrientation(parser: HeaderParser): Int {
        return when (kind) {
            2 -> parser.getOrientation(primary as ByteBuffer, secondary as BytePool)
            else -> {
                var stream: PooledBufferedStream? = null
                val orientation: Int
                try {
                    // If building the stream throws, stream stays null and the finally block skips
                    // the close.
                    stream = PooledBufferedStream(
                        FileInputStream((primary as com.bumptech.glide.load.data.ParcelFileDescriptorRewinder).rewindAndGet().fileDescriptor),
                        secondary as BytePool
                    )
                    orientation = parser.getOrientation(stream, secondary as BytePool)
                } finally {
                    // The descriptor is rewound again after the read, whether it succeeded or
                    // failed, so the next reader starts from the beginning.
                    if (stream != null) {
                        try {
                            stream.close()
                        } catch (unused: IOException) {
                            // Ignored.
                        }
                    }
                    (primary as com.bumptech.glide.load.data.ParcelFileDescriptorRewinder).rewindAndGet()
                }
                orientation
            }
        }
    }

    /**
     * Follows the same banner-versus-native split as onBidLoss, but without a reason code; a
     * missing winner reports 0.0.
     */
    override fun onBidWin(inner: OptAdInfoInner?, inner1: OptAdInfoInner?) {
        when(kind) {
            28->{
                if (inner1 != null) {
                    val priceTokenList = PlatformNames.getPlatformName(inner1.getPlatformId())
                    (primary as BannerAd).getBid().notifyWin(inner1.getRealEcpm(), priceTokenList)
                }else{
                    (primary as BannerAd).getBid().notifyWin(0.0, "")
                }
            }
            else->{
                if (inner1 != null) {
                    val priceTokenList = PlatformNames.getPlatformName(inner1.getPlatformId())
                    (primary as NativeAd).getBid().notifyWin(inner1.getRealEcpm(), priceTokenList)
                }else{
                    (primary as NativeAd).getBid().notifyWin(0.0, "")
                }
            }
        }
    }

    /**
     * Secondary is the stream that records read exceptions. If one was recorded, the decoded
     * bitmap, when there is one, goes back to the pool before the exception is rethrown, so it
     * isn't lost.
     */
    override fun onDecodeComplete(pool: BitmapSink, bitmap: Bitmap?) {
        val exception = (secondary as ExceptionCapturingStream).exception
        if (exception != null) {
            if (bitmap != null) {
                pool.put(bitmap)
            }
            throw exception
        }
    }

    /**
     * Both slots are providers resolved on every call, so each call builds a new BackendRegistry
     * from the current context and factory.
     */
    override fun get(): Any {
        val context = (primary as ValueProvider).get() as Context
        val factory = (secondary as ValueProvider).get()
        return BackendRegistry(context, factory as ContextFactory)
    }

    /**
     * Primary holds a no-argument Constructor, made accessible by newConstructor. An
     * InvocationTargetException is rethrown with the constructor's own exception as its cause, and
     * IllegalAccessException becomes an AssertionError.
     */
    override fun construct(): Any? {
        try {
            return (primary as Constructor<*>).newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke $primary with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(
                "Failed to invoke " + primary + " with no args",
                e.targetException
            )
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }

    /**
     * A missing key gets a new entry, stored in the map. For an existing entry, the passed key is
     * offered back, because the entry already holds its own. Either way the entry is unlinked and
     * relinked just after the head sentinel, the most-recent end. The last value is removed and
     * returned: an entry holding [a, b] gives b and keeps [a]. An entry with no values gives null.
     */
    fun pollEntry(key: PoolKey): Any? {

        var entry: PoolEntry? = (secondary as MutableMap<PoolKey, PoolEntry>).get(key)
        if (entry == null) {
            entry = PoolEntry(key)
            (secondary as MutableMap<PoolKey, PoolEntry>).put(key, entry)
        } else {
            key.offer()
        }
        entry!!.prev.next = entry.next
        entry.next.prev = entry.prev
        entry.prev = primary as PoolEntry
        entry.next = (primary as PoolEntry).next
        entry.next.prev = entry
        entry.prev.next = entry
        val values = entry.values
        return if ((if (values != null) values.size else 0) > 0) entry.values.removeAt(entry.values.size - 1) else null
    }

    /**
     * The first two classes must be non-null, or the `!!` throws; the third may be null. The write
     * holds the map's monitor.
     */
    fun putCache(first: Class<*>?, second: Class<*>?, third: Class<*>?, list: List<*>) {
        synchronized((this.secondary as ArrayMap<Any, Any>)) {
          (this.secondary as ArrayMap<Any, Any>).put(ClassTripleKey(first!!, second!!, third), list)
        }
    }

    /**
     * With no pool in secondary, a fresh array is allocated. Otherwise the pool must be an
     * LruArrayPool, or the cast throws.
     */
    fun newByteArray(size: Int): ByteArray {
        val arrayPool = secondary as BytePool?
        return if (arrayPool == null) {
            ByteArray(size)
        } else (arrayPool as LruBytePool).get(size, ByteArray::class.java) as ByteArray
    }

    /**
     * Reports error code 105, carrying the SDK's failure string, to the initialization callback in
     * primary; the callback receives only the error's message.
     */
    override fun onInitFail(str: String?) {
        val createSdkError: AdError =
            MintegralConstants.createSdkError(105, str)
        (primary as InitializationCompleteCallback).onInitializationFailed(createSdkError.message)
        val tag = MintegralMediationAdapter.TAG
        createSdkError.toString()
    }
    override fun onInitSuccess() {
        (primary as InitializationCompleteCallback).onInitializationSucceeded()
    }

    /**
     * The counterpart of pollEntry. A new entry is linked just before the head, at the
     * least-recent end, and stored. An existing entry is not moved, and the passed key is offered
     * back. The value is appended, so put2(k, x) followed by pollEntry(k) returns x and moves k's
     * entry to the front.
     */
    fun put2(key: PoolKey, obj: Any?) {
        var entry: PoolEntry? = (secondary as MutableMap<PoolKey, PoolEntry>).get(key)
        if (entry == null) {
            entry = PoolEntry(key)
            entry!!.prev.next = entry.next
            entry.next.prev = entry.prev
            entry.prev = (primary as PoolEntry).prev
            entry.next = primary as PoolEntry
            entry.prev.next = entry
            entry.next.prev = entry
            (secondary as MutableMap<PoolKey, PoolEntry>).put(key, entry)
        } else {
            key.offer()
        }
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        entry.values.add(obj)
    }

    /**
     * Expects the kind 20 layout from acquireLock. The lock is released before the channel is
     * closed, and an IOException is only logged.
     */
    fun releaseLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Walks from the tail (head.prev), the least recently used end, toward the head. Each entry
     * found empty is unlinked, removed from the map and has its key offered, and the walk moves to
     * the previous entry. The walk stops at the first value found, leaving that entry in place
     * even if it is now empty, or returns null once it reaches the head.
     */
    fun evictOldest(): Any? {
        var head: PoolEntry? = primary as PoolEntry
        var entry = head!!.prev
        var obj: Any? = null
        while (entry != head && (obj == null)) {
            var values = entry.values
            obj = if ((if (values != null) values.size else 0) > 0) entry.values.removeAt(
                entry.values.size - 1
            ) else null
            if (obj == null) {
                entry.prev.next = entry.next
                entry.next.prev = entry.prev
                (secondary as MutableMap<Any?, Any?>).remove(entry.key)
                (entry.key as PoolKey).offer()
                entry = entry.prev
            }
        }
        return obj
    }

    /**
     * An empty list leaves secondary unchanged. A non-empty one is stored as a read-only view, so
     * later changes to the list still show through it.
     */
    fun freezeList(list: ArrayList<Any>) {
        if (list.size > 0) {
            secondary = Collections.unmodifiableList(list)
        }
    }

    // schedulePrimary and scheduleSecondary, the ad SDKs' own publish-task scheduling that no file here calls, are in DispatchHolderLibraryCopies.kt.

    override fun onObtainBounds() {
        // Holds the stream's monitor while fixing its mark limit.
        val stream = primary as PooledBufferedStream
        synchronized(stream) {
            stream.fixMarkLimit()
        }
    }

    fun setPrimary(u: JSONObject?) {
        when (kind) {
            24 -> primary = u
            else -> primary = u
        }
    }

    /**
     * Ignores the finished task and runs the callable in primary, returning its result; anything
     * call() throws fails the continuation's task.
     */
    override fun then(task: Task<Any?>): Any? {
        return (primary as Callable<*>).call()
    }

    // Crashlytics' own send-reports continuation, in DispatchHolderLibraryCopies.kt: no file here hands a DispatchHolder on as one.
    override fun then(obj: Boolean?): Task<Void?> = Tasks.forResult(null)

    /**
     * Primary is a format string filled with the index under the default locale; for example,
     * "Item %d" with index 3 gives "Item 3".
     */
    override fun formatIndex(index: Int): String {
        val locale = Locale.getDefault()
        val str = primary as String

        return String.format(locale, str, Integer.valueOf(index))
    }

    /**
     * Kind 5 lists entries from head.next back round to the head, newest first, each with its
     * value count. For example, two entries print as "GroupedLinkedMap( {k1:2}, {k2:0} )".
     */
    override fun toString(): String {
        return when (kind) {
            5 -> {
                val builder = StringBuilder("GroupedLinkedMap( ")
                var entry = (primary as PoolEntry).next
                var hasEntries = false
                while (entry != primary as PoolEntry) {
                    builder.append('{')
                    builder.append(entry.key)
                    builder.append(':')
                    val values = entry.values
                    builder.append(if (values != null) values.size else 0)
                    builder.append("}, ")
                    entry = entry.next
                    hasEntries = true
                }
                if (hasEntries) {
                    // Drop the trailing separator
                    builder.delete(builder.length - 2, builder.length)
                }
                builder.append(" )").toString()
            }
            23 -> (primary as Map<*, *>).toString()
            else -> super.toString()
        }
    }

    /**
     * Needs a non-empty product type in primary and a non-empty id list in secondary; otherwise it
     * throws. The hash covers a string such as "productType=subs,productId=a,b,", trailing comma
     * included. The builder is cleared after hashing.
     */
    fun buildQueryKey(): ProductQuery {
        val list = secondary as List<*>?
        val count = list?.size ?: 0
        if (TextUtils.isEmpty(primary as String?) || count == 0) {
            throw RuntimeException("PaySDK Query Product productType = " + primary + ", count = " + count)
        }
        val query = ProductQuery(this)
        val builder: StringBuilder = androidx.concurrent.futures.StringHelpers.builderWith("productType=")
        builder.append(primary as String?)
        builder.append(",productId=")
        if (secondary as List<*>? != null) {
            for (index in 0 until (secondary as List<*>).size) {
                builder.append((secondary as List<*>)[index] as String?)
                builder.append(",")
            }
        }
        query.queryHash = builder.toString().hashCode()
        builder.setLength(0)
        return query
    }

    /**
     * A declared no-argument constructor is preferred; the collection and map defaults come next,
     * and UnsafeObjectConstructor is the last resort.
     */
    fun newConstructor(typeKey: TypeKey<*>): ObjectConstructor<*>? {
        // Looks up both the full type and the raw type in the map in primary, and passes each
        // result to Lookups.check before any constructor is chosen.
        val bType = typeKey.type
        Lookups.check((primary as Map<*, *>)[bType])
        val rawType = typeKey.rawType
        Lookups.check((primary as Map<*, *>)[rawType])
        var m: ObjectConstructor<*>? = null
        // Only a declared constructor with no parameters counts. It is wrapped as a kind 22 holder
        // whose construct() invokes it, and a NoSuchMethodException falls through to the defaults
        // below.
        val declaredConstructor = try {
            val declaredConstructor: AccessibleObject = rawType.getDeclaredConstructor()
            if (!declaredConstructor.isAccessible) {
                (secondary as AccessibilityHelper).makeAccessible(declaredConstructor)
            }

            DispatchHolder(this, declaredConstructor, 22)
        } catch (e: NoSuchMethodException) {
            null
        }
        if (declaredConstructor != null) {
            return declaredConstructor
        }
        run {
            // The order matters because the checks overlap: SortedSet and EnumSet come before Set,
            // since both are Sets. A plain Set gives HashedContainerConstructor(1), and a List
            // falls to the default.
            if (Collection::class.java.isAssignableFrom(rawType)) {
                m = when {
                    SortedSet::class.java.isAssignableFrom(rawType) -> SortedSetConstructor(this, 15)
                    EnumSet::class.java.isAssignableFrom(rawType) -> EnumSetConstructor(this, bType, 23)
                    Set::class.java.isAssignableFrom(rawType) -> HashedContainerConstructor(1)
                    Queue::class.java.isAssignableFrom(rawType) -> OrderedContainerConstructor(1)
                    else -> com.google.gson.internal.DefaultContainerConstructor(1)
                }
            } else if (Map::class.java.isAssignableFrom(rawType)) {
                // ConcurrentNavigableMap must be tested before ConcurrentMap, which it extends.
                m = if (ConcurrentNavigableMap::class.java.isAssignableFrom(rawType)) {
                    com.google.gson.internal.DefaultMapConstructor(1)
                } else if (ConcurrentMap::class.java.isAssignableFrom(rawType)) {
                    HashedContainerConstructor(0)
                } else if (SortedMap::class.java.isAssignableFrom(rawType)) {
                    OrderedContainerConstructor(0)
                } else {
                    // For a plain parameterized Map, the key type argument decides: Map<String,
                    // Int> gets DefaultMapConstructor(0) and Map<Int, String> gets
                    // DefaultContainerConstructor(0). A raw Map gets DefaultMapConstructor(0).
                    if (bType is ParameterizedType){
                        if (!String::class.java.isAssignableFrom(
                                TypeKey.get(bType.actualTypeArguments[0]).rawType))
                        {
                            com.google.gson.internal.DefaultContainerConstructor(0)
                        }else{
                            com.google.gson.internal.DefaultMapConstructor(0)
                        }
                    } else{
                        com.google.gson.internal.DefaultMapConstructor(0)
                    }
                }
            }
        }
        if (m != null) {
            return m
        }


        // Reached only when there is no usable no-argument constructor and the type is neither a
        // Collection nor a Map.
        return com.google.firebase.messaging.UnsafeObjectConstructor(this, rawType, bType)
    }
}
