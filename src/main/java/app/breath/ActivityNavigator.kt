package app.breath

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import app.msg.JsonParser
import com.fentevan.health.db.entity.ArticlesEntity
import com.fentevan.health.db.entity.NewsEntity
import com.fentevan.health.model.NewsShowSource
import com.fentevan.health.network.entity.resp.MusicCategory
import com.fentevan.health.network.entity.resp.QuizModuleList
import com.fentevan.health.network.entity.resp.Recipe
import com.fentevan.health.network.entity.resp.SleepArticles
import app.heartrate.callbacks2.TrackerType
import com.fentevan.health.ui.activity.heartrate.HeartRateActivity
import com.fentevan.health.ui.activity.heartrate.HeartRateHistoryActivity
import com.fentevan.health.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.fentevan.health.ui.activity.medication.DevelopingActivity
import com.fentevan.health.ui.activity.news.NewsDetailsActivity
import com.fentevan.health.ui.activity.news.ScienceDetailActivity
import com.fentevan.health.ui.activity.news.ScienceBaseDetailActivity
import com.fentevan.health.ui.activity.pressure.PressureHistoryActivity
import com.fentevan.health.ui.activity.quiz.HealthQuizTopicInfoActivity
import com.fentevan.health.ui.activity.quiz.HealthQuizingActivity
import com.fentevan.health.ui.activity.recipe.RecipeBaseDetailActivity
import com.fentevan.health.ui.activity.recipe.RecipeDetailActivity
import com.fentevan.health.ui.activity.sleep.SleepFaqDetailActivity
import com.fentevan.health.ui.activity.sleep.SleepHomeActivity
import com.fentevan.health.ui.activity.sleep.SleepMusicListActivity
import com.fentevan.health.ui.activity.step.StepActivity
import com.fentevan.health.ui.activity.water.WaterActivity
import heartrate.HistorySource
import heartrate.RecordSource
import kotlin.reflect.KClass
import bp.ui.pressure.TrackerSource
import com.fentevan.health.db.entity.BloodPressureEntity
import app.medication.ResultType
import com.fentevan.health.ui.activity.pressure.AddPressureActivity

/**
 * Opens the app's screens with the extras each one reads. Where a shared element is given, the
 * detail screen is told to wait for it before its enter transition runs.
 */
class ActivityNavigator(private val kind: Int) {

    /** Kind 7, the treatment finish screen's button: the screen closes and the treatment list opens. */
    fun start(activity: Activity) {
        if (kind == 7) {
            activity.finish()
            ScreenLauncher.startTreatmentList(activity, ResultType.Create, -1L)
        }
    }

    companion object {

        @JvmStatic
        fun open(activity: Activity, target: KClass<out Activity>) {
            activity.startActivity(Intent(activity, target.java))
        }

        @JvmStatic
        fun start(fragment: Fragment, target: KClass<out Activity>) {
            fragment.startActivity(Intent(fragment.requireContext(), target.java))
        }

        @JvmStatic
        fun startStep(activity: Activity, source: Any?) {
            activity.startActivity(Intent(activity, StepActivity::class.java))
        }

        @JvmStatic
        fun startWater(activity: Activity, source: Any?) {
            activity.startActivity(Intent(activity, WaterActivity::class.java))
        }

        @JvmStatic
        fun startSleepHome(activity: Activity) {
            activity.startActivity(Intent(activity, SleepHomeActivity::class.java))
        }

        /** Opens the placeholder screen for a feature this device can't run, titled with its name. */
        @JvmStatic
        fun startDeveloping(context: Context, title: String) {
            ScreenLauncher.start(context, Intent(context, DevelopingActivity::class.java).putExtra("From", title))
        }

        /** A null category lists every category. */
        @JvmStatic
        fun startMusicList(activity: Activity, category: MusicCategory?) {
            activity.startActivity(Intent(activity, SleepMusicListActivity::class.java).putExtra("extra_key_category", category))
        }

        @JvmStatic
        fun openHeartRate(activity: Activity, from: TrackerType) = HeartRateActivity.start(activity, from)

        /** Opens a blood pressure reading for editing (a new one when [entity] is null). */
        @JvmStatic
        fun openPressureDetail(activity: Activity, source: TrackerSource, entity: BloodPressureEntity?) =
            AddPressureActivity.start(activity, source, entity)

        @JvmStatic
        fun openHeartRateDetail(activity: Activity, cid: Long, source: RecordSource) {
            activity.startActivity(
                Intent(activity, HeartRateRecordDetailsActivity::class.java)
                    .putExtra("extra_key_cid", cid)
                    .putExtra("extra_key_from", source)
            )
        }

        @JvmStatic
        fun startHeartRateHistory(activity: Activity, source: HistorySource) {
            activity.startActivity(Intent(activity, HeartRateHistoryActivity::class.java).putExtra("extra_key_from", source))
        }

        /** Opens the blood pressure history; [fromHome] tells a home-card tap from a result screen. */
        @JvmStatic
        fun startPressureHistory(activity: Activity, fromHome: Boolean) {
            activity.startActivity(Intent(activity, PressureHistoryActivity::class.java))
        }

        @JvmStatic
        fun startQuizing(activity: Activity, info: QuizModuleList) {
            activity.startActivity(
                Intent(activity, HealthQuizingActivity::class.java)
                    .putExtra(HealthQuizingActivity.INTENT_KEY_QUIZ_MODULE_INFO, info)
            )
        }

        @JvmStatic
        fun navigateToQuizTopic(activity: Activity, info: QuizModuleList) {
            activity.startActivity(
                Intent(activity, HealthQuizTopicInfoActivity::class.java).putExtra("intent_key_quiz_module_info", info)
            )
        }

        @JvmStatic
        fun openSleepFaq(activity: Activity, article: SleepArticles, sharedElement: Pair<View, String>? = null) {
            startWithSharedElement(
                activity,
                Intent(activity, SleepFaqDetailActivity::class.java).putExtra("KEY_DATA", article),
                sharedElement
            )
        }

        @JvmStatic
        fun openFaqDetail(activity: Activity, article: SleepArticles, sharedElement: Pair<View, String>? = null) =
            openSleepFaq(activity, article, sharedElement)

        @JvmStatic
        fun openRecipe(activity: Activity, recipe: Recipe, sharedElement: Pair<View, String>? = null) {
            RecipeBaseDetailActivity.recipe = recipe
            RecipeBaseDetailActivity.useSharedTransition = sharedElement != null
            startWithSharedElement(activity, Intent(activity, RecipeDetailActivity::class.java), sharedElement)
        }

        @JvmStatic
        fun openNewsDetails(
            activity: Activity,
            news: NewsEntity,
            source: NewsShowSource,
            sharedElement: Pair<View, String>? = null,
        ) {
            NewsDetailsActivity.postponeEnter = sharedElement != null
            val intent = Intent(activity, NewsDetailsActivity::class.java)
                .putExtra("key_data", JsonParser.getInstance().toJson(news))
                .putExtra("key_source", source)
            startWithSharedElement(activity, intent, sharedElement)
        }

        /** The article travels through ScienceBaseDetailActivity's cache; only its id is an extra. */
        @JvmStatic
        fun openArticleDetails(
            activity: Activity,
            article: ArticlesEntity,
            source: NewsShowSource,
            sharedElement: Pair<View, String>? = null,
        ) {
            val key = article.id.toString()
            ScienceBaseDetailActivity.articleCache[key] = article
            ScienceBaseDetailActivity.pendingSource = source
            ScienceBaseDetailActivity.postponeTransition = sharedElement != null
            startWithSharedElement(
                activity,
                Intent(activity, ScienceDetailActivity::class.java).putExtra("key_data", key),
                sharedElement
            )
        }

        private fun startWithSharedElement(activity: Activity, intent: Intent, sharedElement: Pair<View, String>?) {
            if (sharedElement == null) {
                activity.startActivity(intent)
            } else {
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedElement)
                activity.startActivity(intent, options.toBundle())
            }
        }
    }
}
