/*
 * Zero-argument factory that builds the adapter for the health fragment's article list and
 * installs it. Variant 0 creates a news adapter with a spacing decoration. Any other variant
 * creates a recipe adapter on a two-column grid whose span sizes come from RecipeSpanSizeLookup.
 * Both paths set a click listener tied to the fragment and return the adapter.
 */
package app.me.handlers;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.heartrate.callbacks.AdapterClickListener;
import app.ui.DisplayExtensionsKt;
import com.fentevan.health.databinding.FragmentHealthBinding;
import com.fentevan.health.ui.adapter.NewsAdapter;
import com.fentevan.health.ui.adapter.RecipeAdapter;
import com.fentevan.health.ui.fragment.home.HealthFragment;
import com.fentevan.health.ui.fragment.home.HealthItemDecoration;
import com.fentevan.health.ui.fragment.home.RecipeSpanSizeLookup;
import com.fentevan.health.ui.fragment.news.RecipeFragment;

import kotlin.jvm.functions.Function0;

public final class RecyclerAdapterFactory implements Function0 {

    /**
     * 0 selects news; every other value, including negatives, selects recipes.
     */
    public final int variant;

    public final HealthFragment fragment;

    public RecyclerAdapterFactory(HealthFragment healthFragment, int i2) {
        this.variant = i2;
        this.fragment = healthFragment;
    }

    @Override
    public final Object invoke() {
        int i2 = this.variant;
        HealthFragment healthFragment = this.fragment;
        switch (i2) {
            case 0:
                int value = HealthFragment.DEFAULT_VALUE;
                NewsAdapter newsAdapter = new NewsAdapter();
                FragmentHealthBinding binding = healthFragment.getBinding();
                // The binding and the list are checked again before each step, and a null skips
                // only that step. The adapter is still built, given its listener and returned.
                if (binding != null) {
                    RecyclerView recyclerView = binding.articleList;
                    if (recyclerView != null) {
                        recyclerView.setAdapter(newsAdapter);
                    }
                }
                // The 12 dp value is halved with integer division, so an odd pixel count such as
                // 25 becomes 12. The 16 dp value and the halved value are passed to
                // HealthItemDecoration in that order.
                int fragmentDpToPx = DisplayExtensionsKt.fragmentDpToPx(healthFragment, 12);
                int fragmentDpToPx2 = DisplayExtensionsKt.fragmentDpToPx(healthFragment, 16);
                int i = fragmentDpToPx / 2;
                FragmentHealthBinding binding2 = healthFragment.getBinding();
                if (binding2 != null) {
                    RecyclerView recyclerView2 = binding2.articleList;
                    if (recyclerView2 != null) {
                        // Each call of invoke adds a further decoration to the list rather than
                        // replacing an existing one.
                        recyclerView2.addItemDecoration(new HealthItemDecoration(healthFragment, fragmentDpToPx2, i));
                    }
                }
                // The news adapter uses listener code 2, and the recipe branch uses 3 with its own
                // adapter.
                newsAdapter.setOnItemClickListener(new AdapterClickListener(2, newsAdapter, healthFragment));
                return newsAdapter;
            default:
                int value2 = HealthFragment.DEFAULT_VALUE;
                RecipeAdapter recipeAdapter = new RecipeAdapter();
                FragmentHealthBinding binding3 = healthFragment.getBinding();
                if (binding3 != null) {
                    RecyclerView recyclerView3 = binding3.articleList;
                    if (recyclerView3 != null) {
                        recyclerView3.setAdapter(recipeAdapter);
                    }
                }
                // Two spans, vertical, and not reversed.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(healthFragment.requireContext(), 2, GridLayoutManager.VERTICAL, false);
                FragmentHealthBinding binding4 = healthFragment.getBinding();
                if (binding4 != null) {
                    RecyclerView recyclerView4 = binding4.articleList;
                    if (recyclerView4 != null) {
                        recyclerView4.setLayoutManager(gridLayoutManager);
                    }
                }
                FragmentHealthBinding binding5 = healthFragment.getBinding();
                if (binding5 != null) {
                    RecyclerView recyclerView5 = binding5.articleList;
                    if (recyclerView5 != null) {
                        // Recipe items use RecipeFragment.SpaceItemDecoration with a single 6 dp
                        // value, rather than the two values given to the news list.
                        recyclerView5.addItemDecoration(new RecipeFragment.SpaceItemDecoration(DisplayExtensionsKt.fragmentDpToPx(healthFragment, 6)));
                    }
                }
                // Set on the local grid object, so this happens even when a null binding kept the
                // grid from being attached to the list.
                gridLayoutManager.setSpanSizeLookup(new RecipeSpanSizeLookup(recipeAdapter, gridLayoutManager));
                recipeAdapter.setOnItemClickListener(new AdapterClickListener(3, recipeAdapter, healthFragment));
                return recipeAdapter;
        }
    }
}
