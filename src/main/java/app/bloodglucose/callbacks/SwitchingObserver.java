/*
 * Observer that forwards every emitted value, unchanged and possibly null, to one Function1 chosen
 * at construction. The integer type picks which screen class's static is read before the call, and
 * the value passed on never depends on it. One class thus serves as the observer for many screens,
 * with the caller's function doing the real handling.
 */
package app.bloodglucose.callbacks;

import androidx.lifecycle.Observer;

import app.breath.ActivityNavigator;
import app.breath.Companion;

import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity;
import com.fentevan.health.ui.activity.constellation.ConstellationHoroscopeActivity;
import com.fentevan.health.ui.activity.dream.DreamDetailActivity;
import com.fentevan.health.ui.activity.heartrate.HeartRateHistoryActivity;
import com.fentevan.health.ui.activity.heartrate.HeartRateRecordDetailsActivity;
import com.fentevan.health.ui.activity.medication.TreatmentListActivity;
import com.fentevan.health.ui.activity.news.NewsDetailsActivity;
import com.fentevan.health.ui.activity.news.ReadNewsActivity;
import com.fentevan.health.ui.activity.news.ScienceBaseDetailActivity;
import com.fentevan.health.ui.activity.pressure.AddPressureActivity;
import com.fentevan.health.ui.activity.pressure.PressureHistoryActivity;
import com.fentevan.health.ui.activity.quiz.HealthQuizResultActivity;
import com.fentevan.health.ui.activity.quiz.HealthQuizResultMBTIActivity;
import com.fentevan.health.ui.activity.quiz.HealthQuizTopicInfoActivity;
import com.fentevan.health.ui.activity.quiz.HealthQuizingActivity;
import com.fentevan.health.ui.activity.quiz.fragment.QuizingFragment;
import com.fentevan.health.ui.activity.result.HeartRateResultActivity;
import com.fentevan.health.ui.activity.result.PressureResultActivity;
import com.fentevan.health.ui.activity.result.SugarResultActivity;
import com.fentevan.health.ui.activity.sleep.SleepFaqDetailActivity;

import kotlin.jvm.functions.Function1;

public final class SwitchingObserver implements Observer {
    /**
     * Receives each value passed to onChanged; its return value is discarded.
     */
    public final Function1 function;
    /**
     * Fixed at construction; 0 to 28 have dedicated cases and any other value falls to the
     * default.
     */
    public final int type;

    @Override
    public void onChanged(Object obj) {
        // each case reads a static of the owning screen before forwarding the value
        switch (type) {
            // Types 0 and 1 read the same static, so they are told apart only by the function each
            // caller supplies.
            case 0: {
                final int defaultValue = BloodGlucoseRecordDetailsActivity.DEFAULT_VALUE;
                function.invoke(obj);
                break;
            }
            case 1: {
                final int defaultValue = BloodGlucoseRecordDetailsActivity.DEFAULT_VALUE;
                function.invoke(obj);
                break;
            }
            // Reading the Companion field of the activity starts that class's static
            // initialisation if it has not already run.
            case 2: {
                final ConstellationHoroscopeActivity.Companion activity = ConstellationHoroscopeActivity.Companion;
                function.invoke(obj);
                break;
            }
            case 3: {
                final ConstellationHoroscopeActivity.Companion activity = ConstellationHoroscopeActivity.Companion;
                function.invoke(obj);
                break;
            }
            // Type 4 is the only case tied to the dream details screen.
            case 4: {
                final int defaultValue = DreamDetailActivity.DEFAULT_VALUE;
                function.invoke(obj);
                break;
            }
            // Types 5 to 7 belong to the heart rate screens; 6 and 7 share a static and differ
            // only in their function.
            case 5: {
                final int defaultValue = HeartRateHistoryActivity.DEFAULT_VALUE;
                function.invoke(obj);
                break;
            }
            case 6: {
                final int defaultValue = HeartRateRecordDetailsActivity.DEFAULT_VALUE;
                function.invoke(obj);
                break;
            }
            case 7: {
                final int defaultValue = HeartRateRecordDetailsActivity.DEFAULT_VALUE;
                function.invoke(obj);
                break;
            }
            // Type 8 reads an index rather than a value, but what it reads is still not passed on.
            case 8: {
                final int defaultIndex = TreatmentListActivity.DEFAULT_INDEX;
                function.invoke(obj);
                break;
            }
            // Types 9 and 10 share NewsDetailsActivity.Companion; 11 reads the position of
            // ReadNewsActivity.
            case 9: {
                final NewsDetailsActivity.Companion companion = NewsDetailsActivity.Companion;
                function.invoke(obj);
                break;
            }
            case 10: {
                final NewsDetailsActivity.Companion companion = NewsDetailsActivity.Companion;
                function.invoke(obj);
                break;
            }
            case 11: {
                final int defaultPosition = ReadNewsActivity.DEFAULT_POSITION;
                function.invoke(obj);
                break;
            }
            // Types 12 to 14 all read the same companion, so swapping any two of them changes
            // nothing but the function paired with each.
            case 12: {
                final ScienceBaseDetailActivity.Companion companion = ScienceBaseDetailActivity.Companion;
                function.invoke(obj);
                break;
            }
            case 13: {
                final ScienceBaseDetailActivity.Companion companion = ScienceBaseDetailActivity.Companion;
                function.invoke(obj);
                break;
            }
            case 14: {
                final ScienceBaseDetailActivity.Companion companion = ScienceBaseDetailActivity.Companion;
                function.invoke(obj);
                break;
            }
            case 15: {
                // This companion is the shared app.breath Companion, not the screen's own
                // companion type like the other companions read here.
                final Companion companion = AddPressureActivity.companion;
                function.invoke(obj);
                break;
            }
            // Type 16 reads the same shared companion as 15.
            case 16: {
                final Companion companion = AddPressureActivity.companion;
                function.invoke(obj);
                break;
            }
            // Types 17 and 18 share the pressure history initial value.
            case 17: {
                final int initialValue = PressureHistoryActivity.INITIAL_VALUE;
                function.invoke(obj);
                break;
            }
            case 18: {
                final int initialValue = PressureHistoryActivity.INITIAL_VALUE;
                function.invoke(obj);
                break;
            }
            // Types 19 to 21 each read the DEFAULT_MODE of a different quiz result or topic
            // screen.
            case 19: {
                final int defaultMode = HealthQuizResultActivity.DEFAULT_MODE;
                function.invoke(obj);
                break;
            }
            case 20: {
                final int defaultMode = HealthQuizResultMBTIActivity.DEFAULT_MODE;
                function.invoke(obj);
                break;
            }
            case 21: {
                final int defaultMode = HealthQuizTopicInfoActivity.DEFAULT_MODE;
                function.invoke(obj);
                break;
            }
            // Types 22 to 24 read the lower-case defaultValue field of HealthQuizingActivity, a
            // different naming style from the other screens' constants.
            case 22: {
                final int defaultValue = HealthQuizingActivity.defaultValue;
                function.invoke(obj);
                break;
            }
            case 23: {
                final int defaultValue = HealthQuizingActivity.defaultValue;
                function.invoke(obj);
                break;
            }
            case 24: {
                final int defaultValue = HealthQuizingActivity.defaultValue;
                function.invoke(obj);
                break;
            }
            // Type 25 is the only case that reads a fragment rather than an activity.
            case 25: {
                final int defaultValue = QuizingFragment.defaultValue;
                function.invoke(obj);
                break;
            }
            // Types 26 to 28 map to the heart rate, pressure and sugar result screens in that
            // order.
            case 26: {
                final int defaultValue = HeartRateResultActivity.DEFAULT_VALUE;
                function.invoke(obj);
                break;
            }
            case 27: {
                final int defaultValue = PressureResultActivity.DEFAULT_VALUE;
                function.invoke(obj);
                break;
            }
            case 28: {
                final int defaultValue = SugarResultActivity.DEFAULT_CODE;
                function.invoke(obj);
                break;
            }
            // Reached by type 29 and above and by any negative type; it reads a boolean flag,
            // unlike every other case.
            default: {
                final boolean sleepFaqDetailActivity = SleepFaqDetailActivity.isTransitionEnabled;
                function.invoke(obj);
                break;
            }
        }
    }

    /**
     * Argument order is type first, then function, the reverse of the RunnableFunction
     * constructor.
     */
    public SwitchingObserver(int i, Function1 function1) {
        this.type = i;
        this.function = function1;
    }
}
