/*
 * Lets one class play many unrelated listener and helper roles. The constructor you call sets kind
 * and target, and each interface method casts target to the type its role needs, then either acts
 * on it or passes the call on. The object pool, the byte stream reader, the encoder registry, the
 * screen-location buffer and the REST client all live in target, so one instance serves only the
 * roles its target fits. The kind-only constructor builds a default target for a few kinds and a
 * Retrofit client for every other kind, including kind 0, which is what the shared instance gets.
 * The ad callbacks branch on kind to choose between a rewarded ad and an interstitial wrapper.
 */
package adnetwork

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory as ResultCallAdapterFactory
import android.view.View
import android.view.ViewGroup
import cache.PoolEntry
import clocks.ClockSources
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.ads.mediation.facebook.rtb.FacebookRtbNativeAd
import com.google.ads.mediation.pangle.PangleConstants
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.ads.mediation.pangle.renderer.PangleRewardedAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.components.ComponentDiscoveryService
import com.google.gson.internal.bind.TreeTypeAdapter
import com.jalvator.ads.ad.model.AdPaid
import com.jalvator.ads.optActualAd.ad.ActualAdInterstitial
import com.jalvator.ads.optActualAd.impl.RelayedAdEventListener
import appcontext.AppContextHolder as AdConfig
import retrofit2.converter.gson.GsonConverterFactory as JsonConverterFactory
import download.DownloadPart
import download.DownloadTask
import download.PartListener
import encoding.DataEncoder
import fragments.FragmentCallback
import androidx.fragment.app.Fragment as TrackedFragment
import functional.ValueConsumer
import okhttp3.OkHttpClient.Builder as ClientBuilder
import okhttp3.logging.HttpLoggingInterceptor.Level as LogLevel
import okhttp3.logging.HttpLoggingInterceptor as LoggingInterceptor
import imageheader.ByteReader
import image.EndOfDataException as EndOfFileException
import inject.TypedValueProvider
import logging.LogSink
import org.json.JSONObject
import ads.pangle.PangleInterstitialAd2 as PangleInterstitialWrapper
import providers.ProvidedValue
import registry.RegistryEntry
import retrofit2.Retrofit.Builder as RestBuilder
import result.ResultCallback
import settings.SdkSettings
import app.text.TextHelpersKt
import timing.UnitClock
import viewstate.ViewStates as ViewJson
import rootviews.RootViewProcessor as ViewNodeProcessor
import rootviews.RootViewVisitor as ViewNodeVisitor
import walker.TreeWalker
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.BitSet
import java.util.Collections
import java.util.HashMap
import java.util.Queue
import java.util.TreeSet
import java.util.concurrent.TimeUnit

class AdEventRelay : ByteReader, FragmentCallback, PartListener, MediaViewListener,
  PAGRewardedAdInteractionListener, TypedValueProvider<Any>, Continuation<Any?, Any?>,
  com.google.gson.internal.ObjectConstructor<Any>, com.google.gson.l_2, ViewNodeProcessor,
  PAGInterstitialAdInteractionListener, RelayedAdEventListener, ValueConsumer<Any?> {

  companion object {
    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check also sees the fully
     * built object.
     */
    @JvmField
    @Volatile
    var instance: AdEventRelay? = null

    @JvmStatic
    fun getInstance(): AdEventRelay {
      // Double-checked: the first test skips the lock once the instance exists, and the second
      // test, inside the lock, stops two racing threads from each building one. Kind 0 falls to
      // the else branch of the kind constructor, so the shared instance holds a Retrofit AdApi.
      if (instance == null) {
        synchronized(AdEventRelay::class.java) {
          if (instance == null) {
            instance = AdEventRelay(0)
          }
        }
      }
      return instance!!
    }
  }

  // Selects the role this instance plays; target holds the object it works on.
  @JvmField
  var kind: Int = 0

  /**
   * Every role method casts this with as, so calling a method that belongs to a different role
   * throws ClassCastException, and a null target makes those casts throw as well.
   */
  @JvmField
  var target: Any? = null

  /**
   * Leaves target null, so only methods that never read target, such as construct and then, work
   * on this instance.
   */
  constructor(helpers: TextHelpersKt?) {
    kind = 1
  }

  /**
   * Needs a target IntArray with at least two slots, as the kind 17 constructor makes.
   * getLocationOnScreen writes x then y into that shared buffer, so each call overwrites the last
   * result instead of allocating a new array. A null view yields a state of all zeros.
   */
  override fun getViewState(view: View?): JSONObject {
    if (view == null) {
      return ViewJson.create(0, 0, 0, 0)
    }
    val width = view.width
    val height = view.height
    view.getLocationOnScreen(target as IntArray)
    val location = target as IntArray
    return ViewJson.create(location[0], location[1], width, height)
  }

  /**
   * When target holds no callback, the value is dropped without any error.
   */
  override fun accept(value: Any?) {
    val callback = target as ResultCallback?
    if (callback != null) {
      callback.onSuccess(value)
    }
  }

  /**
   * Does nothing for a view that is not a ViewGroup, since only groups have children to walk. Each
   * direct child goes to the walker together with this processor and the same state object.
   */
  override fun visitRootViews(view: View?, state: JSONObject?, visitor: ViewNodeVisitor?, sortByZ: Boolean) {
    if (view !is ViewGroup) {
      return
    }
    // With sortByZ, children are grouped by their z value and visited from lowest to highest z,
    // and children that share a z keep their index order. Example: children at z 2, 0, 2 are
    // visited as child 1, then child 0, then child 2.
    if (sortByZ) {
      val childrenByZ = HashMap<Float, ArrayList<View>>()
      for (i in 0 until view.childCount) {
        val child = view.getChildAt(i)
        var children = childrenByZ[child.z]
        if (children == null) {
          children = ArrayList()
          childrenByZ[child.z] = children
        }
        children.add(child)
      }
      val zValues = ArrayList(childrenByZ.keys)
      Collections.sort(zValues)
      for (z in zValues) {
        for (child in childrenByZ[z]!!) {
          (visitor as TreeWalker).visit(child, this, state)
        }
      }
      return
    }
    // Without sorting, children are visited in plain index order.
    for (i in 0 until view.childCount) {
      val child = view.getChildAt(i)
      (visitor as TreeWalker).visit(child, this, state)
    }
  }

  /**
   * Adds this part's byte counts to the task totals, then wakes every thread waiting on the part's
   * lock. notifyAll must run inside synchronized on that same lock, or it throws
   * IllegalMonitorStateException.
   */
  override fun onPartFinished(part: DownloadPart) {
    (target as DownloadTask).currentBytes.addAndGet(part.currentBytes.get())
    (target as DownloadTask).totalBytes.addAndGet(part.totalBytes.get())
    synchronized(part.lock) {
      (part.lock as java.lang.Object).notifyAll()
    }
    // Only a part whose state reads 2 dispatches the whole task's result; any other state just
    // updates the counts.
    if (part.state.get() == 2) {
      val task = target as DownloadTask
      task.listener.dispatch(task.toResult(), null)
    }
  }

  /**
   * Calls the interstitial's r and then destroy, in that order, so destroy always comes last.
   */
  override fun j() {
    (target as ActualAdInterstitial).r()
    (target as ActualAdInterstitial).destroy()
  }

  @Synchronized
  fun getEncoder(dataClass: Class<*>): DataEncoder? {
    val size = (target as List<*>).size
    for (i in 0 until size) {
      val entry = (target as List<*>)[i] as RegistryEntry
      if (entry.dataClass.isAssignableFrom(dataClass)) {
        return entry.encoder
      }
    }
    return null
  }

  override fun onAdClicked() {
    // Kind 9 means target is a rewarded ad; every other kind treats target as an interstitial
    // wrapper. The rewarded branch does nothing while its callback z is still null.
    when (kind) {
      9 -> {
        val callback = (target as PangleRewardedAd).z
        if (callback != null) {
          callback.reportAdClicked()
        }
      }
      else -> {
        // Logs a fixed prefix followed by the ad id, then reports on the wrapper.
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(
          StringBuilder("[Pangle] [\u63d2\u9875] \u70b9\u51fb\uff0cadId\uff1a"),
          (target as PangleInterstitialWrapper).adId, "third"
        )
        (target as PangleInterstitialWrapper).reportImpression()
      }
    }
  }

  override fun onAdDismissed() {
    when (kind) {
      9 -> {
        val callback = (target as PangleRewardedAd).z
        if (callback != null) {
          callback.onAdClosed()
        }
      }
      else -> {
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(
          StringBuilder("[Pangle] [\u63d2\u9875] \u5173\u95ed\uff0cadId\uff1a"),
          (target as PangleInterstitialWrapper).adId, "third"
        )
        (target as PangleInterstitialWrapper).reportClick()
      }
    }
  }

  override fun onAdShowed() {
    when (kind) {
      9 -> {
        val callback = (target as PangleRewardedAd).z
        if (callback != null) {
          callback.onAdOpened()
          (target as PangleRewardedAd).z.reportAdImpression()
        }
      }
      else -> {
        com.mbridge.msdk.video.signal.communication.CommonUtils.appendAndLog(
          StringBuilder("[Pangle] [\u63d2\u9875] show\u6210\u529f\uff0cadId\uff1a"),
          (target as PangleInterstitialWrapper).adId, "third"
        )
        val wrapper = target as PangleInterstitialWrapper
        // showStarted limits the shown and impression notifications to the first show. Later calls
        // only log.
        if (wrapper.showStarted) {
          wrapper.showStarted = false
          wrapper.reportComplete()
          (target as PangleInterstitialWrapper).reportAdEvent()
        }
      }
    }
  }

  override fun onComplete(view: MediaView?) {
    val ad = target as FacebookRtbNativeAd
    // The native ad's w may be unset, and in that case completion is simply dropped.
    if (ad.w != null) {
      ad.w.onVideoComplete()
    }
  }

  override fun onUserEarnedReward(item: PAGRewardItem?) {
    val ad = target as PangleRewardedAd
    if (ad.z != null) {
      ad.z.onUserEarnedReward()
    }
  }

  override fun onUserEarnedRewardFail(code: Int, message: String?) {
    val error = PangleConstants.createSdkError(code, String.format("Failed to reward user: %s", message))
    val tag = PangleMediationAdapter.TAG
    error.toString()
  }

  /**
   * Reuses a pooled entry when one is queued and makes a new one when the queue is empty, so
   * callers always get a non-null entry. It locks on the queue itself, the same lock release uses.
   */
  fun obtain(): PoolEntry {
    val entry = synchronized(target as Queue<*>) {
      (target as Queue<*>).poll() as PoolEntry?
    }
    return entry ?: PoolEntry()
  }

  @Throws(IOException::class)
  override fun readBytes(buffer: ByteArray, count: Int): Int {
    var total = 0
    var read = 0
    while (total < count) {
      read = (target as InputStream).read(buffer, total, count - total)
      if (read == -1) {
        break
      }
      total += read
    }
    if (total == 0 && read == -1) {
      throw EndOfFileException()
    }
    return total
  }

  @Throws(IOException::class)
  override fun skip(total: Long): Long {
    if (total < 0L) {
      return 0L
    }
    var remaining = total
    while (remaining > 0L) {
      var skipped = (target as InputStream).skip(remaining)
      if (skipped <= 0L) {
        if ((target as InputStream).read() == -1) {
          break
        }
        skipped = 1L
      }
      remaining -= skipped
    }
    return total - remaining
  }

  override fun toString(): String {
    // Kind 5 adds the fragment held in target to the text.
    return when (kind) {
      5 -> super.toString() + "{fragment=" + (target as TrackedFragment) + "}"
      else -> super.toString()
    }
  }

  @Throws(IOException::class)
  override fun readUInt8(): Short {
    val read = (target as InputStream).read()
    if (read == -1) {
      throw EndOfFileException()
    }
    return read.toShort()
  }

  @Suppress("UNCHECKED_CAST")
  fun release(entry: PoolEntry) {
    synchronized(target as Queue<*>) {
      if ((target as Queue<*>).size < 10) {
        (target as Queue<Any?>).offer(entry)
      }
    }
  }

  /**
   * Passes on the delegate's value and turns a null into a NullPointerException with that message.
   */
  override fun provide(): Any {
    val value = (target as TypedValueProvider<*>).provide() as ProvidedValue?
      ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    return value
  }

  /**
   * General constructor. The caller picks both kind and target and must keep them matched to the
   * methods that will be called.
   */
  constructor(target: Any?, kind: Int) {
    this.kind = kind
    this.target = target
  }

  /**
   * This and the other one- and two-letter listener callbacks below pass their arguments unchanged
   * to a method of the interstitial in target. The method names differ, so each pairing is fixed
   * only here.
   */
  override fun a() {
    (target as ActualAdInterstitial).i()
  }

  /**
   * Builds a clock from the default source in the given unit and gives kind 23, like the kind-only
   * constructor, which uses minutes.
   */
  constructor(timeUnit: TimeUnit) : this(UnitClock(ClockSources.DEFAULT, timeUnit))

  constructor(delegate: UnitClock) {
    kind = 23
    target = delegate
  }

  /**
   * Kinds 3, 6, 17, 18 and 23 get an empty deque, list, two-slot array, BitSet or minute clock.
   * Every other kind, including 0, gets a Retrofit AdApi, built anew on each call.
   */
  constructor(kind: Int) {
    this.kind = kind
    when (kind) {
      3 -> target = ArrayDeque<Any?>()
      6 -> target = ArrayList<Any?>()
      23 -> target = UnitClock(ClockSources.DEFAULT, TimeUnit.MINUTES)
      17 -> target = IntArray(2)
      18 -> target = BitSet()
      else -> {
        val baseUrl = AdConfig.getInstance().serverUrl
        // The interceptor signs each request with the head params the SDK's init stored.
        val interceptor = SignHeaderInterceptor(
          AdConfig.getInstance().context,
          SdkSettings.getInstance().options.getUseIp()
        )
        // BODY level logs full request and response bodies, headers included.
        val logging = LoggingInterceptor(LogSink(6))
        val level = LogLevel.BODY
        logging.level = level
        val clientBuilder = ClientBuilder()
        // Application interceptors run in the order they are added, so the logger sees each
        // request after the signing interceptor has changed it.
        clientBuilder.addInterceptor(interceptor)
        clientBuilder.addInterceptor(logging)
        val unit = TimeUnit.SECONDS
        // Connecting fails after 4 seconds, while writes get 120 seconds and reads 60, so a large
        // body may take far longer than the connect.
        clientBuilder.connectTimeout(4L, unit)
        clientBuilder.writeTimeout(120L, unit)
        clientBuilder.readTimeout(60L, unit)
        val client = clientBuilder.build()
        val restBuilder = RestBuilder()
        restBuilder.baseUrl(baseUrl)
        restBuilder.client(client)
        val callAdapterFactory = ResultCallAdapterFactory.create()
        // The RxJava 2 adapter lets AdApi methods return Rx types, and the Gson converter maps
        // JSON bodies.
        restBuilder.callAdapterFactories().add(callAdapterFactory)
        val gson = com.google.gson.Gson()
        restBuilder.addConverterFactory(JsonConverterFactory.create(gson))
        target = restBuilder.build().create(AdApi::class.java)
      }
    }
  }

  constructor(field: Field) {
    kind = 14
    target = field
  }

  /**
   * With no arguments, target is the ComponentDiscoveryService class and kind is 11.
   */
  constructor() : this(ComponentDiscoveryService::class.java, 11)

  constructor(adapter: TreeTypeAdapter<*>) : this(adapter, 16)

  /**
   * The argument is ignored: the instance gets kind 18 and an empty BitSet.
   */
  constructor(value: Any?) : this(18)

  override fun A(first: Int, second: Int, message: String?) {
    (target as ActualAdInterstitial).g(first, second, message)
  }

  override fun D() {
    (target as ActualAdInterstitial).k()
  }

  override fun G() {
    (target as ActualAdInterstitial).s()
  }

  override fun b(value: Double) {
    (target as ActualAdInterstitial).m(value)
  }

  override fun c(value: Double) {
    (target as ActualAdInterstitial).o(value)
  }

  override fun d() {
    (target as ActualAdInterstitial).n()
  }

  @Throws(IOException::class)
  override fun readUInt16(): Int {
    // Big-endian: Kotlin evaluates the left read first, so the first byte is the high one.
    // Example: bytes 0x01 then 0x02 give 0x0102, which is 258.
    return readUInt8().toInt() shl 8 or readUInt8().toInt()
  }

  override fun construct(): Any {
    // Returns a new, empty set on each call. No comparator is given, so elements added later need
    // a natural order.
    return TreeSet<Any?>()
  }

  override fun i(first: Int, second: Int) {
    (target as ActualAdInterstitial).w(first, second)
  }

  override fun l(value: Int) {
    (target as ActualAdInterstitial).v(value)
  }

  override fun n(paid: AdPaid?) {
    (target as ActualAdInterstitial).j(paid)
  }

  override fun o(value: Int) {
    (target as ActualAdInterstitial).q(value)
  }

  /**
   * Fullscreen, pause, play and volume changes are ignored; of the media events, only completion
   * is passed on.
   */
  override fun onEnterFullscreen(view: MediaView?) {}

  override fun onExitFullscreen(view: MediaView?) {}

  override fun onFullscreenBackground(view: MediaView?) {}

  override fun onFullscreenForeground(view: MediaView?) {}

  override fun onPause(view: MediaView?) {}

  override fun onPlay(view: MediaView?) {}

  override fun onVolumeChange(view: MediaView?, volume: Float) {}

  override fun q() {
    (target as ActualAdInterstitial).p()
  }

  override fun s(first: Int, second: Int, message: String?) {
    (target as ActualAdInterstitial).x(first, second, message)
  }

  override fun t(value: Int) {
    (target as ActualAdInterstitial).t(value)
  }

  override fun then(task: Task<Any?>): Any? {
    // Returns null whatever the task's outcome, without reading its result or its exception.
    return null
  }

  override fun v(value: Double) {
    (target as ActualAdInterstitial).u(value)
  }

  override fun x(value: Int) {
    (target as ActualAdInterstitial).l(value)
  }

  override fun y(paid: AdPaid?) {
    (target as ActualAdInterstitial).z(paid)
  }
}
