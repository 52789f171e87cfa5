/*
 * Bundles many unrelated roles into one class, and the integer kind picks the role. The payload,
 * extra and source fields hold that role's state, and their meaning changes from role to role. The
 * roles include decoding images from a byte buffer, a rewindable stream or a file descriptor,
 * wrapping a network response, parsing a local proxy request into a kind 7 task, sending a
 * settings GET request and reading its JSON, loading a key-value map from SQLite under a lock,
 * starting location clients, and feeding bid responses into a shared session. Every method casts
 * the fields to the types its own role stores, so an instance must be built with the constructor
 * for that role. Any other constructor leads to a ClassCastException.
 */
package app.http

import report.AdEventReporter as AdReporter
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Log
import androidx.recyclerview.widget.DiffUtil
import appcontext.AppContextHolder
import ad.bid.LossReason as BidFailReason
import ad.bid.BidResult as BidInfo
import bidding.BidRequest
import ad.bid.AdLoadController as BiddingCallback
import ad.mintegral.MintegralBidAdapter as BidNotifier
import ad.waterfall.BidResultListener
import bidtracker.BidLoadTracker
import com.bumptech.glide.load.resource.bitmap.BitmapResource as BitmapResources
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream as BufferedImageStream
import bufferio.ByteBufferStream
import java.io.InputStream as PassthroughInputStream
import bytes.ByteSink
import bytes.ByteSource
import com.google.firebase.crashlytics.internal.network.HttpResponse
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.ImageHeaderParserUtils
import com.bumptech.glide.load.data.InputStreamRewinder
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.bumptech.glide.util.Preconditions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bytedance.sdk.component.rdk.BUe.FK
import com.bytedance.sdk.component.rdk.BUe.xa_2
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.mbridge.msdk.mbbid.out.BidListennning
import com.mbridge.msdk.mbbid.out.BidResponsed
import com.jalvator.ads.ad.data.OptAdInfoInner
import coredb.CoreDbHelper
import crash.CrashController
import com.google.firebase.crashlytics.internal.common.InstallIdProvider as DataCollectionState
import crash.ReportSendTask
import com.google.firebase.crashlytics.internal.common.CommonUtils as ResourceLookup
import encoder.EncoderContext
import encoding.BaseEncoder
import com.google.firebase.encoders.EncodingException
import encoding.TypeEncoder
import forward.ResultForwarder
import holder.StoreHandle
import com.bumptech.glide.load.ImageHeaderParser as HeaderParser
import com.bumptech.glide.load.Options as MessagePayload
import imaging.TypeReader
import inject.ValueProvider
import location.AndroidLocationClient
import location.FusedLocationClient
import location.LocationClient
import locationerror.ErrorCallback
import locationerror.ErrorCode
import logging.Logger
import okhttp3.Request as NetworkRequest
import permission.PermissionChecker
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool as BitmapCache
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool as ByteArrayPool
import position.PositionCallback
import proxy.HttpHeader
import proxy.HttpParseException
import proxy.HttpRequest
import proxyconfig.ProxyConstants
import com.google.firebase.crashlytics.internal.network.HttpRequestFactory
import resource.StoryCacheStore
import scheduleconfig.ScheduleConfigValue
import scheduling.ContextProvider
import app.eventqueue.EventStore
import scheduling.JobScheduler
import scheduling.SchedulerConfig
import settings.CrashReporterData
import com.google.firebase.crashlytics.internal.settings.Settings as RateLimitConfig
import storage.StorageHolder
import token.ResponseCode
import token.TokenResult
import transcode.Transcoder
import values.ValueKey
import values.ValueSource
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.UnsupportedEncodingException
import java.net.URL
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.EnumMap
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock
import java.util.function.Function
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject

open class HttpTask : ValueProvider, Transcoder, BidListennning, ByteSink, SuccessContinuation<Any?, Void?> {
    // kind selects which of the merged roles this instance plays; payload, extra and source hold its state
    @JvmField var kind: Int = 0
    @JvmField var payload: Any? = null
    @JvmField var extra: Any? = null
    @JvmField var source: Any? = null
    // Kind 12 is one entry of an ObjectDescriber chain: the value it prints and the entry after it.
    var value: Any? = null
    var next: HttpTask? = null

    /**
     * Kind 2 layout: the pool goes in extra, the parser list in source, and an InputStreamRewinder
     * over the stream in payload. Both decodeBitmap and getImageType read these exact slots for
     * kind 2. Preconditions.checkNotNull throws a NullPointerException for a null pool or list
     * before any field is set.
     */
    constructor(
        byteArrayPool: ByteArrayPool,
        stream: PassthroughInputStream,
        types: List<*>
    ) : super() {
        kind = 2
        Preconditions.checkNotNull(byteArrayPool)
        extra = byteArrayPool
        Preconditions.checkNotNull(types)
        source = types
        payload = InputStreamRewinder(stream, byteArrayPool)
    }

    constructor(descriptor: ParcelFileDescriptor, types: List<*>, byteArrayPool: ByteArrayPool) : super() {
        // The field order differs from kind 2: the pool is in payload, the types are in extra, and
        // the rewinder is in source. The else branches of decodeBitmap and getImageType read them in
        // this order.
        kind = 3
        Preconditions.checkNotNull(byteArrayPool)
        payload = byteArrayPool
        Preconditions.checkNotNull(types)
        extra = types
        source = ParcelFileDescriptorRewinder(descriptor)
    }

    /**
     * Generic constructor that stores its arguments in the order payload, extra, source.
     * parseRequest uses it to build the kind 6 request line (method, path, version) and the kind 7
     * request (line, headers, parsed HttpRequest). Only the position of the Int argument tells it
     * apart from the next constructor.
     */
    constructor(first: Any?, second: Any?, kind: Int, third: Any?) {
        this.kind = kind
        payload = first
        extra = second
        source = third
    }

    /**
     * Generic constructor whose first three arguments go to source, payload and extra, in that
     * order, unlike the constructor above.
     */
    constructor(source: Any?, payload: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.source = source
        this.payload = payload
        this.extra = extra
    }

    /**
     * Kind 17 settings-response reader. parseSettingsResponse later reads payload as the URL for
     * its failure message and source as the Logger. The flag argument is ignored.
     */
    constructor(url: String?, requestFactory: HttpRequestFactory?, flag: Int) {
        val logger = Logger.instance
        kind = 17
        // A null URL is rejected before any field is set, so a kind 17 instance always has a URL
        // in payload.
        if (url == null) {
            throw IllegalArgumentException("url must not be null.")
        }
        source = logger
        extra = requestFactory
        payload = url
    }

    constructor(url: String?, requestFactory: HttpRequestFactory?) : this(url, requestFactory, 0)

    /**
     * Kind 9 keeps three permission lists in payload, extra and source, in that order. No method
     * shown here reads them.
     */
    constructor(
        grantedPermissions: ArrayList<*>,
        declinedPermissions: ArrayList<*>,
        expiredPermissions: ArrayList<*>
    ) {
        kind = 9
        payload = grantedPermissions
        extra = declinedPermissions
        source = expiredPermissions
    }

    /**
     * Kind 8 keeps an executor in extra and a diff callback in source. Payload is set to null on
     * purpose.
     */
    constructor(backgroundThreadExecutor: Executor, diffCallback: DiffUtil.ItemCallback<*>) {
        kind = 8
        payload = null
        extra = backgroundThreadExecutor
        source = diffCallback
    }

    /**
     * Kind 24 keeps two arrays in payload and extra. Source stays null.
     */
    constructor(first: DoubleArray?, second: DoubleArray?) {
        kind = 24
        payload = first
        extra = second
    }

    /**
     * The argument is discarded, and the instance becomes a kind 23 key-value holder with an empty
     * map and a read-write lock.
     */
    constructor(ignored: Any?) : this(23)

    /**
     * Kind 21 caching resolver. The two EnumMaps in extra and source serve as separate per-key
     * caches for resolveValue, and payload is the ValueSource that is queried on a cache miss.
     */
    constructor(valueSource: ValueSource?) {
        kind = 21
        extra = EnumMap<ValueKey, Int?>(ValueKey::class.java)
        source = EnumMap<ValueKey, Int?>(ValueKey::class.java)
        payload = valueSource
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 10, 12, 19 and 20 leave all three fields null. Kind 23 gets the map and lock that
        // loadCoreValues uses. Every other kind gets a PermissionChecker and a StoreHandle(3),
        // whose content list requestLocation and releaseListener treat as the set of active
        // location clients.
        if (kind != 10 && kind != 12 && kind != 19 && kind != 20) {
            if (kind == 23) {
                payload = HashMap<Any?, Any?>()
                extra = ReentrantReadWriteLock()
            } else {
                payload = PermissionChecker()
                extra = StoreHandle(3)
            }
        }
    }

    /**
     * Kind 16 GET request: payload is the base URL, extra is the query map, and source starts as
     * an empty header map. putHeader fills that map and execute sends it.
     */
    constructor(url: String?, queryParams: HashMap<*, *>?) {
        kind = 16
        payload = url
        extra = queryParams
        source = HashMap<String, String>()
    }

    /**
     * The flag is ignored.
     */
    constructor(app: AppContextHolder, flag: Int) : this(app)

    /**
     * Kind 13 detects the app's runtime framework. Payload gets a fixed label and extra gets a
     * version string when one is known; both stay null when no framework is detected.
     */
    constructor(app: AppContextHolder) {
        kind = 13
        source = app
        val unityVersionId = ResourceLookup.getResourcesIdentifier(
            app.context,
            "com.google.firebase.crashlytics.unity_version",
            "string"
        )
        val context = app.context
        // A non-zero id means the named string resource exists. Its text becomes the version in
        // extra.
        if (unityVersionId != 0) {
            payload = "Unity"
            extra = context.resources.getString(unityVersionId)
            Log.isLoggable("FirebaseCrashlytics", 2)
        } else {
            var isFlutter: Boolean
            if (context.assets != null) {
                // The framework is inferred only from whether the asset file opens. Its contents
                // are never read, and an IOException simply means the file is absent.
                try {
                    val stream = context.assets.open("flutter_assets/NOTICES.Z")
                    stream?.close()
                    isFlutter = true
                } catch (e: IOException) {
                    isFlutter = false
                }
            } else {
                isFlutter = false
            }
            // This label has no version source, so extra stays null.
            if (isFlutter) {
                payload = "Flutter"
                extra = null
                Log.isLoggable("FirebaseCrashlytics", 2)
            } else {
                payload = null
                extra = null
            }
        }
    }

    /**
     * A no-argument instance is kind 12 with every field null, ready to be used as one chain
     * entry.
     */
    constructor() : this(12)

    @Throws(IOException::class)
    override fun transfer(src: ByteSource, transferByte: Int) {
        try {
            src.read(payload as ByteArray, (extra as IntArray)[0], transferByte)
            (extra as IntArray)[0] += transferByte
        } finally {
            src.close()
        }
    }

    /**
     * Does a linear, case-sensitive search of the header list in payload and returns the first
     * header whose name equals key. It returns null when there is no match or when payload is not
     * a list.
     */
    fun findHeader(key: String): HttpHeader? {
        (payload as? List<HttpHeader>)?.let { list ->
            if (list.size > 0) {
                for (header in list) {
                    if (key == header.name) {
                        return header
                    }
                }
            }
        }
        return null
    }

    /**
     * Kind 5: for each index below it.BUe(), this builds an HttpHeader from it.BUe(i) and
     * it.rdk(i) and stores it in payload, where findHeader and headerValue search it. The request
     * goes in extra.
     */
    constructor(response: FK, request: NetworkRequest) {
        kind = 5
        payload = ArrayList<HttpHeader>()
        source = response
        val headers: xa_2? = (source as FK).qE()
        headers?.let {
            for (i in 0 until it.BUe()) {
                (payload as MutableList<HttpHeader>).add(HttpHeader(it.BUe(i), it.rdk(i)))
            }
        }
        extra = request
    }

    fun headerValue(key: String): String? {
        // Returns null both when the header is absent and when it is present with a null value.
        return findHeader(key)?.value
    }

    override fun transcode(resource: StoryCacheStore, options: MessagePayload): StoryCacheStore? {
        return when (val drawable = resource.get() as Drawable?) {
            is BitmapDrawable -> {
                (extra as Transcoder).transcode(
                    BitmapResources.obtain(
                        drawable.bitmap,
                        this.payload as BitmapCache
                    ), options
                )
            }
            is GifDrawable -> {
                (this.source as Transcoder).transcode(resource, options)
            }
            else -> null
        }
    }

    fun code(): Int {
        return (source as FK).SX()
    }

    fun body(): InputStream {
        return (source as FK).xa().SX()
    }

    fun message(): String {
        // Maps the status code to its standard reason phrase. For example, 404 gives "Not Found".
        // Codes not listed, such as 100 or 307, give an empty string instead of failing.
        return when ((source as FK).SX()) {
            200 -> "OK"
            201 -> "Created"
            202 -> "Accepted"
            203 -> "Non-Authoritative"
            204 -> "No Content"
            205 -> "Reset Content"
            206 -> "Partial Content"
            300 -> "Multiple Choices"
            301 -> "Moved Permanently"
            302 -> "Found"
            303 -> "See Other"
            304 -> "Not Modified"
            305 -> "Use Proxy"
            400 -> "Bad Request"
            401 -> "Unauthorized"
            402 -> "Payment Required"
            403 -> "Forbidden"
            404 -> "Not Found"
            405 -> "Method Not Allowed"
            406 -> "Not Acceptable"
            407 -> "Proxy Authentication Required"
            408 -> "Request Time-Out"
            409 -> "Conflict"
            410 -> "Gone"
            411 -> "Length Required"
            412 -> "Precondition Failed"
            413 -> "Request Entity Too Large"
            414 -> "Request-URI Too Large"
            415 -> "Unsupported Media Type"
            500 -> "Internal Server Error"
            501 -> "Not Implemented"
            502 -> "Bad Gateway"
            503 -> "Service Unavailable"
            504 -> "Gateway Timeout"
            505 -> "HTTP Version Not Supported"
            else -> ""
        }
    }

    fun protocol(): String {
        // Falls back to "http/1.1" when there is no source object or ni() returns null.
        val response = source as FK?
        return (if (response != null && response.ni() != null) {
            (response.ni()).toString()
        } else "http/1.1")
    }

    /**
     * Only the expiration timestamp in extra is required. A null token in payload or a null
     * response code in source is allowed. With extra null, this throws "Missing required
     * properties: tokenExpirationTimestamp".
     */
    fun buildTokenResult(): TokenResult {
        val missing = if (extra as Long? == null) " tokenExpirationTimestamp" else ""
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return TokenResult(payload as String?, extra as Long?, source as ResponseCode?)
    }

    /**
     * Collects the name of every missing value before throwing, so the message lists all of them.
     * With delta and flags null, the message is "Missing required properties: delta flags".
     */
    fun buildConfigValue(): ScheduleConfigValue {
        var missing = if (payload as Long? == null) " delta" else ""
        if (extra as Long? == null) {
            missing += " maxAllowedDelay"
        }
        if (source as Set<*>? == null) {
            missing += " flags"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return ScheduleConfigValue(payload as Long?, extra as Long?, source as Set<*>?)
    }

    fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        return when (kind) {
            1 -> {
                // Rewinding the buffer to position 0 on every call lets the same source be decoded
                // more than once, for example a bounds-only pass and then a full decode, each
                // starting at the image header.
                val buffer = (payload as Buffer).position(0) as ByteBuffer
                BitmapFactory.decodeStream(ByteBufferStream(buffer), null, options)
            }
            2 -> {
                // The stream is rewound through the rewinder and then reset, so each decode starts
                // from the first byte even after earlier reads.
                val stream = (payload as InputStreamRewinder).rewindAndGet() as BufferedImageStream
                stream.reset()
                BitmapFactory.decodeStream(stream, null, options)
            }
            else -> BitmapFactory.decodeFileDescriptor(
                (source as ParcelFileDescriptorRewinder).rewindAndGet().fileDescriptor,
                null,
                options
            )
        }
    }

    /**
     * Finds the image format using the parser list and data source that the current kind stores.
     * Each branch rewinds its source first, so this can be called before or after decodeBitmap.
     */
    @Throws(IOException::class)
    fun getImageType(): ImageType {
        when (kind) {
            1 -> {
                // In kind 1 the parsers are in extra; in kind 2 they are in source with the pool
                // in extra.
                val parsers = extra as List<HeaderParser>
                return ImageHeaderParserUtils.getType(parsers, (payload as Buffer).position(0) as ByteBuffer)
            }
            2 -> {
                val parsers = source as List<HeaderParser>
                val stream = (payload as InputStreamRewinder).rewindAndGet() as BufferedImageStream
                stream.reset()
                return ImageHeaderParserUtils.getType(parsers, stream, extra as ByteArrayPool)
            }
            else -> {
                val parsers = extra as List<*>
                val reader = TypeReader(2, source as ParcelFileDescriptorRewinder, payload as ByteArrayPool)
                // Tries the parsers in list order and returns the first answer other than UNKNOWN.
                // An empty list, or one where no parser recognises the data, gives UNKNOWN.
                for (i in 0 until parsers.size) {
                    val type = reader.getType(parsers[i] as HeaderParser)
                    if (type != ImageType.UNKNOWN) {
                        return type
                    }
                }
                return ImageType.UNKNOWN
            }
        }
    }

    /**
     * Runs after settings are fetched. A null settings object produces an already-finished task
     * and sends nothing. Otherwise, logging analytics events and sending reports run together, and
     * the returned task finishes when both have finished. Reports are sent on the executor in
     * payload, and the extra string is passed only when the controller reports sameVersion.
     */
    override fun then(p0: Any?): Task<Void?> {
        val config: RateLimitConfig? = p0 as RateLimitConfig?
        val combinedSettingsTask: Task<Void?>
        if (config == null) {
            combinedSettingsTask = Tasks.forResult(null)
        } else {
            val continuation = source as ReportSendTask
            combinedSettingsTask =
                Tasks.whenAll(
                    CrashController.logAnalyticsEvents(continuation.controller),
                    continuation.controller.reportingCoordinator.sendReports(
                        if (continuation.sameVersion) {
                            (extra as String?)
                        } else {
                            null
                        }, payload as Executor
                    )
                )
        }
        return combinedSettingsTask
    }

    /**
     * Builds a new JobScheduler on each call from the store and config providers and the context.
     * A null context fails with the dependency-injection style NullPointerException message.
     */
    override fun get(): Any {
        val store = (payload as ValueProvider).get()
        val config = (extra as ValueProvider).get() as SchedulerConfig
        val context = (source as ContextProvider).contextHolder.context
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        return JobScheduler(store as EventStore, config, context)
    }

    /**
     * Sends a GET to the payload URL with the extra query map appended and the headers collected
     * in source. It returns the status code together with the whole body as a UTF-8 string.
     */
    @Throws(IOException::class)
    fun execute(): HttpResponse {
        var body: String? = null
        var httpsURLConnection: HttpsURLConnection? = null
        var inputStream: InputStream? = null
        var statusCode = 0
        try {
            val buildUrl =
                appendQuery(payload as String, extra as Map<String, String?>)
            Log.isLoggable("FirebaseCrashlytics", 2)
            // The cast requires an https URL, because a plain http URL does not give an
            // HttpsURLConnection.
            httpsURLConnection =
                URL(buildUrl).openConnection() as HttpsURLConnection
            // Both the connect and read timeouts are 10 * 1000 = 10000 milliseconds.
            httpsURLConnection.readTimeout = 10 * 1000
            httpsURLConnection.connectTimeout = 10 * 1000
            httpsURLConnection.requestMethod = "GET"
            val headerEntry = (source as Map<String, String>).entries
            headerEntry.forEach {
                httpsURLConnection.addRequestProperty(it.key, it.value)
            }
            httpsURLConnection.connect()
            statusCode = httpsURLConnection.responseCode
            // For error statuses getInputStream throws, so the IOException reaches the caller and
            // no HttpResponse is built.
            inputStream = httpsURLConnection.inputStream
            if (inputStream != null) {
                val reader: Reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
                val buffer = CharArray(8192)
                val builder = StringBuilder()
                // Reads up to 8192 characters per pass and stops only when read returns -1, so a
                // body of any length is joined in full.
                while (true) {
                    val read = reader.read(buffer)
                    if (read == -1) {
                        break
                    }
                    builder.append(buffer, 0, read)
                }
                body = builder.toString()
            }
        } finally {
            // The stream and the connection are released on every path, including when connect or
            // read throws.
            inputStream?.close()
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect()
            }
        }
        return HttpResponse(statusCode, body)
    }

    /**
     * Only statuses 200 to 203 are parsed. A body that is not valid JSON, or a failing status,
     * makes the method return null, so callers must handle null.
     */
    fun parseSettingsResponse(response: HttpResponse): JSONObject? {
        val statusCode = response.code()
        (source as Logger).canLog(2)
        var settings: JSONObject? = null
        if (statusCode == 200 || statusCode == 201 || statusCode == 202 || statusCode == 203) {
            val body = response.body()
            try {
                settings = JSONObject(body)
            } catch (e: Exception) {
                (source as Logger).canLog(5)
                (source as Logger).canLog(5)
            }
        } else {
            // A failing status such as 404 is logged as "Settings request failed; (status: 404)
            // from " plus the URL, but only when the logger allows error-level output.
            val logger = source as Logger
            val message = "Settings request failed; (status: $statusCode) from " + (payload as String?)
            if (logger.canLog(6)) {
                Log.e("FirebaseCrashlytics", message, null)
            }
        }
        return settings
    }

    /**
     * Kind 23: this fills the payload map from the table_core table of the shared core database.
     * Source is switched to the shared store handle, so afterwards this instance reads from that
     * store.
     */
    fun loadCoreValues(context: Context) {
        val store = StorageHolder.coreStore
        source = store
        // The class lock makes concurrent first callers share a single CoreDbHelper rather than
        // each creating one.
        val helper = synchronized(CoreDbHelper::class.java) {
            if (CoreDbHelper.instance == null) {
                CoreDbHelper.instance = CoreDbHelper(context, 0)
            }
            CoreDbHelper.instance
        }
        store.content = helper
        val db = (source as StoreHandle).content as CoreDbHelper
        val sql = String.format(
            "CREATE TABLE IF NOT EXISTS %s (_id INTEGER PRIMARY KEY AUTOINCREMENT,%s)",
            "table_core", "KEY VARCHAR(30),VALUE VARCHAR"
        )
        // Opening the writable database first lets isDatabaseReady report readiness before the
        // table is created if absent. The helper is closed after the CREATE statement, and any SQL
        // error is ignored.
        db.writableDatabase
        if (db.isDatabaseReady()) {
            try {
                db.database.execSQL(sql)
            } catch (e: Exception) {
            } finally {
                db.close()
            }
        }
        (extra as ReadWriteLock).writeLock().lock()
        try {
            // Row 0 is treated as the column-name row, which locates KEY and VALUE. For example,
            // the header row ["_id","KEY","VALUE"] gives keyIndex 1 and valueIndex 2. Each later
            // row then adds one entry, and a repeated key keeps the value from the later row.
            val rows = (source as StoreHandle).queryAll()
            var keyIndex = 0
            // If a column name is missing, its index stays 0, and the first column is read in its
            // place.
            var valueIndex = 0
            for (index in 0 until rows.size) {
                val strings = rows[index]
                if (index == 0) {
                    for (i in strings.indices) {
                        if (strings[i] == "KEY") {
                            keyIndex = i
                        }
                        if (strings[i] == "VALUE") {
                            valueIndex = i
                        }
                    }
                } else {
                    (payload as MutableMap<String, String>).put(strings[keyIndex], strings[valueIndex])
                }
            }
        } catch (e: Exception) {
        }
        (extra as ReadWriteLock).writeLock().unlock()
    }

    /**
     * Removes the current client from the shared list and stops it, then clears source so that
     * calling this again does nothing.
     */
    fun releaseListener() {
        val client = this.source as LocationClient?
        if (client != null) {
            ((extra as StoreHandle).content as MutableList<Any?>).remove(client)
            client.stop()
            source = null
        }
    }

    fun requestLocation(
        context: Context,
        forceAndroidManager: Boolean,
        callback: PositionCallback,
        errorCallback: ErrorCallback
    ) {
        val applicationContext = context.applicationContext
        // Only statuses 3 and 4 count as granted. Any other status reports permissionDenied
        // through errorCallback and returns before a client is created or released.
        val permissionStatus = PermissionChecker.checkPermission(applicationContext)
        val granted = permissionStatus == 3 || permissionStatus == 4
        val none = ErrorCode.None
        val error = if (!granted) ErrorCode.permissionDenied else none
        if (error != none) {
            errorCallback.onError(error)
            return
        }
        // Stops any earlier client first, so each instance has at most one active location client.
        releaseListener()

        // A single-element array, so both forwarders below hold the same mutable flag.
        val completed = booleanArrayOf(false)
        val application = context.applicationContext
        val client: LocationClient
        if (forceAndroidManager) {
            client = AndroidLocationClient(application)
        } else {
            var playServicesAvailable = true
            try {
                // NoClassDefFoundError is caught so the Android manager is used when the Play
                // services library is absent.
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(application) != ConnectionResult.SUCCESS) {
                    playServicesAvailable = false
                }
            } catch (e: NoClassDefFoundError) {
                playServicesAvailable = false
            }
            // Uses the fused client only when Play services report SUCCESS. Otherwise, or when
            // forceAndroidManager is set, it uses the Android manager client.
            client = if (playServicesAvailable) {
                FusedLocationClient(application)
            } else {
                AndroidLocationClient(application)
            }
        }
        // Stored in source so that a later releaseListener call can find and stop this client.
        source = client
        val listener1 = ResultForwarder(
            this,
            completed,
            3,
            callback
        )
        val listener2 = ResultForwarder(
            this,
            completed,
            4,
            errorCallback
        )
        ((extra as StoreHandle).content as MutableList<Any?>).add(client)
        client.start(context, listener1, listener2)
    }

    @Throws(IOException::class)
    fun encode(value: Any?, os: ByteArrayOutputStream) {
        val encoders = payload as Map<Class<*>, TypeEncoder>
        val encoderContext = EncoderContext(
            os, encoders, extra as Map<Class<*>, Any>,
            source as TypeEncoder
        )
        if (value != null) {
            val objEncoder: BaseEncoder = encoders[value.javaClass]
                ?: throw EncodingException(
                    "No encoder for " + value.javaClass
                )
            objEncoder.encode(value, encoderContext)
        }
    }

    /**
     * For a key that is not cacheable, the function runs on every call. For a cacheable key, the
     * first result is stored in enumMap. For example, a result of 5 is returned on later calls
     * without calling the function again.
     */
    fun resolveValue(
        key: ValueKey,
        enumMap: EnumMap<ValueKey, Int?>,
        function: Function<*, *>
    ): Int? {
        if (!key.isCacheable()) {
            return (function as Function<ValueSource, *>).apply(payload as ValueSource) as Int?
        }
        var cachedValue = enumMap[key]
        // A null result is stored too, but it fails this check next time, so null values are
        // computed again on each call.
        if (cachedValue == null) {
            cachedValue = (function as Function<ValueSource, *>).apply(payload as ValueSource) as Int?
            enumMap[key] = cachedValue
        }
        return cachedValue
    }

    /**
     * Turns a bid response into a BidInfo, attaches it to the request's ad info, records how long
     * the bid took, and adds it to the shared session. A null response is ignored.
     */
    override fun onSuccessed(p0: BidResponsed?) {
        val responsed = p0
        if (responsed == null) {
            return
        } else {
            var price = 0.0
            // A price that cannot be parsed becomes 0.0. For example, "1.25" gives 1.25 and "abc"
            // gives 0.0.
            try {
                price = java.lang.Double.parseDouble(responsed.price)
            } catch (e: Exception) {
            }

            val currency = responsed.cur
            val bidToken = responsed.bidToken
            val notifier = BidNotifier(0, this, responsed)
            val bidInfo = BidInfo(price, currency, bidToken, notifier)
            val listener = payload as BidResultListener?
            if (listener != null) {
                val initTimeRecorder = listener as BidLoadTracker
                (initTimeRecorder.request as BidRequest).adInfo.setBidInfo(bidInfo)
                // The reported duration is the current time minus the tracker's startTime, in
                // milliseconds.
                AdReporter.reportBidDuration(
                    (initTimeRecorder.request as BidRequest).adInfo,
                    System.currentTimeMillis() - initTimeRecorder.startTime,
                    true
                )
                val request = initTimeRecorder.request as BidRequest
                val session = request.session
                val adInfo: OptAdInfoInner = request.adInfo
                // Locking on the finished flag makes the check, the recording and the completion
                // check one step for each response.
                synchronized(session.finished) {
                    // A response that arrives after the session has finished is reported as lost
                    // with TIMEOUT, and it is still recorded below.
                    if (session.finished.get()) {
                        notifier.onBidLoss(adInfo, null, BidFailReason.TIMEOUT)
                    }
                    session.responded.put(adInfo.instanceId, true)
                    session.bidResults.put(adInfo.instanceId, bidInfo)
                    session.onBidReceived(adInfo)
                    // responded is keyed by instance id, so a repeated response from one instance
                    // does not raise its size. With expectedCount 3, the third distinct instance
                    // triggers delivery, and compareAndSet lets only one caller deliver the
                    // results.
                    if (session.expectedCount == session.responded.size &&
                        session.finished.compareAndSet(false, true)
                    ) {
                        val collectListener = session.listener
                        if (collectListener != null) {
                            (collectListener as BiddingCallback).onBidResults(session.bidResults)
                        }
                    }
                }
            }
        }
    }

    override fun onFailed(p0: String?) {
        // Forwards the failure message to the tracker held in payload, and does nothing when there
        // is none.
        val listener = payload as BidResultListener?
        if (listener != null) {
            (listener as BidLoadTracker).onFailed(p0)
        }
    }

    override fun toString(): String {
        // Kind 6 prints the method, path and version stored by parseRequest. Kind 7 prints the
        // request line, the header list and the parsed request.
        return when (kind) {
            6 -> "RequestLine{method='" + (payload as String?) + "', path='" + (extra as String?) +
                "', version='" + (source as String?) + "'}"
            7 -> "Request{requestLine=" + (payload as HttpTask?) + ", headers=" + (extra as List<*>?) +
                ", extra=" + (source as HttpRequest?) + "}"
            else -> super.toString()
        }
    }

    companion object {

        @Throws(HttpParseException::class, IOException::class)
        @JvmStatic
        fun parseRequest(stream: InputStream): HttpTask {
            val reader =
                BufferedReader(InputStreamReader(stream, ProxyConstants.charset))

            var requestLine: HttpTask? = null
            val headers: MutableList<HttpHeader> = mutableListOf()
            while (true) {
                val line = reader.readLine()
                // An empty line or the end of the stream (a null line) ends the header block.
                if (TextUtils.isEmpty(line)) {
                    break
                }
                val trim = line!!.trim()
                if (requestLine == null) {
                    // The request line is split at the first and the last space. "GET /p?x
                    // HTTP/1.1" gives method GET, path /p?x and version HTTP/1.1, and any inner
                    // spaces stay in the path. Fewer than two distinct spaces is an error.
                    val index = trim.indexOf(' ')
                    if (index == -1) {
                        throw HttpParseException("request line format error, line: $trim")
                    }
                    val startIndex = trim.lastIndexOf(' ')
                    if (startIndex <= index) {
                        throw HttpParseException("request line format error, line: $trim")
                    }

                    val method = trim.substring(0, index).trim()
                    val path = trim.substring(index + 1, startIndex).trim()
                    val version = trim.substring(startIndex + 1).trim()
                    if (method.isEmpty() || path.isEmpty() || version.isEmpty()) {
                        throw HttpParseException("request line format error, line: $trim")
                    }
                    requestLine = HttpTask(method, path, 6, version)
                } else {
                    // A header is split at its first colon only, so "Host: a:80" gives the name
                    // Host and the value "a:80". An empty name or value is an error.
                    val index = trim.indexOf(":")
                    if (index == -1) {
                        throw HttpParseException("request header format error, header: $trim")
                    }
                    val key = trim.substring(0, index).trim()
                    val value = trim.substring(index + 1).trim()
                    if (key.isEmpty() || value.isEmpty()) {
                        throw HttpParseException("request header format error, header: $trim")
                    }
                    headers.add(HttpHeader(key, value))
                }
            }

            if (requestLine == null) {
                throw HttpParseException("request line is null")
            }

            // The path must include a query string, because every required value comes from its
            // parameters.
            val path = requestLine.extra as String
            val indexQuestionMark = path.indexOf("?")
            if (indexQuestionMark == -1) {
                throw HttpParseException("path format error, path: $path")
            }
            var rawKey: String? = null
            var key: String? = null
            val urlList: MutableList<String> = mutableListOf()
            var mode = 0
            for (kv in path.substring(indexQuestionMark + 1).split("&")) {
                // trailing empty parts are dropped as String.split does in Java
                val split = kv.split("=").dropLastWhile { it.isEmpty() }
                if (split.size == 2) {
                    if ("rk" == split[0]) {
                        rawKey = Uri.decode(split[1])
                    } else if ("k" == split[0]) {
                        key = Uri.decode(split[1])
                    } else if (split[0].startsWith("u")) {
                        urlList.add(Uri.decode(split[1]))
                    } else if ("f" == split[0]) {
                        val flag = split[1]
                        val parsed = if (!TextUtils.isEmpty(flag)) {
                            try {
                                flag.toInt()
                            } catch (e: NumberFormatException) {
                                0
                            }
                        } else {
                            0
                        }
                        // Only f=1 switches mode to 1. An unparsable or different value leaves
                        // mode at 0.
                        if (parsed == 1) {
                            mode = 1
                        }
                    }
                }
            }

            if (TextUtils.isEmpty(rawKey) || TextUtils.isEmpty(key)) {
                throw HttpParseException("rawKey or key is empty, path: $path")
            }

            // A zero in either bound means that bound was not given. "bytes=100-" gives 100 and 0,
            // and "bytes=-500" gives 0 and 500. If several Range headers appear, the last one wins
            // for each bound it sets.
            var rangeStart: Int = 0
            var rangeEnd: Int = 0
            for (header in headers) {
                if ("Range".equals(header.name, ignoreCase = true)) {
                    val value = header.value
                    var index = value.indexOf("=")
                    if (index == -1) {
                        throw HttpParseException("Range format error, Range: $value")
                    }
                    val type = value.substring(0, index).trim()
                    // Only a single "bytes" range is accepted. A different unit, a comma-separated
                    // list, or a missing "-" is an error.
                    if (!"bytes".equals(type, ignoreCase = true)) {
                        throw HttpParseException("Range format error, Range: $value")
                    }
                    val range = value.substring(index + 1)
                    if (range.contains(",")) {
                        throw HttpParseException("Range format error, Range: $value")
                    }
                    index = range.indexOf("-")
                    if (index == -1) {
                        throw HttpParseException("Range format error, Range: $value")
                    }
                    val start = range.substring(0, index).trim()
                    val end = range.substring(index + 1).trim()

                    try {
                        if (start.isNotEmpty()) {
                            rangeStart = start.toInt()
                        }
                        if (end.isNotEmpty()) {
                            rangeEnd = end.toInt()
                            // A start after the end, such as "bytes=200-100", is rejected. A bound
                            // that is not numeric or falls outside Int range also throws, since
                            // NumberFormatException is caught and rethrown as HttpParseException.
                            if (rangeStart > rangeEnd) {
                                throw HttpParseException("Range format error, Range: $value")
                            }
                        }
                    } catch (e: NumberFormatException) {
                        throw HttpParseException("Range format error, Range: $value")
                    }
                }
            }
            // At least one u* parameter is required, even when rk and k are both present.
            if (urlList.isEmpty()) {
                throw HttpParseException("no url found: path: $path")
            }
            return HttpTask(
                requestLine, headers, 7, HttpRequest(
                    mode, rawKey, key,
                    rangeStart, rangeEnd, urlList
                )
            )
        }

        /**
         * 组装X-CRASHLYTICS- header
         */
        @JvmStatic
        fun addCrashlyticsHeaders(a: HttpTask, data: CrashReporterData) {
            // Each header goes through putHeader, which drops null values. An absent app id,
            // device or OS field therefore produces no header instead of an empty one.
            putHeader(
                a,
                "X-CRASHLYTICS-GOOGLE-APP-ID",
                data.googleAppId
            )
            putHeader(
                a,
                "X-CRASHLYTICS-API-CLIENT-TYPE",
                "android"
            )
            putHeader(
                a,
                "X-CRASHLYTICS-API-CLIENT-VERSION",
                "18.6.2"
            )
            putHeader(a, "Accept", "application/json")
            putHeader(
                a,
                "X-CRASHLYTICS-DEVICE-MODEL",
                data.deviceModel
            )
            putHeader(
                a,
                "X-CRASHLYTICS-OS-BUILD-VERSION",
                data.osBuildVersion
            )
            putHeader(
                a,
                "X-CRASHLYTICS-OS-DISPLAY-VERSION",
                data.osDisplayVersion
            )
            // The installation id is read from the provider at the time of the call, not cached on
            // this task.
            putHeader(
                a,
                "X-CRASHLYTICS-INSTALLATION-ID",
                (data.installIdProvider as DataCollectionState).getInstallIds().crashlyticsInstallId
            )
        }

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun appendQuery(url: String, query: Map<String, String?>): String {
            val buf = StringBuilder()
            val it = query.entries.iterator()
            val first = it.next()
            buf.append(first.key)
                .append("=")
                .append(if (first.value != null) java.net.URLEncoder.encode(first.value, "UTF-8") else "")
            while (it.hasNext()) {
                val subsequent = it.next()
                buf.append("&")
                    .append(subsequent.key)
                    .append("=")
                    .append(if (subsequent.value != null) java.net.URLEncoder.encode(subsequent.value, "UTF-8") else "")
            }
            val queryString = buf.toString()
            return if (queryString.isEmpty()) {
                url
            } else if (url.contains("?")) {
                if (url.endsWith("&")) {
                    url + queryString
                } else {
                    "$url&$queryString"
                }
            } else {
                "$url?$queryString"
            }
        }

        @JvmStatic
        fun buildReportParams(data: CrashReporterData): HashMap<String, String?> {
            val reportParams = HashMap<String, String?>()
            reportParams["build_version"] = data.buildVersion
            reportParams["display_version"] = data.displayVersion
            reportParams["source"] = Integer.toString(data.source)
            val instanceIdentifier = data.instanceId
            if (!TextUtils.isEmpty(instanceIdentifier)) {
                reportParams["instance"] = instanceIdentifier
            }
            return reportParams
        }

        @JvmStatic
        fun putHeader(a: HttpTask, s: String, s1: String?) {
            if (s1 != null) {
                (a.source as MutableMap<String, String>).put(s, s1)
            }
        }
    }
}
