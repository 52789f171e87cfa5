/*
 * Coroutine body that wires a news list into a RecyclerView inside a NestedScrollView. It sets a
 * WeatherNewsAdapter with a 4 dp divider and feeds the adapter from a new NewsViewModel's LiveData
 * through a ForwardingObserver tied to the activity. It then installs a click dispatcher and a
 * ScrollVisibilityListener that wraps the caller's scroll listener. Finally it launches the
 * category load in the view model's scope. The body never suspends, and create copies the four
 * captured references into a new instance.
 */
package app.core;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.fentevan.health.ui.adapter.WeatherNewsAdapter;
import com.fentevan.health.ui.adapter.decoration.VerticalDivideLineItemDecoration;
import com.fentevan.health.ui.viewmodel.NewsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.coroutine.NewsCategoryLoad;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.CoroutineLauncher;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.ui.DisplayExtensionsKt;

public final class LoadNewsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecyclerView recyclerView;
    public final AppCompatActivity activity;
    public final NestedScrollView scrollView;
    public final NestedScrollView.OnScrollChangeListener scrollListener;

    public LoadNewsCoroutine(RecyclerView recyclerView, AppCompatActivity activity, NestedScrollView scrollView, NestedScrollView.OnScrollChangeListener scrollListener, Continuation continuation) {
        super(2, continuation);
        this.recyclerView = recyclerView;
        this.activity = activity;
        this.scrollView = scrollView;
        this.scrollListener = scrollListener;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadNewsCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        WeatherNewsAdapter adapter = new WeatherNewsAdapter();
        RecyclerView recycler = this.recyclerView;
        recycler.setAdapter(adapter);
        // 4 dp is converted to pixels for the activity's display and used as the divider height.
        int dividerHeight = DisplayExtensionsKt.dpToPx(this.activity, 4);
        recycler.addItemDecoration(new VerticalDivideLineItemDecoration(this.activity, dividerHeight, null));

        // Created directly with new, so this instance is not held in the activity's
        // ViewModelStore; its scope is the one used for the load at the end.
        NewsViewModel viewModel = new NewsViewModel();
        LiveData newsListData = viewModel.newsListData;
        androidx.room.BoundValueCallback newsCallback = new androidx.room.BoundValueCallback(adapter, 6);
        // With the activity as lifecycle owner, updates reach the adapter only while the activity
        // is at least started, and the observer is removed when the activity is destroyed.
        newsListData.observe(this.activity, new ForwardingObserver(0, newsCallback));
        adapter.itemClickListener = new androidx.health.platform.client.impl.ItemClickDispatch(11, adapter, this.activity);
        NestedScrollView.OnScrollChangeListener listener = this.scrollListener;
        // The caller's listener becomes the delegate and is called first on each scroll, so
        // replacing the view's listener here does not lose it.
        scrollView.setOnScrollChangeListener(new ScrollVisibilityListener(listener, scrollView, recycler, adapter));
        // The load is started last, after the adapter, observer and listeners are all in place.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new NewsCategoryLoad(viewModel, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadNewsCoroutine(recyclerView, activity, scrollView, scrollListener, continuation);
    }
}
