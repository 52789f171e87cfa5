/*
 * Routes many unrelated callbacks through one class: the number in kind picks a role, and stateMap
 * holds that role's object. That object may be a per-unit map of fill-rate records, a map of
 * app-event sessions, a byte buffer, Resources, a breadcrumb writer, a view processor or an ad
 * video that calls are forwarded to. Each constructor sets kind and stateMap together, and each
 * method casts stateMap to the type its role needs, so calling a method meant for another role
 * fails at that cast. The shared instance from getInstance is built with kind 0 and so holds a
 * HashMap, which the fill-rate and session methods expect. onEvent does nothing until report has
 * stored a writer in stateMap.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ads.bridge

import action.BlockAction
import analytics.AnalyticsEventReceiver
import android.app.Activity
import android.app.UiModeManager
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewParent
import androidx.appcompat.app.AppCompatActivity
import builder.ConfigValueBuilder
import io.reactivex.internal.functions.Functions
import com.anythink.core.api.DeviceInfoCallback
import com.bumptech.glide.load.ImageHeaderParser
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.PersistedEvents
import com.facebook.appevents.SessionEventsState
import com.facebook.appevents.AppEventsLogger
import com.facebook.internal.AttributionIdentifiers
import com.google.ads.mediation.pangle.renderer.PangleInterstitialAd
import com.google.android.gms.ads.mediation.MediationAdCallback
import com.jalvator.ads.ad.model.AdPaid
import com.jalvator.ads.admob.AdmobFillRateInstance
import com.jalvator.ads.optActualAd.ad.ActualAdVideo
import com.jalvator.ads.optActualAd.impl.RelayedAdEventListener
import config.ConfigBuilder
import crashreport.ListUtil as BreadcrumbWriter
import crash.LogWriteTask
import app.crashlog.CrashLogger
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashShield
import decode.DecodeOptions
import com.bumptech.glide.load.ImageHeaderParser as ImageTypeParser
import device.DeviceModes
import enums.EnumOrdinals
import net.RequestError as WrappedError
import app.event.AdUtils as FillRateStore
import functional.Mapper
import image.ByteReader
import image.DrawableResource
import image.EndOfDataException
import inject.ValueFactory
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.IdentityHashMap
import network.NetworkLog
import network.Request
import network.RequestFinishedListener
import network.RequestRegistry
import org.json.JSONException
import org.json.JSONObject
import permission.PermissionCallback
import permission.PermissionInterceptor
import permission.PermissionRequester
import com.google.android.datatransport.Priority
import inject.ValueProvider
import io.reactivex.ObservableSource
import io.reactivex.internal.operators.observable.ObservableError as ErrorSource
import omstate.SessionRegistry
import resource.ImageResource
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag
import scheduling.SchedulerConfig
import adsession.AdSessionImpl as ViewSession
import ads.pangle.PangleAppOpenAd2 as SplashAd
import app.storage2.MmkvCache
import com.google.android.datatransport.runtime.time.Clock
import transcode.ResourceTranscoder
import util.OutputState
import viewstate.OutputStatusMap
import viewstate.ViewStates as StateJson
import viewtree.ViewCallback
import viewtree.ViewNodeProcessor
import walker.TreeWalker

/**
 * Multi-purpose callback and helper holder: [kind] selects the role the instance plays
 * and [stateMap] holds the state belonging to that role.
 */
class AdEventRelay : ByteReader, ResourceTranscoder, RequestFinishedListener,
    PAGInterstitialAdInteractionListener, ValueFactory, AnalyticsEventReceiver, CrashLogger,
    PermissionInterceptor, ViewNodeProcessor, PAGAppOpenAdInteractionListener, DeviceInfoCallback,
    RelayedAdEventListener, Mapper, io.reactivex.functions.Function<Any, ObservableSource<Any?>> {

    /**
     * Role selector; read by the Pangle callbacks, where 9 picks the interstitial branch and any
     * other value picks the splash branch.
     */
    @JvmField
    val kind: Int

    /**
     * Role object, cast on every use. It is var only because report replaces it with the
     * breadcrumb writer after construction.
     */
    @JvmField
    var stateMap: Any? = null

    /**
     * Role 11 keeps the activity itself as the state.
     */
    constructor(activity: AppCompatActivity) {
        kind = 11
        stateMap = activity
    }

    /**
     * Role 21 keeps the block action as the state.
     */
    constructor(block: BlockAction) {
        kind = 21
        stateMap = block
    }

    /**
     * General form: the caller pairs any value with any kind, so the caller must keep the two
     * consistent.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        stateMap = value
    }

    /**
     * Picks a fresh container from kind: 2 and 6 get an ArrayList, 13 and 14 leave stateMap null,
     * and every other kind gets a HashMap. For example, kind 0 (used by getInstance) gets a
     * HashMap, and kind 13 returns early so stateMap keeps its initial null.
     */
    constructor(kind: Int) {
        this.kind = kind
        if (kind != 2) {
            if (kind != 6) {
                if (kind != 8) {
                    if (kind != 13) {
                        if (kind != 14) {
                            stateMap = HashMap<Any?, Any?>()
                            return
                        }
                        stateMap = null
                        return
                    }
                    return
                }
                stateMap = HashMap<Any?, Any?>()
                return
            }
            stateMap = ArrayList<Any?>()
            return
        }
        stateMap = ArrayList<Any?>()
    }

    /**
     * Role 5 keeps Resources so transcode can build drawables from them.
     */
    constructor(resources: Resources) {
        kind = 5
        stateMap = resources
    }

    /**
     * Role 4 reads from the buffer. The order set here only matters to any multi-byte get on the
     * same buffer; readUInt16 builds its value from single bytes in big-endian order itself.
     */
    constructor(buffer: ByteBuffer) {
        kind = 4
        stateMap = buffer
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    companion object {

        /**
         * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
         * built object.
         */
        @Volatile
        @JvmField
        var instance: AdEventRelay? = null

        /**
         * Double-checked locking: the outer check skips the lock once set, and the inner check
         * stops two threads that both passed the first check from each creating an instance.
         */
        @JvmStatic
        fun getInstance(): AdEventRelay {
            if (instance == null) {
                synchronized(AdEventRelay::class.java) {
                    if (instance == null) {
                        instance = AdEventRelay(0)
                    }
                }
            }
            return instance!!
        }

        /**
         * Build a JSON string for the event name and parameters
         * example:
         * {"name":"add_to_cart","parameters":{"currency":"USD","value":32.0}}
         * @param name 事件名
         * @param parameters 事件参数
         * @return JSON字符串
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun buildEventJson(parameters: Bundle, name: String): String {
            // Bundle values are put as they are, so nested bundles or arrays are handled by
            // JSONObject's own conversion, and key order follows the bundle's key set.
            val jsonObject = JSONObject()
            //先构建parameters部分
            val paramsObject = JSONObject()
            for (key in parameters.keySet()) {
                paramsObject.put(key, parameters[key])
            }
            jsonObject.put("name", name)
            jsonObject.put("parameters", paramsObject)
            return jsonObject.toString()
        }
    }

    /**
     * Synchronized on this instance, like the session methods. The three fill-rate record methods
     * and the two price getters are not synchronized.
     */
    @Synchronized
    fun applySeedChange(
        dynamicSeed: Int,
        baseSeedUnitId: String,
        dynamicSeedUnitId: String
    ) {

        // A failed read counts as seed 0, so a stored seed that cannot be read is treated as
        // changed unless dynamicSeed is 0.
        val existingSeed = try {
            MmkvCache.getStore().getInt(
                0,
                "key_dynamic_change_seed_" + dynamicSeedUnitId
            )
        } catch (e: Exception) {
            0
        }

        // No-op when the seed is unchanged. For example, if the stored seed is 5 and dynamicSeed
        // is 5, nothing is written or cleared. A call with 7 writes 7 under both unit keys, so the
        // next call with 7 returns here.
        if (existingSeed == dynamicSeed) {
            return
        }

        // Both units get the new seed. Each write fails quietly, so a failed write to the dynamic
        // key means the next call with the same seed runs again.
        try {
            MmkvCache.getStore().putInt(
                dynamicSeed,
                "key_dynamic_change_seed_" + baseSeedUnitId
            )
        } catch (ignored: Exception) {
        }

        try {
            MmkvCache.getStore().putInt(
                dynamicSeed,
                "key_dynamic_change_seed_" + dynamicSeedUnitId
            )
        } catch (ignored: Exception) {
        }

        // The dynamic unit's in-memory record has its price cleared first. It may then be replaced
        // by the base unit's persisted record below, and that replacement is not cleared.
        val fillRates = stateMap as MutableMap<Any?, Any?>
        if (fillRates.containsKey(dynamicSeedUnitId)) {
            val instance = fillRates[dynamicSeedUnitId] as AdmobFillRateInstance?
            instance?.clearPrice()
        }

        // Copies the base unit's saved record into the dynamic unit's slot when one exists. The
        // same object then serves both keys only if the base key maps to it too.
        val cachedInstance = MmkvCache.getObject(
            AdmobFillRateInstance::class.java,
            "key_admob_fill_rate_pre_" + baseSeedUnitId
        ) as AdmobFillRateInstance?
        if (cachedInstance != null) {
            fillRates[dynamicSeedUnitId] = cachedInstance
        }

        // Clears the base unit's in-memory price last, so both units start from cleared prices
        // when their records are present.
        if (fillRates.containsKey(baseSeedUnitId)) {
            val instance = fillRates[baseSeedUnitId] as AdmobFillRateInstance?
            instance?.clearPrice()
        }
    }

    @Synchronized
    fun getSession(accessTokenAppIdPair: AccessTokenAppIdPair): SessionEventsState? {
        // Plain lookup under the lock; it never creates a session, unlike getOrCreateSession.
        val holder = stateMap as HashMap<*, *>
        return holder[accessTokenAppIdPair] as SessionEventsState?
    }

    /**
     * This is the sum of accumulatedEventCount across all sessions and is read under the same lock that adds
     * sessions.
     */
    val eventCount: Int
        @Synchronized get() {
            var count = 0
            val holder = stateMap as HashMap<*, *>
            for (session in holder.values) {
                count += (session as SessionEventsState).accumulatedEventCount
            }
            return count
        }

    /**
     * Creates and stores an empty record on the first query for a unit. A key stored with a null
     * value yields 0.01, the same fallback as getMidPrice.
     */
    fun getHighPrice(unitId: String): Double {
        val fillRates = stateMap as MutableMap<Any?, Any?>
        val instance = if (fillRates.containsKey(unitId)) {
            fillRates[unitId] as AdmobFillRateInstance?
        } else {
            AdmobFillRateInstance(unitId).also {
                fillRates[unitId] = it
            }
        }
        if (instance != null) {
            return instance.highPriceSeg
        }
        return 0.01
    }

    /**
     * Same lazy creation as getHighPrice. defaultVal is passed through to the record, and 0.01 is
     * returned only when the stored value is null.
     */
    fun getMidPrice(defaultVal: Double, unitId: String): Double {
        val fillRates = stateMap as MutableMap<Any?, Any?>
        val instance = if (fillRates.containsKey(unitId)) {
            fillRates[unitId] as AdmobFillRateInstance?
        } else {
            AdmobFillRateInstance(unitId).also {
                fillRates[unitId] = it
            }
        }
        if (instance != null) {
            return instance.getMidPriceSeg(defaultVal)
        }
        return 0.01
    }

    /**
     * Returns the stored session, or builds one from the app's attribution identifiers and
     * anonymous device GUID. When no identifiers are available it returns null and stores nothing,
     * so a later call tries again.
     */
    @Synchronized
    fun getOrCreateSession(identifier: AccessTokenAppIdPair): SessionEventsState? {
        val holder = stateMap as HashMap<Any?, Any?>
        var session = holder[identifier] as SessionEventsState?
        if (session == null) {
            val ctx = com.facebook.FacebookSdk.getApplicationContext()
            val defaults = AttributionIdentifiers.Companion
            val attribution = defaults.getAttributionIdentifiers(ctx)
            if (attribution != null) {
                session = SessionEventsState(
                    attribution,
                    AppEventsLogger.getAnonymousAppDeviceGUID(ctx)
                )
            }
        }
        if (session == null) return null
        // Re-puts an existing session as well; this is harmless because the key already maps to
        // it.
        holder[identifier] = session
        return session
    }

    /**
     * The stream must support mark/reset. The finally block rewinds it even when type detection
     * throws, so later decoders read from the marked point.
     */
    @Throws(IOException::class)
    fun decodeImageType(recycledPool: ImageTypeParser): ImageHeaderParser.ImageType? {
        try {
            return recycledPool.getType(stateMap as InputStream)
        } finally {
            (stateMap as InputStream).reset()
        }
    }

    /**
     * Returns the map's live key view, not a copy, so it changes when sessions are added later.
     */
    @Synchronized
    fun getStateKeys(): Set<*> {
        val holder = stateMap as HashMap<*, *>
        return holder.keys
    }

    /**
     * Creates the unit's record if absent, updates it with the paid value and persists it through
     * FillRateStore. A null stored value skips both steps.
     */
    fun recordPaid(value: Double, unitId: String) {
        val fillRates = stateMap as MutableMap<Any?, Any?>
        val instance = if (fillRates.containsKey(unitId)) {
            fillRates[unitId] as AdmobFillRateInstance?
        } else {
            AdmobFillRateInstance(unitId).also {
                fillRates[unitId] = it
            }
        }
        if (instance != null) {
            instance.onPaidSuccess(value)
            FillRateStore.saveAdmobFillRate(unitId, instance)
        }
    }

    /**
     * Same create-update-persist path as recordPaid, feeding onRequestFailed with the given value.
     */
    fun recordRequestFailed(adCallback: Double, unitId: String) {
        val fillRates = stateMap as MutableMap<Any?, Any?>
        val instance = if (fillRates.containsKey(unitId)) {
            fillRates[unitId] as AdmobFillRateInstance?
        } else {
            AdmobFillRateInstance(unitId).also {
                fillRates[unitId] = it
            }
        }
        if (instance != null) {
            instance.onRequestFailed(adCallback)
            FillRateStore.saveAdmobFillRate(unitId, instance)
        }
    }

    /**
     * Same create-update-persist path as recordPaid, feeding onRequestSuccess.
     */
    fun recordRequestSuccess(value: Double, unitId: String) {
        val fillRates = stateMap as MutableMap<Any?, Any?>
        val instance = if (fillRates.containsKey(unitId)) {
            fillRates[unitId] as AdmobFillRateInstance?
        } else {
            AdmobFillRateInstance(unitId).also {
                fillRates[unitId] = it
            }
        }
        if (instance != null) {
            instance.onRequestSuccess(value)
            FillRateStore.saveAdmobFillRate(unitId, instance)
        }
    }

    /**
     * Reports only whether there is no output device. Geometry is zero in the created state.
     */
    override fun getState(view: View?): JSONObject {
        var noOutput = false
        val state = StateJson.create(0, 0, 0, 0)
        val uiModeManager: UiModeManager? = DeviceModes.uiModeManager
        val defaultStatus = 2
        // 1 = television, 2 = normal, 3 = any other mode
        var deviceType = 3
        // Android mode types: 1 is normal, mapped to 2, and 4 is television, mapped to 1. A
        // missing manager or any other mode leaves 3.
        if (uiModeManager != null) {
            val currentModeType = uiModeManager.currentModeType
            if (currentModeType != 1) {
                if (currentModeType == 4) {
                    deviceType = 1
                }
            } else {
                deviceType = 2
            }
        }
        // Only a television device consults OutputState.tvOutputStatus; every other case uses
        // status 2. The status is then mapped through OutputStatusMap, and a mapped value of 1
        // marks no output device.
        val status = if (deviceType == 1) OutputState.tvOutputStatus else defaultStatus
        when (OutputStatusMap.values[EnumOrdinals.ordinal(status)]) {
            1 -> noOutput = true
            else -> {
            }
        }
        try {
            state.put("noOutputDevice", noOutput)
        } catch (e: JSONException) {
            OutputState.logError("Error with setting output device status", e)
        }
        return state
    }

    /**
     * Turns an upstream Throwable into a source that signals that error to each subscriber, after
     * WrappedError.wrap converts it. A null result from wrap throws immediately.
     */
    override fun apply(value: Any): ObservableSource<Any?> {
        val error = WrappedError.wrap(value as Throwable)
        if (error == null) {
            throw NullPointerException("exception is null")
        }
        val source = Functions.justCallable(error)
        return ErrorSource<Any?>(source)
    }

    /**
     * A null resource passes through as null, and any other resource is wrapped with the held
     * Resources. The options are not used.
     */
    override fun transcode(resource: ImageResource?, options: DecodeOptions?): ImageResource? {
        val resources = stateMap as Resources
        return if (resource == null) null else DrawableResource(resources, resource)
    }

    /**
     * Builds the scheduler config: one entry per Priority, plus the clock from the held provider.
     * The three entries share an 86400000 ms (24 h) maximum delay, with deltas of 30000 ms for
     * DEFAULT, 1000 ms for HIGHEST and 86400000 ms for VERY_LOW.
     */
    override fun get(): Any {
        val clock = (stateMap as ValueProvider).get() as Clock?
        val builder = ConfigBuilder(15)
        val configs = builder.values as MutableMap<Any?, Any?>

        val defaultPriority = Priority.DEFAULT
        val defaultBuilder = ConfigValueBuilder(10)
        val defaultFlags: Set<Any?>? = Collections.emptySet()
        if (defaultFlags == null) {
            throw NullPointerException("Null flags")
        }
        defaultBuilder.flags = defaultFlags
        defaultBuilder.delta = 30000L
        defaultBuilder.maxAllowedDelay = 86400000L
        val defaultConfig = defaultBuilder.build()
        configs[defaultPriority] = defaultConfig

        val highestPriority = Priority.HIGHEST
        val highestBuilder = ConfigValueBuilder(10)
        val highestFlags: Set<Any?>? = Collections.emptySet()
        if (highestFlags == null) {
            throw NullPointerException("Null flags")
        }
        highestBuilder.flags = highestFlags
        highestBuilder.delta = 1000L
        highestBuilder.maxAllowedDelay = 86400000L
        val highestConfig = highestBuilder.build()
        (builder.values as MutableMap<Any?, Any?>)[highestPriority] = highestConfig

        val lowPriority = Priority.VERY_LOW
        val lowBuilder = ConfigValueBuilder(10)
        val emptyFlags: Set<Any?>? = Collections.emptySet()
        if (emptyFlags == null) {
            throw NullPointerException("Null flags")
        }
        lowBuilder.flags = emptyFlags
        lowBuilder.delta = 86400000L
        lowBuilder.maxAllowedDelay = 86400000L
        // VERY_LOW's flags are overwritten with a one-element set of DEVICE_IDLE, so the empty set
        // assigned just above never reaches the built config.
        val idleFlags = arrayOf(Flag.DEVICE_IDLE)
        val lowFlags: Set<Any?>? = Collections.unmodifiableSet(HashSet<Any?>(Arrays.asList(*idleFlags)))
        if (lowFlags == null) {
            throw NullPointerException("Null flags")
        }
        lowBuilder.flags = lowFlags
        val lowConfig = lowBuilder.build()
        (builder.values as MutableMap<Any?, Any?>)[lowPriority] = lowConfig

        // The clock is assigned before the null check, but a null clock still throws before any
        // config is returned.
        builder.clock = clock
        if (clock == null) {
            throw NullPointerException("missing required property: clock")
        }
        // Three priorities are configured here, so this throws whenever Priority has more values
        // than those three.
        if ((builder.values as MutableMap<Any?, Any?>).keys.size < Priority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        val builtConfigs = builder.values as MutableMap<Any?, Any?>
        // The builder gets a fresh map, so the map handed to SchedulerConfig is no longer
        // reachable through the builder.
        builder.values = HashMap<Any?, Any?>()
        val builtClock = builder.clock as Clock
        return SchedulerConfig(builtClock, builtConfigs)
    }

    /**
     * Removes the finished request's cache key from its group's pending map while holding that
     * group table's lock. A group with no map is skipped.
     */
    override fun onRequestFinished(request: Request) {
        val group = request.groupIndex()
        synchronized((stateMap as RequestRegistry).pendingByGroup) {
            val pending = (stateMap as RequestRegistry).pendingByGroup.get(group) as MutableMap<Any?, Any?>?
            pending?.remove(request.cacheKey)
        }
        val debug = NetworkLog.enabled
    }

    /**
     * Forwards to the held video: r() first, then destroy().
     */
    override fun j() {
        (stateMap as ActualAdVideo).r()
        (stateMap as ActualAdVideo).destroy()
    }

    /**
     * Collects the distinct root views of visible ad views across all registered sessions, ordered
     * by ascending z. Each root is then walked with the held processor; with no registry nothing
     * is walked.
     */
    override fun iterateChildren(
        view: View?,
        state: JSONObject?,
        callback: ViewCallback?,
        topLevel: Boolean,
        reportHidden: Boolean
    ) {
        val roots = ArrayList<View>()
        val registry = SessionRegistry.instance
        if (registry != null) {
            val sessions = registry.sessions()
            val capacity = sessions.size * 2 + 3
            // Identity keys, so two root views that compare equal are still kept apart. The
            // capacity grows with the session count.
            val seen = IdentityHashMap<View, View>(capacity)
            for (session in sessions as Collection<ViewSession>) {
                val sessionView = session.adViewRef.get()
                if (sessionView != null) {
                    // A view counts as visible when it is attached, shown and no ancestor is fully transparent
                    var visible = false
                    if (sessionView.isAttachedToWindow && sessionView.isShown) {
                        var current: View? = sessionView
                        // Walks from the view up through View parents. Reaching a null parent
                        // means no view on the path had alpha 0; the first fully transparent one
                        // stops the walk with visible false.
                        while (true) {
                            if (current == null) {
                                visible = true
                                break
                            }
                            if (current.alpha == 0.0f) {
                                break
                            }
                            val parent: ViewParent? = current.parent
                            current = if (parent is View) parent else null
                        }
                    }
                    if (visible) {
                        val rootView = sessionView.rootView
                        if (rootView != null && !seen.containsKey(rootView)) {
                            seen[rootView] = rootView
                            val rootZ = rootView.z
                            // Keep the roots ordered by ascending z
                            var index = roots.size
                            // Insertion step. For example, with roots at z 0 and 2, a root at z 1
                            // moves left past 2 and stops before 0, giving 0, 1, 2. A root with
                            // equal z stays after existing ones.
                            while (index > 0) {
                                val previous = index - 1
                                if (!(roots[previous].z > rootZ)) {
                                    break
                                }
                                index = previous
                            }
                            roots.add(index, rootView)
                        }
                    }
                }
            }
        }
        for (rootView in roots) {
            val processor = stateMap as ViewNodeProcessor
            (callback as TreeWalker).walkView(rootView, processor, state, reportHidden)
        }
    }

    /**
     * Kind 9 reports the click to the interstitial's mediation callback if one is set. Any other
     * kind logs the ad's adId and calls the splash ad.
     */
    override fun onAdClicked() {
        when (kind) {
            9 -> {
                val callback: MediationAdCallback? = (stateMap as PangleInterstitialAd).z
                callback?.reportAdClicked()
                return
            }
            else -> {
                com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(
                    StringBuilder("[Pangle] [\u5f00\u5c4f] \u70b9\u51fb\uff0cadId\uff1a"),
                    (stateMap as SplashAd).adId, "third"
                )
                (stateMap as SplashAd).reportImpression()
                return
            }
        }
    }

    /**
     * Kind 9 closes through the mediation callback. Other kinds log and notify the splash ad.
     */
    override fun onAdDismissed() {
        when (kind) {
            9 -> {
                val callback: MediationAdCallback? = (stateMap as PangleInterstitialAd).z
                callback?.onAdClosed()
                return
            }
            else -> {
                com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(
                    StringBuilder("[Pangle] [\u5f00\u5c4f] \u5173\u95ed\uff0cadId\uff1a"),
                    (stateMap as SplashAd).adId, "third"
                )
                (stateMap as SplashAd).reportClick()
                return
            }
        }
    }

    /**
     * Kind 9 reports opened and then impression, only when a callback is set. Other kinds log and
     * make two calls on the splash ad, in order.
     */
    override fun onAdShowed() {
        when (kind) {
            9 -> {
                val callback: MediationAdCallback? = (stateMap as PangleInterstitialAd).z
                if (callback != null) {
                    callback.onAdOpened()
                    (stateMap as PangleInterstitialAd).z.reportAdImpression()
                }
                return
            }
            else -> {
                com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(
                    StringBuilder("[Pangle] [\u5f00\u5c4f] show\u6210\u529f\uff0cadId\uff1a"),
                    (stateMap as SplashAd).adId, "third"
                )
                (stateMap as SplashAd).reportComplete()
                (stateMap as SplashAd).reportAdEvent()
                return
            }
        }
    }

    /**
     * Each event becomes one line: the prefix, then the name and parameters as JSON, stamped with
     * milliseconds since the writer's start time. The line is queued on the controller's worker
     * rather than written on this thread. Events that fail JSON conversion are dropped.
     */
    override fun onEvent(name: String, params: Bundle) {
        val writer = stateMap as BreadcrumbWriter?
        if (writer != null) {
            try {
                val message = "\$A\$:" + buildEventJson(params, name)
                val core = writer.core
                val elapsed = System.currentTimeMillis() - core.startTime
                val controller = core.controller
                val task = LogWriteTask(controller, elapsed, message)
                controller.worker.submit(task)
            } catch (ignored: JSONException) {
            }
        }
    }

    /**
     * Copies into the array from offset 0. A full buffer or a zero length returns -1. For example,
     * with 10 bytes remaining and a length of 4, it copies 4 and returns 4.
     */
    override fun read(bytes: ByteArray, length: Int): Int {
        val count = Math.min(length, (stateMap as ByteBuffer).remaining())
        if (count == 0) {
            return -1
        }
        (stateMap as ByteBuffer).get(bytes, 0, count)
        return count
    }

    /**
     * Skips at most what remains. For example, 3 remaining and a count of 8 moves the position by
     * 3 and returns 3. The cast to Buffer calls the position method that Buffer declares.
     */
    override fun skip(count: Long): Long {
        val skipped = Math.min((stateMap as ByteBuffer).remaining().toLong(), count).toInt()
        val buffer = stateMap as ByteBuffer
        (buffer as Buffer).position(buffer.position() + skipped)
        return skipped.toLong()
    }

    @Throws(EndOfDataException::class)
    override fun readUInt8(): Short {
        // Throws instead of returning a sentinel, so callers parsing headers stop at end of data.
        if ((stateMap as ByteBuffer).remaining() < 1) {
            throw EndOfDataException()
        }
        // Masks off sign extension: the byte -1 (0xFF) becomes 255.
        return ((stateMap as ByteBuffer).get().toInt() and 0xff).toShort()
    }

    /**
     * Stores the writer in stateMap; from then on onEvent queues lines to it.
     */
    override fun report(complete: BreadcrumbWriter) {
        stateMap = complete
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
    }

    /**
     * Adds every persisted event to its session under this lock, creating sessions as needed.
     * Events whose session cannot be created are dropped.
     */
    @Synchronized
    fun recordEvents(eventsToPersist: PersistedEvents) {
        // Crash-shield guard: a call on an object marked as crashing, or one that throws, yields
        // null instead of the entry set.
        val keysToPersist: Set<Map.Entry<*, *>>? = if (!CrashShield.isObjectCrashing(eventsToPersist)) {
            try {
                eventsToPersist.entrySet()
            } catch (t: Throwable) {
                CrashShield.handleThrowable(t, eventsToPersist)
                null
            }
        } else {
            null
        }
        for (entry in keysToPersist!!) {
            val session: SessionEventsState? = getOrCreateSession(entry.key as AccessTokenAppIdPair)
            if (session != null) {
                for (e in entry.value as List<AppEvent>) {
                    session.addEvent(e)
                }
            }
        }
    }

    /**
     * a() is forwarded to the held video's i().
     */
    override fun a() {
        (stateMap as ActualAdVideo).i()
    }

    /**
     * The code, extra value and message are forwarded unchanged.
     */
    override fun A(code: Int, extra: Int, message: String?) {
        (stateMap as ActualAdVideo).g(code, extra, message)
    }

    override fun D() {
        (stateMap as ActualAdVideo).k()
    }

    override fun G() {
        (stateMap as ActualAdVideo).s()
    }

    override fun b(value: Double) {
        (stateMap as ActualAdVideo).m(value)
    }

    override fun c(value: Double) {
        (stateMap as ActualAdVideo).o(value)
    }

    override fun d() {
        (stateMap as ActualAdVideo).n()
    }

    override fun deviceInfo(deviceId: String?) {

    }

    /**
     * Big-endian: the first byte read is the high byte. For example, bytes 0x01 then 0x02 give
     * 0x0102 = 258. Kotlin evaluates the left operand first, which keeps this order. Either read
     * can throw at end of data.
     */
    @Throws(EndOfDataException::class)
    override fun readUInt16(): Int {
        return (readUInt8().toInt() shl 8) or readUInt8().toInt()
    }

    /**
     * The denied list and the never flag are passed on, while the full permission list and the
     * activity are not used.
     */
    override fun onDenied(
        activity: Activity,
        allPermissions: ArrayList<*>,
        deniedPermissions: ArrayList<*>,
        never: Boolean,
        callback: PermissionCallback?
    ) {
        com.mbridge.msdk.video.signal.communication.CommonUtils.reportDenied(deniedPermissions, never, callback)
    }

    override fun i(code: Int, extra: Int) {
        (stateMap as ActualAdVideo).w(code, extra)
    }

    override fun l(value: Int) {
        (stateMap as ActualAdVideo).v(value)
    }

    /**
     * The list is copied before the request, and this instance is passed as the interceptor.
     */
    override fun requestPermissions(activity: Activity, permissions: ArrayList<*>, callback: PermissionCallback?) {
        PermissionRequester.request(activity, ArrayList<Any?>(permissions), this, callback)
    }

    override fun n(paid: AdPaid?) {
        (stateMap as ActualAdVideo).j(paid)
    }

    override fun o(value: Int) {
        (stateMap as ActualAdVideo).q(value)
    }

    /**
     * Only the all-granted flag reaches the caller. Partial grants report false with no detail.
     */
    override fun onGranted(
        activity: Activity,
        allPermissions: ArrayList<*>,
        grantedPermissions: ArrayList<*>,
        allGranted: Boolean,
        callback: PermissionCallback?
    ) {
        callback?.onResult(allGranted)
    }

    override fun q() {
        (stateMap as ActualAdVideo).p()
    }

    /**
     * The code, extra value and message are forwarded unchanged.
     */
    override fun s(code: Int, extra: Int, message: String?) {
        (stateMap as ActualAdVideo).x(code, extra, message)
    }

    override fun t(value: Int) {
        (stateMap as ActualAdVideo).t(value)
    }

    override fun v(value: Double) {
        (stateMap as ActualAdVideo).u(value)
    }

    override fun x(value: Int) {
        (stateMap as ActualAdVideo).l(value)
    }

    /**
     * The paid record, which may be null, is forwarded unchanged.
     */
    override fun y(paid: AdPaid?) {
        (stateMap as ActualAdVideo).z(paid)
    }
}
