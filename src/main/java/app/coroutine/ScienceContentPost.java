/*
 * Publishes an article's content text to ScienceViewModel.contentData and returns Unit without
 * suspending. create copies the view model and entity into a new instance for the given
 * continuation, and invoke runs that copy immediately.
 */
package app.coroutine;

import com.fentevan.health.db.entity.ArticlesContentEntity;
import com.fentevan.health.ui.viewmodel.ScienceViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ScienceContentPost extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArticlesContentEntity entity;
    public final ScienceViewModel viewModel;

    public ScienceContentPost(ScienceViewModel scienceViewModel, ArticlesContentEntity articlesContentEntity, Continuation continuation) {
        super(2, continuation);
        this.viewModel = scienceViewModel;
        this.entity = articlesContentEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScienceContentPost(this.viewModel, this.entity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ScienceContentPost) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows a failed Result passed in.
        ResultKt.throwOnFailure(obj);
        // entity must be non-null here, because getContent is called on it directly; setValue also
        // requires the main thread.
        this.viewModel.contentData.setValue(this.entity.getContent());
        return Unit.INSTANCE;
    }
}
