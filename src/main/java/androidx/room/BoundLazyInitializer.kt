/*
 * Turns one class into many zero-argument callbacks. The kind fixed at construction picks a branch
 * in invoke, which casts the bound target to that branch's type. The branch then either builds and
 * returns an object or performs a side effect and returns Unit. The objects are a statement, a
 * writable database, a parsed intent extra, an adapter already wired to a screen's list, a view
 * model already observed, or a dialog. The class keeps nothing between calls, so results are not
 * cached here. Callers must pair each kind with a target of the type its branch casts to.
 */
package androidx.room

import ads.helper.AdHelper
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.health.connect.client.HealthConnectClient
import androidx.health.platform.client.impl.ItemClickDispatch
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.bloodglucose.callbacks.SwitchingObserver
import com.fentevan.health.R
import com.fentevan.health.ad.inside.NativeAdActivity
import com.fentevan.health.ad.inside.NativeAdOpenActivity
import com.fentevan.health.ad.inside.model.Builder
import com.fentevan.health.business.health.healthconnect.ui.HealthConnectActivity
import com.fentevan.health.db.entity.SwitchActionFunction
import com.fentevan.health.network.entity.resp.MusicCategory
import com.fentevan.health.notification.item.EveningNewsPushActivity
import com.fentevan.health.notification.item.MorningNewsPushActivity
import com.fentevan.health.ui.activity.GenderSelectActivity
import com.fentevan.health.ui.activity.Notice2GuideActivity
import com.fentevan.health.ui.activity.NoticeGuideActivity
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseHistoryActivity
import com.fentevan.health.ui.activity.dream.DreamDetailActivity
import com.fentevan.health.ui.activity.heartrate.HeartRateHistoryActivity
import com.fentevan.health.ui.activity.main.MainActivity
import com.fentevan.health.ui.activity.medication.MarkTreatmentActivity
import com.fentevan.health.ui.activity.news.NewsDetailsActivity
import com.fentevan.health.ui.activity.news.NewsDetailItemDecoration
import com.fentevan.health.ui.activity.news.ReadNewsActivity
import com.fentevan.health.ui.activity.news.ReadNewsItemDecoration
import com.fentevan.health.ui.activity.pressure.PressureHistoryActivity
import com.fentevan.health.ui.activity.quiz.HealthQuizActivity
import com.fentevan.health.ui.activity.result.HeartRateResultActivity
import com.fentevan.health.ui.activity.result.PressureResultActivity
import com.fentevan.health.ui.activity.result.SugarResultActivity
import com.fentevan.health.ui.activity.sleep.SleepFaqFragment
import com.fentevan.health.ui.activity.sleep.SleepMusicFragment
import com.fentevan.health.ui.activity.sleep.SleepMusicListActivity
import com.fentevan.health.ui.activity.sleep.SleepMusicListFragment
import com.fentevan.health.ui.adapter.BaseDataAdapter
import com.fentevan.health.ui.adapter.BloodGlucoseRecordAdapter
import com.fentevan.health.ui.adapter.HeartRateRecordAdapter
import com.fentevan.health.ui.adapter.NewsDetailAdapter
import com.fentevan.health.ui.adapter.PressureAdapter
import com.fentevan.health.ui.adapter.ReadNewsAdapter
import com.fentevan.health.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.fentevan.health.ui.dialog.PrivacyClauseDialog
import com.fentevan.health.ui.viewmodel.BloodGlucoseRecordModel
import com.fentevan.health.ui.viewmodel.HeartRateRecordModel
import com.fentevan.health.ui.viewmodel.PressureViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalvator.ads.optAdApi.OptAdSdk
import com.tencent.mmkv.MMKV
import app.msg.JsonParser
import app.medication.DispatchLambda
import treatment.TreatmentMedicineAdapter as MedicationInfoAdapter
import app.news2.NewsDetailsHandler
import app.onboarding.GenderSelectClickHandler
import app.core.InstallReferrerManager
import app.sleep.SleepFaqListAdapter
import app.tracking.Analytics
import app.ui.dpToPx
import debug.DebugUtils

/**
 * No-argument callback bound to [target]; [kind] picks which lazily built object
 * or deferred action it produces.
 */
class BoundLazyInitializer(val target: Any?, val kind: Int) : () -> Any? {
    /**
     * Each branch casts target to the one type it needs, so a mismatched target throws ClassCastException.
     * Any kind outside 0 to 28 falls through to the SleepMusicListFragment branch.
     */
    override fun invoke(): Any? {
        // The when is the return value, so side-effect branches hand back Unit, and branches
        // ending in an also block return the adapter or model they just configured.
        return when (kind) {
            // Returns whatever acquire on the shared statement holder hands out; this class never
            // releases it.
            0 -> (target as SharedSQLiteStatement).acquire()
            // The empty block evaluates to Unit, so invoking either kind does nothing and returns
            // Unit.
            1, 2 -> {} // Room's and room-paging's own lambdas, built by no file here: BoundLazyInitializerLibraryCopies.kt
            // Reading writableDatabase makes the open helper open the database for writing, which
            // is when it may create or upgrade the file.
            3 -> (target as SupportSQLiteOpenHelper).writableDatabase
            4 -> {
                val manager = target as InstallReferrerManager
                Log.e("InstallReferrerClient", "post success")
                // Storing the success flag under the manager's key is wrapped in its own try, so a
                // storage failure is only printed and does not stop the analytics event below.
                manager.isSyncSuccessKey.let {
                    try {
                        val mmkv = MMKV.defaultMMKV()
                        // Passes the key and true to mmkv.s on the default instance.
                        mmkv.s(it, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Logged on every call of this kind, whether or not the flag was stored.
                Analytics.logEvent("Install_referrer_Success", false)
                Unit
            }
            5 -> {
                val activity: Activity = target as NativeAdActivity
                val constant = NativeAdActivity.TYPE_NONE
                // The payload arrives as a JSON string under key_data; when the extra is absent
                // the branch returns null instead of parsing.
                val stringExtra = activity.intent.getStringExtra("key_data")
                if (stringExtra != null) JsonParser.getInstance().fromJson(Builder::class.java, stringExtra) as Builder else null
            }
            6 -> {
                val activity: Activity = target as NativeAdOpenActivity
                val constant = NativeAdOpenActivity.TYPE_NONE
                val stringExtra = activity.intent.getStringExtra("key_data")
                // Same parsing as kind 5, but reading the intent of the open-ad screen.
                if (stringExtra != null) JsonParser.getInstance().fromJson(Builder::class.java, stringExtra) as Builder else null
            }
            7 -> {
                val application = target as Application
                val adHelper = AdHelper
                // The report method is looked up by reflection with a single Context parameter and
                // invoked with a null receiver, that is as a static method, passing the
                // application as the Context.
                try {
                    val reportRegisterMethod =
                        OptAdSdk::class.java.getMethod("reportRegister", Context::class.java)
                    reportRegisterMethod.invoke(null, application)
                    // The try and the empty catch both evaluate to Unit, so a missing method or a
                    // failing call is swallowed and the caller cannot tell it from success.
                    Unit
                } catch (ignore: Exception) {
                }
            }
            8 -> {
                val activity = target as HealthConnectActivity
                val constant = HealthConnectActivity.TYPE_NONE
                // The intent carries only the Health Connect settings action and no component, so
                // the system chooses which activity handles it.
                val intent: Intent =
                    Intent().apply {
                        action = HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS
                    }

                activity.startActivity(intent)
                Unit
            }
            9 -> {
                val activity = target as EveningNewsPushActivity
                val constant = EveningNewsPushActivity.DEFAULT_INT
                // Passes null to fadeOutAndFinish on the evening screen; kind 10 does the same on
                // the morning screen.
                activity.fadeOutAndFinish(null)
                Unit
            }
            10 -> {
                val activity = target as MorningNewsPushActivity
                val constant = MorningNewsPushActivity.DEFAULT_VALUE
                activity.fadeOutAndFinish(null)
                Unit
            }
            11 -> {
                val activity = target as GenderSelectActivity
                val constant = GenderSelectActivity.REQUEST_CODE
                // Returns a new dialog wrapping a click handler bound to this activity with 0;
                // showing the dialog is left to whoever invokes this.
                PrivacyClauseDialog(
                    GenderSelectClickHandler(
                        activity = activity,
                        0
                    )
                )
            }
            12 -> {
                val activity = target as Notice2GuideActivity
                val defaultValue = Notice2GuideActivity.defaultValue
                // Calls the screen's permission-granted path directly rather than waiting for a
                // permission result; kind 13 does the same on the first guide screen.
                activity.onPermissionGranted()
                Unit
            }
            13 -> {
                val activity = target as NoticeGuideActivity
                val defaultValue = NoticeGuideActivity.defaultValue
                activity.onPermissionGranted()
                Unit
            }
            14 -> {
                val activity = target as BloodGlucoseHistoryActivity
                val constant = BloodGlucoseHistoryActivity.DEFAULT_VALUE
                // The adapter is attached to viewRecent, handed together with that list to
                // registerCheckADShow, and given a click listener that dispatches through
                // ItemClickDispatch with this adapter and activity.
                BloodGlucoseRecordAdapter().also { bloodGlucoseRecordAdapter ->
                    activity.binding.viewRecent.adapter =
                        bloodGlucoseRecordAdapter
                    BaseDataAdapter.`registerCheckADShow$default`(
                        bloodGlucoseRecordAdapter,
                        activity.binding.viewRecent,
                        false,
                        null,
                        null,
                        30
                    )
                    bloodGlucoseRecordAdapter.setOnItemClickListener(ItemClickDispatch(14,
                        bloodGlucoseRecordAdapter,
                        activity
                    ))
                }
            }
            15 -> {
                val activity = target as DreamDetailActivity
                val constant = DreamDetailActivity.DEFAULT_VALUE
                // DetailAdapter is an inner class, so it is created from the activity instance and
                // holds a reference to it.
                activity.DetailAdapter().also { detailAdapter ->
                    val linearLayoutManager = LinearLayoutManager(activity)
                    activity.binding.rvContent.layoutManager =
                        linearLayoutManager
                    activity.binding.rvContent.adapter = detailAdapter

                    // A blank footer of wrap-content width (-2 is
                    // ViewGroup.LayoutParams.WRAP_CONTENT) and 130 dp height leaves empty space
                    // after the last item.
                    val checkListEmptyView = View(activity)
                    checkListEmptyView.layoutParams = ViewGroup.LayoutParams(
                        -2,
                        activity.dpToPx(130)
                    )
                    detailAdapter.setFooterView(checkListEmptyView)
                }
            }
            16 -> {
                val activity = target as HeartRateHistoryActivity
                val constant = HeartRateHistoryActivity.DEFAULT_VALUE
                // Same wiring as kind 14, applied to recentList on the heart-rate history screen
                // with a heart-rate adapter.
                HeartRateRecordAdapter().also { heartRateRecordAdapter ->
                    activity.binding.recentList.adapter =
                        heartRateRecordAdapter
                    BaseDataAdapter.`registerCheckADShow$default`(
                        heartRateRecordAdapter,
                        activity.binding.recentList,
                        false,
                        null,
                        null,
                        30
                    )
                    heartRateRecordAdapter.setOnItemClickListener(ItemClickDispatch(15,
                        heartRateRecordAdapter,
                        activity
                    ))
                }
            }
            17 -> {
                // target may be null here. A null activity makes the branch a no-op that returns Unit.
                val activity = target as MainActivity?
                val constant = MainActivity.sPaused
                if (activity == null) {
                    Unit
                } else {
                    try {
                        // First tries a market: URI built from this app's package name.
                        // FLAG_ACTIVITY_NEW_TASK is added to both this intent and the fallback
                        // intent.
                        Intent(
                            "android.intent.action.VIEW", Uri.parse(
                                "market://details?id=${activity.packageName}"
                            )
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }.run {
                            activity.startActivity(this)
                        }
                    } catch (e: Exception) {
                        // If nothing handles market: or starting it throws, retries with the
                        // Google Play web URL pinned to the com.android.browser activity. If that
                        // also throws, the error is dropped and the branch still returns Unit.
                        try {
                            Intent(
                                "android.intent.action.VIEW", Uri.parse(
                                    "https://play.google.com/store/apps/details?id=${activity.packageName}"
                                )
                            ).apply {
                                setClassName(
                                    "com.android.browser",
                                    "com.android.browser.BrowserActivity"
                                )
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }.run {
                                activity.startActivity(this)
                            }
                        } catch (e: Exception) {
                        }
                    }
                    Unit
                }
            }
            18 -> {
                val pendingTreatmentPair =
                    MarkTreatmentActivity.pendingTreatmentPair
                // Ignores target and returns a new medication adapter on every call.
                MedicationInfoAdapter()
            }
            19 -> {
                val activity = target as NewsDetailsActivity
                val companion = NewsDetailsActivity.Companion
                NewsDetailAdapter().also { newsDetailAdapter ->
                    activity.binding.recyclerView.adapter =
                        newsDetailAdapter
                    // Unlike kinds 14, 16 and 20, this registration also passes a
                    // NewsDetailsHandler built from the activity.
                    BaseDataAdapter.`registerCheckADShow$default`(
                        newsDetailAdapter,
                        activity.binding.recyclerView,
                        false,
                        null,
                        NewsDetailsHandler(
                            activity,
                            3
                        ),
                        14
                    )
                    // The decoration gets both the full spacing and half of it; integer division
                    // truncates, so 48 px gives 24 px and 33 px gives 16 px.
                    val spacing = activity.dpToPx(16)
                    val halfSpacing = spacing / 2
                    activity.binding.recyclerView?.addItemDecoration(
                        NewsDetailItemDecoration(
                            activity, spacing, halfSpacing
                        )
                    )

                    // A blank 50 dp header, sized through DebugUtils.dp2px, sits above the first
                    // news item; clicks on child views inside items go through ItemClickDispatch.
                    val checkListEmptyView = View(activity)
                    checkListEmptyView.layoutParams = ViewGroup.LayoutParams(
                        -2,
                        DebugUtils.dp2px(50F)
                    )
                    newsDetailAdapter.addHeaderView(checkListEmptyView)
                    newsDetailAdapter.setOnItemChildClickListener(ItemClickDispatch(18,
                        newsDetailAdapter,
                        activity
                    ))
                }
            }
            20 -> {
                val activity = target as ReadNewsActivity
                val constant = ReadNewsActivity.DEFAULT_POSITION
                // Same attach-then-register order as kind 14, followed by a 16 dp read-news
                // decoration, a header and a child-click listener.
                ReadNewsAdapter().also { readNewsAdapter ->
                    activity.binding.recyclerView.adapter = readNewsAdapter
                    BaseDataAdapter.`registerCheckADShow$default`(
                        readNewsAdapter,
                        activity.binding.recyclerView,
                        false,
                        null,
                        null,
                        30
                    )
                    val spacing = activity.dpToPx(16)
                    activity.binding.recyclerView?.addItemDecoration(
                        ReadNewsItemDecoration(
                            activity, spacing
                        )
                    )

                    val checkListEmptyView = View(activity)
                    // Unlike the news detail header, this 50 dp header is painted with the
                    // c1_1_start colour.
                    checkListEmptyView.setBackgroundColor(activity.resources.getColor(R.color.c1_1_start))
                    checkListEmptyView.layoutParams = ViewGroup.LayoutParams(
                        -2,
                        DebugUtils.dp2px(50F)
                    )
                    readNewsAdapter.addHeaderView(checkListEmptyView)
                    readNewsAdapter.setOnItemChildClickListener(ItemClickDispatch(19,
                        readNewsAdapter,
                        activity
                    ))
                }
            }
            21 -> {
                val activity = target as PressureHistoryActivity
                val constant = PressureHistoryActivity.INITIAL_VALUE
                PressureAdapter("BloodPressure_HistoryList_").also { pressureAdapter ->
                    activity.binding.viewRecent?.adapter =
                        pressureAdapter
                    // The divider decoration takes the adapter's context and a 12 dp size.
                    activity.binding.viewRecent?.addItemDecoration(
                        VerticalDivideLineItemDecoration(
                            pressureAdapter.context,
                            activity.dpToPx(12),
                            null
                        )
                    )
                    pressureAdapter.setOnItemClickListener(ItemClickDispatch(22,
                        pressureAdapter,
                        activity
                    ))
                    // A 50 dp blank header and a 1 dp blank footer, both wrap-content in width,
                    // bracket the pressure records.
                    val headerFrameLayout = View(activity)
                    headerFrameLayout.layoutParams = ViewGroup.LayoutParams(
                        -2,
                        activity.dpToPx(50)
                    )
                    pressureAdapter.addHeaderView(headerFrameLayout)

                    val checkListEmptyView = View(activity)
                    checkListEmptyView.layoutParams = ViewGroup.LayoutParams(
                        -2,
                        activity.dpToPx(1)
                    )
                    pressureAdapter.addFooterView(checkListEmptyView)
                }
            }
            22 -> {
                val activity = target as HealthQuizActivity
                val companion = HealthQuizActivity.Companion
                // Only reveals the empty-state view; nothing in this branch hides it again.
                val root = activity.binding.empty.root
                root.visibility = View.VISIBLE
                Unit
            }
            23 -> {
                val activity = target as HeartRateResultActivity
                val constant = HeartRateResultActivity.DEFAULT_VALUE
                // The model's bar-entry LiveData is observed with the activity as lifecycle owner,
                // so updates reach the observer only while the activity is active and stop when it
                // is destroyed.
                HeartRateRecordModel().also { heartRateRecordModel ->
                    heartRateRecordModel.barEntriesData.observe(
                        activity,
                        SwitchingObserver(26,
                            DispatchLambda(activity, 5)
                        )
                    )
                }
            }
            24 -> {
                val activity = target as PressureResultActivity
                val constant = PressureResultActivity.DEFAULT_VALUE
                // Here the observer wraps a SwitchActionFunction holding both the model and the
                // activity, whereas kinds 23 and 25 wrap a DispatchLambda holding only the
                // activity.
                PressureViewModel().also { pressureViewModel ->
                    pressureViewModel.maxData.observe(activity, SwitchingObserver(27,
                        SwitchActionFunction(25,
                            pressureViewModel,
                            activity
                        )
                    ))
                }
            }
            25 -> {
                val activity = target as SugarResultActivity
                val constant = SugarResultActivity.DEFAULT_CODE
                // Observes recordsLiveData with the activity as owner, in the same way as kind 23.
                BloodGlucoseRecordModel().also { bloodGlucoseRecordModel ->
                    bloodGlucoseRecordModel.recordsLiveData.observe(
                        activity,
                        SwitchingObserver(28,
                            DispatchLambda(activity, 6)
                        )
                    )
                }
            }
            26 -> {
                val fragment: SleepFaqFragment = target as SleepFaqFragment
                val constant = SleepFaqFragment.DEFAULT_POSITION
                // The click listener is set on every call, but registration for the check runs
                // only when the fragment is not its first page; there, binding!! throws
                // NullPointerException if the binding is null.
                SleepFaqListAdapter().also { sleepFaqListAdapter ->
                    sleepFaqListAdapter.setOnItemClickListener(ItemClickDispatch(26,
                        sleepFaqListAdapter,
                        fragment
                    ))

                    if (!fragment.isFirstPage) {
                        BaseDataAdapter.`registerCheckADShow$default`(
                            sleepFaqListAdapter,
                            fragment.binding!!.recyclerView,
                            false,
                            null,
                            null,
                            30
                        )
                    }
                }
            }
            27 -> {
                // Reads the category from the fragment's arguments. The result is null if there
                // are no arguments or no category entry, and the cast throws ClassCastException if
                // the stored value is not a MusicCategory.
                val fragment: Fragment = target as SleepMusicFragment
                val constant = SleepMusicFragment.ZERO
                (fragment.arguments?.getSerializable("category") as MusicCategory?)
            }
            28 -> {
                val activity: Activity = target as SleepMusicListActivity
                val constant = SleepMusicListActivity.defaultFlag
                // Same lookup as kind 27, but from the activity's launch intent.
                activity.intent
                    .getSerializableExtra("category") as MusicCategory?
            }
            else -> {
                // Reads the category from this fragment's arguments, with the same null and cast
                // behaviour as kind 27.
                val fragment: Fragment = target as SleepMusicListFragment
                val constant = SleepMusicListFragment.DEFAULT_VALUE
                (fragment.arguments?.getSerializable("category") as MusicCategory?)
            }
        }
    }
}
