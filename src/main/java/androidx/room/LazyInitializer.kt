/*
 * Produces the value for one lazily initialized slot, chosen by taskIndex inside invoke. Most
 * indices return a fixed result: null, Unit, false, or a new empty HashMap, ArrayList or deque.
 * The rest do their work on first access: they preload ads according to the remote preload flags,
 * obtain a Health Connect client, restore user info from MMKV, run the quiz-module and story
 * requests, and build the ordered startup step queue. Indices above 28 and negative indices reach
 * the final branch, which records that a notice was shown. The class keeps no state of its own
 * beyond taskIndex.
 */
package androidx.room

import ads.manager.BannerManager
import ads.manager.CustomNativeManager
import ads.manager.CustomOpenManager
import ads.manager.InterstitialManager
import ads.helper.AdHelper
import android.text.TextUtils
import androidx.health.connect.client.HealthConnectClient
import app.ads.AdIds as AppConstants
import app.tracking.Analytics as AppUtils
import app.connection.AppContext
import com.fentevan.health.model.UserInfoModel
import com.fentevan.health.network.entity.req.StoryListReq
import com.fentevan.health.network.entity.resp.QuizModuleResp
import com.fentevan.health.network.entity.resp.StoryListResp
import com.frame.mvvm.network.entity.BaseResponse
import com.tencent.mmkv.MMKV
import app.guide.GuideStep
import network.ApiClient
import notice.NoticePrefs
import app.remoteconfig.RemoteConfigHelper
import app.kv.MmkvStore
import app.msg.JsonParser as JsonHelper
import java.util.concurrent.LinkedBlockingDeque

/**
 * Shared initializer for lazy values; [taskIndex] selects which value is produced.
 */
class LazyInitializer(@JvmField val taskIndex: Int) : Function0<Any?> {

    /**
     * Collection-returning branches build a new object on every call, so callers that want one
     * shared instance must keep the first result themselves.
     */
    override fun invoke(): Any? {
        when (taskIndex) {
            0, 1, 2, 3, 4, 5, 6 -> return null // Room's own lazy values, built by no file here: LazyInitializerLibraryCopies.kt
            7 -> return HashMap<Any?, Any?>()
            8 -> {
                // Preloads every ad format that is switched on in the remote config
                AppUtils.logEvent("Live_Result_Load")
                // Each ad format is gated by its own flag in a fresh read of the preload config,
                // so any subset of the four formats can be preloaded.
                val open = RemoteConfigHelper.getAdPreloadConfig().open
                if (open) {
                    // Ad value levels 2 and 3 select an empty placement id and every other level
                    // selects the fixed open-ad id; for example, level 1 gives "IAD_PUB_1003901"
                    // and level 3 gives "".
                    val mode = AdHelper.adValueLevel
                    val openId = "IAD_PUB_1003901"
                    val cacheKey = if (mode != 2 && mode != 3) "IAD_PUB_1003901" else ""
                    val cachedAds = CustomOpenManager.appOpenAdsByPlacement
                    if (!cachedAds.isEmpty()) {
                        val cached = cachedAds[cacheKey]
                        cached?.isReady()
                    }
                    CustomOpenManager.loadAppOpen(AppContext.getApp(), arrayOf(if (mode == 2 || mode == 3) "" else openId))
                }
                if (RemoteConfigHelper.getAdPreloadConfig().inters) {
                    val mode = AdHelper.adValueLevel
                    // Uses the same level rule as the open ad: levels 2 and 3 give "" and any
                    // other level gives the interstitial id.
                    val adId = if (mode != 2 && mode != 3) {
                        "IAD_PUB_1003903"
                    } else {
                        ""
                    }
                    InterstitialManager.resolvePlacementId(adId)
                    InterstitialManager.loadInterstitial(AppContext.getApp(), arrayOf(if (mode != 2 && mode != 3) "IAD_PUB_1003903" else ""))
                }
                // Native and banner loading pick the first non-empty fixed placement id and fall
                // back to the AdIds list only when every fixed id is empty.
                if (RemoteConfigHelper.getAdPreloadConfig().native) {
                    if (!TextUtils.isEmpty("IAD_PUB_1003906")) {
                        AdHelper.isAdReady()
                        CustomNativeManager.loadNative(AppContext.getApp(), arrayOf("IAD_PUB_1003906"))
                    } else if (!TextUtils.isEmpty("IAD_PUB_1003907")) {
                        AdHelper.isAdReady()
                        CustomNativeManager.loadNative(AppContext.getApp(), arrayOf("IAD_PUB_1003907"))
                    } else {
                        val natives = AppConstants.AD_NATIVES
                        AdHelper.isAdReady()
                        CustomNativeManager.loadNative(AppContext.getApp(), natives)
                    }
                }
                if (RemoteConfigHelper.getAdPreloadConfig().banner) {
                    if (!TextUtils.isEmpty("IAD_PUB_1003910")) {
                        BannerManager.loadBanner(AppContext.getApp(), arrayOf("IAD_PUB_1003910"))
                    } else {
                        val banners = AppConstants.AD_BANNERS
                        BannerManager.loadBanner(AppContext.getApp(), banners)
                    }
                }
                // The same timestamp goes into AdHelper and into MMKV, so both copies agree; it is
                // recorded even when no format flag was on.
                val now = System.currentTimeMillis()
                AdHelper.lastPreloadOpenTime = now
                // An exception from MMKV is printed and swallowed, so the preload still returns
                // Unit.
                try {
                    val mmkv = MMKV.defaultMMKV()
                    mmkv.q(now, "preLoadOpenAD_last_time")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return Unit
            }
            // Uses the context from AppContext, so the client does not depend on any particular
            // screen.
            9 -> return HealthConnectClient.getOrCreate(AppContext.getContext())
            10 -> return Unit
            11 -> return Unit
            12 -> return Unit
            13 -> {
                // Restores the stored user info, creating and saving a default one if absent
                var json = ""
                var parsed: Any? = null
                try {
                    try {
                        val mmkv = MMKV.defaultMMKV()
                        val stored = mmkv.j("key_user_info_model")
                        if (stored != null) {
                            json = stored
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    parsed = JsonHelper.get().fromJson(UserInfoModel::class.java, json)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // When nothing usable was restored, a default model (false, null, null, 0L) is
                // created and stored under the same key, so the next call reads it back instead of
                // building another.
                var model = parsed as UserInfoModel?
                if (model == null) {
                    model = UserInfoModel(false, null, null, 0L)
                    MmkvStore.putObject(model, "key_user_info_model", true)
                }
                return model
            }
            14 -> return false
            15 -> return ArrayList<Any?>()
            16 -> return null
            17 -> return null
            18 -> return null
            19 -> return null
            20 -> {
                // A null body, null data or an empty list all give a new empty ArrayList;
                // otherwise the returned list is a copy of the response list, for example three
                // modules give a new three-element ArrayList.
                val response = ApiClient.api.getQuizModuleListObservable().execute().body() as BaseResponse<*>?
                var list: Any? = null
                if (response != null) {
                    val data = response.data as QuizModuleResp?
                    if (data != null) {
                        list = data.list
                    }
                }
                return if (list != null && (list as Collection<*>).isNotEmpty()) ArrayList<Any?>(list) else ArrayList<Any?>()
            }
            21 -> return null
            22 -> return ArrayList<Any?>()
            23 -> return ArrayList<Any?>()
            24 -> return ArrayList<Any?>()
            25 -> return ArrayList<Any?>()
            26 -> {
                // Handled the same way as the quiz request: a default StoryListReq is sent and the
                // result is either a copy of the story list or an empty list.
                val response = ApiClient.api.getStoryListObservable(StoryListReq()).execute().body() as BaseResponse<*>?
                var list: Any? = null
                if (response != null) {
                    val data = response.data as StoryListResp?
                    if (data != null) {
                        list = data.list
                    }
                }
                return if (list != null && (list as Collection<*>).isNotEmpty()) ArrayList<Any?>(list) else ArrayList<Any?>()
            }
            27 -> return Unit
            28 -> {
                // Startup steps in the order they are processed
                val deque = LinkedBlockingDeque<GuideStep>()
                deque.add(GuideStep.CHECK_INIT)
                deque.add(GuideStep.NOTICE_GUIDE)
                deque.add(GuideStep.DEEPLINK)
                deque.add(GuideStep.VER_UPDATE)
                deque.add(GuideStep.PUSH)
                deque.add(GuideStep.SCORE)
                deque.add(GuideStep.StepComplete)
                deque.add(GuideStep.GUIDE_SUBSCRIBE)
                return deque
            }
            else -> {
                // Reached by every index not listed above, including negative ones; it marks the
                // notice as shown and stamps the current time as its last show time.
                NoticePrefs.markShown()
                NoticePrefs.setLastShowTime(System.currentTimeMillis())
                return Unit
            }
        }
    }
}
