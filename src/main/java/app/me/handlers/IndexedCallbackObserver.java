/*
 * One androidx Observer type serves many LiveData subscriptions. Each instance pairs an index with
 * a one-argument Kotlin function, and onChanged hands every emitted value to that function
 * unchanged. The index picks a switch case, but every case ends in the same callback invocation,
 * so neither the delivered value nor the function called depends on the index. Values outside 0 to
 * 28, including negatives, reach the default case and behave the same way.
 */
package app.me.handlers;

import androidx.lifecycle.Observer;

import com.fentevan.health.ui.fragment.home.HealthFragment;
import com.fentevan.health.ui.fragment.home.HomeFragment;
import com.fentevan.health.ui.fragment.home.MeFragment;
import com.fentevan.health.ui.fragment.home.MoreFragment;
import com.fentevan.health.ui.fragment.home.PressureFragment;
import com.fentevan.health.ui.fragment.home.item.ItemHeartRateChartFragment;
import com.fentevan.health.ui.fragment.home.item.ItemPressureChartFragment;
import com.fentevan.health.ui.fragment.home.item.ItemMiveRiaFragment;
import com.fentevan.health.ui.fragment.home.view.PlayControlView;
import com.fentevan.health.ui.fragment.news.NewsFragment;
import com.fentevan.health.ui.fragment.news.RecipeFragment;
import com.fentevan.health.ui.fragment.news.ScienceFragment;

import kotlin.jvm.functions.Function1;

// LiveData observer shared by several fragments; the index tells the call sites apart.
// Each case reads a static value of its owning class and then forwards the changed value to the callback.
public final class IndexedCallbackObserver implements Observer {

    /**
     * Fixed at construction. The case groups follow the class whose static value they read: 0–3
     * health, 4 home, 5–9 me, 10–12 more, 13–16 pressure, 17–20 chart item fragments, 21–22 the
     * play control view, 23–25 news, 26–27 recipes, and 28 plus any other value science.
     */
    public final int index;

    /**
     * Receives each changed value as its only argument, and its return value is discarded. It is
     * not null-checked, so a null callback throws NullPointerException on the first emission.
     */
    public final Function1 callback;

    /**
     * Both arguments are stored as given. The index is not range-checked, so any int is accepted
     * and mapped by the switch.
     */
    public IndexedCallbackObserver(int index, Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    /**
     * Invoked by LiveData with each new value. The value may be null and is passed through without
     * checks.
     */
    @Override
    public final void onChanged(Object obj) {
        int i2 = this.index;
        Function1 function1 = this.callback;
        // Every case returns right after the callback, so no case falls through into the next.
        switch (i2) {
            case 0: {
                int i = HealthFragment.DEFAULT_VALUE;
                function1.invoke(obj);
                return;
            }
            case 1: {
                int i = HealthFragment.DEFAULT_VALUE;
                function1.invoke(obj);
                return;
            }
            case 2: {
                int i = HealthFragment.DEFAULT_VALUE;
                function1.invoke(obj);
                return;
            }
            case 3: {
                int i = HealthFragment.DEFAULT_VALUE;
                function1.invoke(obj);
                return;
            }
            case 4: {
                int i = HomeFragment.DEFAULT_VALUE;
                function1.invoke(obj);
                return;
            }
            case 5: {
                int i = MeFragment.DEFAULT_VALUE;
                function1.invoke(obj);
                return;
            }
            case 6: {
                int i = MeFragment.DEFAULT_VALUE;
                function1.invoke(obj);
                return;
            }
            case 7: {
                int i = MeFragment.DEFAULT_VALUE;
                function1.invoke(obj);
                return;
            }
            case 8: {
                int i = MeFragment.DEFAULT_VALUE;
                function1.invoke(obj);
                return;
            }
            case 9: {
                int i = MeFragment.DEFAULT_VALUE;
                function1.invoke(obj);
                return;
            }
            case 10: {
                int i = MoreFragment.DEFAULT_VALUE;
                function1.invoke(obj);
                return;
            }
            case 11: {
                int i = MoreFragment.DEFAULT_VALUE;
                function1.invoke(obj);
                return;
            }
            case 12: {
                int i = MoreFragment.DEFAULT_VALUE;
                function1.invoke(obj);
                return;
            }
            case 13: {
                int i = PressureFragment.DEFAULT_INDEX;
                function1.invoke(obj);
                return;
            }
            case 14: {
                int i = PressureFragment.DEFAULT_INDEX;
                function1.invoke(obj);
                return;
            }
            case 15: {
                int i = PressureFragment.DEFAULT_INDEX;
                function1.invoke(obj);
                return;
            }
            case 16: {
                int i = PressureFragment.DEFAULT_INDEX;
                function1.invoke(obj);
                return;
            }
            case 17: {
                int i = ItemHeartRateChartFragment.ZERO;
                function1.invoke(obj);
                return;
            }
            case 18: {
                int i = ItemPressureChartFragment.ZERO;
                function1.invoke(obj);
                return;
            }
            case 19: {
                int i = ItemPressureChartFragment.ZERO;
                function1.invoke(obj);
                return;
            }
            case 20: {
                int i = ItemMiveRiaFragment.ZERO;
                function1.invoke(obj);
                return;
            }
            case 21: {
                int i = PlayControlView.DEFAULT_VALUE;
                function1.invoke(obj);
                return;
            }
            case 22: {
                int i = PlayControlView.DEFAULT_VALUE;
                function1.invoke(obj);
                return;
            }
            case 23: {
                int i = NewsFragment.DEFAULT_VALUE;
                function1.invoke(obj);
                return;
            }
            case 24: {
                int i = NewsFragment.DEFAULT_VALUE;
                function1.invoke(obj);
                return;
            }
            case 25: {
                int i = NewsFragment.DEFAULT_VALUE;
                function1.invoke(obj);
                return;
            }
            case 26: {
                int i = RecipeFragment.DEFAULT_FLAG;
                function1.invoke(obj);
                return;
            }
            case 27: {
                int i = RecipeFragment.DEFAULT_FLAG;
                function1.invoke(obj);
                return;
            }
            case 28: {
                int i = ScienceFragment.DEFAULT_FLAG;
                function1.invoke(obj);
                return;
            }
            // Reached for 29 and above or below 0. It reads the science fragment's value just like
            // case 28 and still forwards the value.
            default: {
                int i = ScienceFragment.DEFAULT_FLAG;
                function1.invoke(obj);
                return;
            }
        }
    }
}
