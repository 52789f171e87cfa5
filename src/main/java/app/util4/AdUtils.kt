/*
 * Gathers static helpers for ad code: a lazily built HTTP client and API service, an RxJava chain
 * that runs a request on an io thread and reports back on the main thread, key-value storage of
 * per-instance beans and eCPM values, drawable tinting and bitmap conversion, ad session state
 * checks, a consent bit-field size calculation, and small platform queries. Most helpers stand
 * alone. getApiService is the one stateful path: it caches retrofit and apiService in mutable
 * fields so later calls reuse them. The bean save and get helpers, and the instance eCPM pair,
 * meet only through identical key strings, so a key format change must be made on both sides.
 */
package app.util4

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.DrawableCompat
import ads.MultiAdAdapter
import app.ads3.AdCallbackAdapter
import app.ads.bridge.AdEventRelay
import adresult.AdResultConsumer
import network.ApiService
import net.RequestCallback
import io.reactivex.internal.functions.ObjectHelper as Checks
import com.google.gson.Gson
import com.jalvator.ads.admanager.wf.CloudSmithBean
import com.jalvator.ads.admanager.wf.CloudSmithV2Bean
import com.jalvator.ads.optLib.net.ResponseTransformer
import common.ArrayCollection
import common.ThrowableUtils
import components.ComponentSpec
import components.Requirement
import config.AdConfigKeys
import consent.BitStream
import consent.FieldSpec
import retrofit2.converter.gson.GsonConverterFactory as JsonConverterFactory
import app.dispatch.CompletableTask
import dispatch.HandlerException
import app.dispatch.RetrievalException
import app.holder.ObjectHolder as Token
import dispatch.UserInfoStore
import io.reactivex.internal.fuseable.ScalarCallable as ConstantSupplier
import okhttp3.OkHttpClient.Builder as ClientBuilder
import okhttp3.OkHttpClient as HttpClient
import io.reactivex.android.schedulers.AndroidSchedulers as MainScheduler
import app.net.AppInfo
import app.net.SignatureInterceptor
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver as CallbackObserver
import io.reactivex.internal.operators.observable.ObservableEmpty as EmptySource
import io.reactivex.internal.operators.observable.ObservableFlatMap as FlatMapSource
import io.reactivex.internal.operators.observable.ObservableMap as MapSource
import io.reactivex.internal.operators.observable.ObservableObserveOn as ObserveOnSource
import io.reactivex.internal.operators.observable.ObservableOnErrorNext as ResumeSource
import io.reactivex.internal.operators.observable.ObservableScalarXMap as ScalarMapSource
import io.reactivex.internal.operators.observable.ObservableSubscribeOn as SubscribeOnSource
import io.reactivex.Observable as Source
import io.reactivex.Flowable as StreamConfig
import retrofit2.Retrofit.Builder as RestBuilder
import retrofit2.Retrofit as RestClient
import io.reactivex.schedulers.Schedulers as SchedulerPool
import adsession.AdSessionImpl as OmSession
import app.storage2.MmkvCache
import versions.ContextVersionFactory
import versions.VersionEntry
import versions.VersionExtractor
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.FileReader
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

object AdUtils {
    @JvmField
    var apiService: ApiService? = null

    @JvmField
    var cachedString: String? = null

    /**
     * Gates logError; while false, errors passed there produce no output.
     */
    @JvmField
    var debugLogEnabled = false

    @JvmField
    var nullableFlag: Boolean? = null

    /**
     * Created on the first getApiService call with the base URL current at that moment, so later
     * base URL changes do not reach it.
     */
    @JvmField
    var retrofit: RestClient? = null

    @JvmField
    val primaryLock = Token(1)

    @JvmField
    val secondaryLock = Token(2)

    /**
     * The year is compared first, because DAY_OF_YEAR alone would match the same date in different
     * years. Fields are read in each calendar's own time zone, so two calendars for one instant in
     * different zones can differ.
     */
    @JvmStatic
    fun Calendar.isSameDay(calendar: Calendar) =
        isSameYear(calendar) && get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)

    @JvmStatic
    fun Calendar.isSameHour(calendar: Calendar) =
        isSameDay(calendar) && get(Calendar.HOUR_OF_DAY) == calendar.get(Calendar.HOUR_OF_DAY)

    @JvmStatic
    fun Calendar.isSameMinute(calendar: Calendar) =
        isSameHour(calendar) && get(Calendar.MINUTE) == calendar.get(Calendar.MINUTE)

    /**
     * Months are compared only after the years match, so January of two different years is not the
     * same month.
     */
    @JvmStatic
    fun Calendar.isSameMonth(calendar: Calendar) =
        isSameYear(calendar) && get(Calendar.MONTH) == calendar.get(Calendar.MONTH)

    @JvmStatic
    fun Calendar.isSameYear(calendar: Calendar) =
        get(Calendar.YEAR) == calendar.get(Calendar.YEAR)

    @JvmStatic
    fun wrapArray(array: Array<Any?>): ArrayCollection = ArrayCollection(array)

    /**
     * Builds the stack in order: an OkHttp client, then a Retrofit instance with the base URL and
     * a Gson converter, then the service. If retrofit already exists but apiService is null, only
     * the service is created from it.
     */
    @JvmStatic
    fun getApiService(): ApiService? {
        if (apiService == null) {
            if (retrofit == null) {
                val builder = ClientBuilder()
                // Connection failures are retried by OkHttp. The timeouts allow 10 s to connect
                // and 30 s each for reads and writes.
                builder.retryOnConnectionFailure(true)
                builder.connectTimeout(10L, TimeUnit.SECONDS)
                builder.readTimeout(30L, TimeUnit.SECONDS)
                builder.writeTimeout(30L, TimeUnit.SECONDS)
                // Every request from this client passes through SignatureInterceptor before it is
                // sent.
                builder.addInterceptor(SignatureInterceptor())
                val client: HttpClient = builder.build()
                val builder2: RestBuilder = RestBuilder()
                builder2.client(client)
                builder2.baseUrl(AppInfo.current.baseUrl)
                builder2.addConverterFactory(JsonConverterFactory.create(Gson()))
                retrofit = builder2.build()
            }
            val retrofit2: RestClient? = retrofit
            // retrofit cannot be null here, because the block above assigns it whenever it was
            // null.
            apiService = retrofit2!!.create(ApiService::class.java)
        }
        return apiService
    }

    // Maps the response, resumes on errors and flattens it on the io scheduler,
    // then delivers the result to the callback on the main scheduler.
    @JvmStatic
    fun runTransformedRequest(source: Source<*>, observer: RequestCallback) {
        // This single transformer is handed to the map, error-resume and flat-map stages.
        val transformer = ResponseTransformer<Any>()
        @Suppress("UNCHECKED_CAST")
        val mapped = MapSource(source as Source<Any?>, AdCallbackAdapter(transformer, 15))
        // An upstream error is handed to AdEventRelay, which produces the observable the chain
        // continues with instead of failing.
        val resumed: Source<Any?> = ResumeSource(mapped, AdEventRelay(transformer, 20), false)
        val flatMapper = MultiAdAdapter(transformer, 18)
        val bufferSize = StreamConfig.bufferSize()
        // These repeat the argument checks of Observable.flatMap: unbounded concurrency and the
        // default Flowable buffer size must both be positive.
        Checks.verifyPositive(Int.MAX_VALUE, "maxConcurrency")
        Checks.verifyPositive(bufferSize, "bufferSize")
        val flattened: Source<Any?>
        // A source that can give its value synchronously is short-circuited. A null value becomes
        // an empty stream, and any other value is mapped once through scalarXMap instead of
        // building a full flat-map.
        if (resumed is ConstantSupplier<*>) {
            val value = resumed.call()
            flattened = if (value == null) EmptySource.INSTANCE else ScalarMapSource.scalarXMap(value, flatMapper)
        } else {
            // Otherwise the inner observables from MultiAdAdapter are merged with no concurrency
            // cap, and errors are not delayed.
            flattened = FlatMapSource(resumed, flatMapper, false, Int.MAX_VALUE, bufferSize)
        }
        val ioScheduler = SchedulerPool.io() ?: throw NullPointerException("scheduler is null")
        // Because of subscribeOn, the upstream subscription, including the request itself, starts
        // on an io thread.
        val subscribed = SubscribeOnSource(flattened, ioScheduler)
        val mainScheduler = MainScheduler.mainThread() ?: throw NullPointerException("scheduler == null")
        Checks.verifyPositive(bufferSize, "bufferSize")
        // With delayError false, an error can be delivered to the main thread ahead of items still
        // queued.
        val observed: Source<Any?> = ObserveOnSource(subscribed, mainScheduler, false, bufferSize)
        val onNext = AdResultConsumer(observer, 21)
        val onError = UserInfoStore(observer, 21)
        // Success goes to AdResultConsumer and failure to UserInfoStore, both wrapping the
        // caller's callback. The completion and subscribe hooks do nothing. The Disposable is not
        // kept, so the request cannot be cancelled from here.
        observed.subscribe(CallbackObserver(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer()))
    }

    /**
     * The key joins instanceId, networkId and entryId with underscores, and a null id becomes the
     * text null. For example, instance abc, network 3 and entry 7 give
     * key_could_smith_instance_id_abc_3_7. getCloudSmithBean rebuilds the same string to read it
     * back.
     */
    @JvmStatic
    fun saveCloudSmith(instanceId: String?, networkId: Int?, entryId: Int?, adBean: CloudSmithBean?) {
        MmkvCache.putObject(adBean, "key_could_smith_instance_id_" + instanceId + "_" + networkId + "_" + entryId)
    }

    /**
     * Uses the same scheme as saveCloudSmith under a separate v2 prefix, so the two bean types
     * never overwrite each other.
     */
    @JvmStatic
    fun saveCloudSmithV2(instanceId: String?, networkId: Int?, entryId: Int?, adBean: CloudSmithV2Bean?) {
        MmkvCache.putObject(adBean, "key_could_smith_v2_instance_id_" + instanceId + "_" + networkId + "_" + entryId)
    }

    /**
     * Store failures are swallowed, so a failed write is silent. getInstanceEcpm reads the same
     * key.
     */
    @JvmStatic
    fun saveInstanceEcpm(instanceId: Long, ecpm: Double) {
        try {
            MmkvCache.getStore().putDouble(
                ecpm,
                "key_instance_ecpm_pre_$instanceId"
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * The key is appended straight after the prefix with no separator, and a null key becomes the
     * text null. The high and medium variants below follow the same pattern with their own
     * prefixes.
     */
    @JvmStatic
    fun saveLastAdmobFloorEcpm(ecpm: Double, key: String?) {
        try {
            MmkvCache.getStore().putDouble(
                ecpm,
                "key_last_admob_floor_ecpm_pre$key"
            )
        } catch (ignored: Exception) {
        }
    }

    @JvmStatic
    fun saveLastAdmobHighEcpm(ecpm: Double, key: String?) {
        try {
            MmkvCache.getStore().putDouble(
                ecpm,
                "key_last_admob_high_ecpm_pre$key"
            )
        } catch (ignored: Exception) {
        }
    }

    @JvmStatic
    fun saveLastAdmobMediumEcpm(ecpm: Double, key: String?) {
        try {
            MmkvCache.getStore().putDouble(
                ecpm,
                "key_last_admob_medium_ecpm_pre$key"
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * Unlike tintImageView, color here is a color resource id that is resolved through the view's
     * resources before tinting. An unknown id raises NotFoundException, which is printed, and the
     * view keeps its drawable.
     */
    @JvmStatic
    fun tintImageViewCompat(imageView: AppCompatImageView?, color: Int) {
        try {
            if (imageView != null) {
                val drawable: Drawable? = imageView.drawable
                if (drawable != null) {
                    // mutate() keeps the tint from spreading to other views that share this
                    // drawable's constant state.
                    imageView.setImageDrawable(
                        tintDrawable(
                            drawable.mutate(),
                            imageView.context.resources.getColor(color)
                        )
                    )
                }
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * color is used as an already resolved color value. Any exception is printed, and the view
     * keeps its old drawable.
     */
    @JvmStatic
    fun tintImageView(imageview: ImageView?, color: Int) {
        try {
            if (imageview != null) {
                val drawable: Drawable? = imageview.drawable
                if (drawable != null) {
                    val wrapped: Drawable = tintDrawable(drawable.mutate(), color)
                    imageview.setImageDrawable(wrapped)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // On API 23 the drawable is wrapped through the legacy support class when it is available.
    @JvmStatic
    fun tintDrawable(drawable: Drawable, color: Int): Drawable {
        var wrapped: Drawable = drawable
        // Only API 23 tries the reflective path. If the class or method is missing or the call
        // fails, the original drawable is tinted directly.
        if (Build.VERSION.SDK_INT == 23) {
            try {
                val compatWrapped: Drawable? =
                    Class.forName("android.support.v4.graphics.drawable.DrawableCompatLollipop")
                        .getMethod("wrapForTinting", Drawable::class.java)
                        .invoke(null as Any?, drawable) as Drawable?
                if (compatWrapped != null) {
                    wrapped = compatWrapped
                }
            } catch (ignored: ClassNotFoundException) {
            } catch (ignored: NoSuchMethodException) {
            } catch (ignored: IllegalAccessException) {
            } catch (ignored: InvocationTargetException) {
            }
        } else {
            wrapped = DrawableCompat.wrap(drawable)
        }
        // The tint is set on the wrapper, so callers must display the returned drawable for it to
        // show.
        DrawableCompat.setTint(wrapped, color)
        return wrapped
    }

    /**
     * Writes with Log.e under the tag report, and only while debugLogEnabled is set.
     */
    @JvmStatic
    fun logError(message: String?, throwable: Throwable?) {
        if (debugLogEnabled) {
            Log.e("report", message, throwable)
        }
    }

    /**
     * Returns the first failing check in a fixed order: window attachment, then visibility, then
     * alpha. For example, a detached view that is also GONE reports notAttached. Parent visibility
     * and on-screen position are not checked.
     */
    @JvmStatic
    fun getViewVisibilityReason(view: View): String? {
        if (!view.isAttachedToWindow) {
            return "notAttached"
        }
        // A null result means the view passed every check.
        if (view.visibility == View.GONE) {
            return "viewGone"
        }
        if (view.visibility == View.INVISIBLE) {
            return "viewInvisible"
        }
        // Reached only for a visibility value outside the three standard constants.
        if (view.visibility != View.VISIBLE) {
            return "viewNotVisible"
        }
        return if (view.alpha == 0.0f) {
            "viewAlphaZero"
        } else null
    }

    /**
     * Throws IllegalArgumentException carrying the given message, not NullPointerException.
     */
    @JvmStatic
    fun checkNotNull(value: Any?, message: String?) {
        if (value == null) {
            throw IllegalArgumentException(message)
        }
    }

    /**
     * Rejects both null and zero-length strings, since TextUtils.isEmpty treats both as empty; a
     * string of spaces passes.
     */
    @JvmStatic
    fun checkNotEmpty(value: String?, message: String?) {
        if (TextUtils.isEmpty(value)) {
            throw IllegalArgumentException(message)
        }
    }

    @JvmStatic
    fun checkSessionNotFinished(adSession: OmSession) {
        if (adSession.finished) {
            throw IllegalStateException("AdSession is finished")
        }
    }

    /**
     * Checks started first and then finished, so a session that started and has since ended fails
     * with the finished message.
     */
    @JvmStatic
    fun checkSessionStarted(adSession: OmSession) {
        if (!adSession.started) {
            throw IllegalStateException("AdSession is not started")
        }
        checkSessionNotFinished(adSession)
    }

    // Bit length of a vendor range section that starts at the given offset.
    @JvmStatic
    fun getRangeSectionSize(reader: BitStream, offset: Int): Int {
        // The count is read at offset. sectionSize is an absolute bit position, and offset is
        // subtracted at the end to turn it into a length.
        val numEntries: Int = reader.readCount(offset)
        var sectionSize: Int = FieldSpec.NUM_ENTRIES.getLength(reader) + offset
        for (range in 0 until numEntries) {
            val rangeFlagLength: Int = FieldSpec.IS_A_RANGE.getLength(reader)
            // Each entry costs a range flag plus a start id, plus an end id only when the flag bit
            // is set; the flag is read at sectionSize, the entry's first bit. For example, if the
            // count took 12 bits, the flag 1 and each id 16, two entries with only the first a
            // range would give 12 + 33 + 17 = 62.
            sectionSize += FieldSpec.START_OR_ONLY_VENDOR_ID.getLength(reader) + rangeFlagLength +
                (if (reader.readBit(sectionSize)) FieldSpec.END_VENDOR_ID.getLength(reader) else 0)
        }
        return sectionSize - offset
    }

    /**
     * Submits func to CompletableTask's executor. Only when the result's error is a
     * RetrievalException is func then called directly on the calling thread. Any Throwable from
     * either path is printed and not rethrown.
     */
    @JvmStatic
    fun callSafely(func: Callable<*>) {
        try {
            if (CompletableTask.submit(func, CompletableTask.executor).getError() is RetrievalException) {
                func.call()
            }
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }
    }

    /**
     * A failure from the handler is wrapped and passed to AdConfigKeys.handleException with the
     * coroutine context, instead of being thrown to the caller.
     */
    @JvmStatic
    fun <E> callUndeliveredElement(onUndeliveredElement: (E) -> Unit, element: E, context: CoroutineContext) {
        val exception = callUndeliveredElementSafely(onUndeliveredElement, element, null)
        if (exception != null) {
            AdConfigKeys.handleException(context, exception)
        }
    }

    /**
     * Lets several failures collect in one exception. If the handler succeeds, atCaller is
     * returned unchanged. If it fails with no prior exception, a new HandlerException wraps the
     * cause.
     */
    @JvmStatic
    fun <E> callUndeliveredElementSafely(
        onUndeliveredElement: (E) -> Unit,
        element: E,
        atCaller: HandlerException?,
    ): HandlerException? {
        return try {
            onUndeliveredElement(element)
            atCaller
        } catch (cause: Throwable) {
            // If atCaller already wraps this exact cause, a new HandlerException is returned
            // instead of adding the cause as suppressed onto its own wrapper. Otherwise the cause
            // is suppressed onto atCaller.
            if (atCaller == null || atCaller.cause === cause) {
                HandlerException(
                    "Exception in undelivered element handler for $element",
                    cause,
                    7
                )
            } else {
                ThrowableUtils.addSuppressed(atCaller, cause)
                atCaller
            }
        }
    }

    /**
     * Returns null for a null handler; otherwise every call on the returned object goes to
     * handler. clazz must be an interface, since Proxy only implements interfaces. The proxy is
     * defined in this object's class loader.
     */
    @JvmStatic
    fun <T> createProxy(clazz: Class<T>, handler: InvocationHandler?): Any? {
        if (handler == null) {
            return null
        }
        return clazz.cast(
            Proxy.newProxyInstance(
                AdUtils::class.java.classLoader, arrayOf(clazz),
                handler
            )
        )
    }

    /**
     * Copies until read returns -1 and returns the total number of bytes. Neither stream is
     * closed, so the caller owns both. bufferSize must be greater than zero.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun FileInputStream.copyStream(output: OutputStream, bufferSize: Int): Long {
        val buffer = ByteArray(bufferSize)
        var count = 0L
        var n: Int
        while (!(this.read(buffer).also { n = it }).equals(-1)) {
            output.write(buffer, 0, n)
            count += n.toLong()
        }
        return count
    }

    /**
     * Builds a type-1 spec for VersionEntry whose factory is given the entry built here from the
     * two strings. No requirement is added, unlike createContextComponent, which requires a
     * Context.
     */
    @JvmStatic
    fun createDataComponent(option: String?, option2: String?): ComponentSpec {
        val version = VersionEntry(option, option2)
        val builder = ComponentSpec.builder(VersionEntry::class.java)
        builder.type = 1
        builder.factory = androidx.core.view.inputmethod.OwnerCallback(version, 0)
        return builder.build()
    }

    /**
     * Returns null when the drawable has no intrinsic size; a plain ColorDrawable, for example,
     * reports -1. Opaque drawables get RGB_565 at 2 bytes per pixel with no alpha, and all others
     * get ARGB_8888. For example, an opaque 100x50 drawable takes 10,000 bytes instead of 20,000.
     */
    @JvmStatic
    fun drawableToBitmap(drawable: Drawable): Bitmap? {
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        if (width <= 0 || height <= 0) {
            return null
        }
        val bitmap =
            if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            ) else Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap!!)
        // This sets the drawable's own bounds, which stay changed after the call.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    @JvmStatic
    fun checkImpressionAllowed(adSession: OmSession) {
        if (!adSession.context.isNativeImpressionOwner()) {
            throw IllegalStateException("Impression event is not expected from the Native AdSession")
        }
    }

    /**
     * Builds a type-1 spec for VersionEntry that declares a required Context; the factory receives
     * environment and adConfig.
     */
    @JvmStatic
    fun createContextComponent(environment: String?, adConfig: VersionExtractor?): ComponentSpec {
        val builder = ComponentSpec.builder(VersionEntry::class.java)
        builder.type = 1
        builder.add(Requirement.required(Context::class.java))
        builder.factory = ContextVersionFactory(environment, adConfig, 0)
        return builder.build()
    }

    /**
     * The ids become text the same way saveCloudSmith concatenates them, so a null id matches as
     * null on both sides.
     */
    @JvmStatic
    fun getCloudSmithBean(instanceId: String?, networkId: Int?, entryId: Int?): CloudSmithBean? {
        val network = networkId.toString()
        val entry = entryId.toString()
        return MmkvCache.getObject(
            CloudSmithBean::class.java,
            "key_could_smith_instance_id_" + instanceId + "_" + network + "_" + entry
        ) as CloudSmithBean?
    }

    /**
     * Uses the same lookup as getCloudSmithBean with the v2 prefix from saveCloudSmithV2.
     */
    @JvmStatic
    fun getCloudSmithV2Bean(instanceId: String?, networkId: Int?, entryId: Int?): CloudSmithV2Bean? {
        val network = networkId.toString()
        val entry = entryId.toString()
        return MmkvCache.getObject(
            CloudSmithV2Bean::class.java,
            "key_could_smith_v2_instance_id_" + instanceId + "_" + network + "_" + entry
        ) as CloudSmithV2Bean?
    }

    /**
     * Returns 0.0 if the store throws. Otherwise it returns whatever the store gives for the key,
     * including a key that was never written.
     */
    @JvmStatic
    fun getInstanceEcpm(instanceId: Long): Double {
        var ecpm = 0.0
        try {
            ecpm = MmkvCache.getStore().getDouble("key_instance_ecpm_pre_$instanceId")
        } catch (ignored: Exception) {
        }
        return ecpm
    }

    /**
     * Reads Resources.getSystem(), so the result is the device setting, not a per-app override. On
     * API 24 and up the first entry of the locale list is used; below that, the single locale
     * field.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getCurrentLocale(): Locale {
        val configuration: Configuration = Resources.getSystem().configuration
        var currentLocale: Locale
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            currentLocale = android.support.v4.media.LocaleLists.first(configuration.locales)
        } else {
            currentLocale = configuration.locale
        }
        // Reassigns only from a non-empty list; an empty list leaves the earlier value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val systemLocales = configuration.locales
            if (systemLocales.size() > 0) {
                currentLocale = android.support.v4.media.LocaleLists.first(systemLocales)
            }
        }
        return currentLocale
    }

    /**
     * Reads the first line of /proc/meminfo, strips every non-digit, and multiplies the number,
     * taken as kB, by 1024 to get bytes. For example, MemTotal: 3882344 kB gives 3,975,520,256.
     * The multiplication is done in Long, so it does not overflow Int. Returns 0 on IOException;
     * parse errors propagate.
     */
    @JvmStatic
    fun getTotalMemory(): Long {
        var totalMemory = 0
        try {
            val reader = BufferedReader(FileReader("/proc/meminfo"), 2048)
            val load = reader.readLine()
            val memTotal = load.substring(load.indexOf("MemTotal:"))
            reader.close()
            totalMemory = memTotal.replace(Regex("\\D+"), "").toInt()
        } catch (e: IOException) {
            e.printStackTrace()
            return 0L
        }
        return totalMemory * 1024L
    }

    /**
     * Each of these checks returns true on the named release and on every later one.
     */
    @JvmStatic
    fun isAndroidQOrLater(): kotlin.Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    @JvmStatic
    fun isAndroidROrLater(): kotlin.Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    @JvmStatic
    fun isAndroidTiramisuOrLater(): kotlin.Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }

    @JvmStatic
    fun isAndroidOOrLater(): kotlin.Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }
}
