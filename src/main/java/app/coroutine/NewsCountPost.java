/*
 * Publishes a count to NewsViewModel.topNewsData by boxing the int into an Integer and setting it,
 * then returns Unit without suspending. NewsListCallback.syncPage launches it on the main
 * dispatcher with the page index as the count. create makes a copy bound to the given
 * continuation, and invoke runs that copy.
 */
package app.coroutine;

import com.fentevan.health.ui.viewmodel.NewsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NewsCountPost extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int count;
    public final NewsViewModel viewModel;

    public NewsCountPost(NewsViewModel newsViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.viewModel = newsViewModel;
        this.count = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NewsCountPost(this.viewModel, this.count, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((NewsCountPost) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the value passed in is a failed Result.
        ResultKt.throwOnFailure(obj);
        this.viewModel.topNewsData.setValue(new Integer(this.count));
        return Unit.INSTANCE;
    }
}
