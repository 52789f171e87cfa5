/*
 * Posts a finished news page to NewsViewModel.newsListData as a Triple of the row list,
 * Boolean.TRUE and the boxed page index, without suspending. create copies the view model, list
 * and page into a new instance for the given continuation, and invoke runs it at once.
 * NewsListCallback.saveNews launches it on the main dispatcher.
 */
package app.coroutine;

import androidx.lifecycle.MutableLiveData;

import com.fentevan.health.ui.viewmodel.NewsViewModel;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NewsListPost extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList list;
    public final int pageIndex;
    public final NewsViewModel viewModel;

    public NewsListPost(NewsViewModel newsViewModel, ArrayList arrayList, int i, Continuation continuation) {
        super(2, continuation);
        this.viewModel = newsViewModel;
        this.list = arrayList;
        this.pageIndex = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NewsListPost(this.viewModel, this.list, this.pageIndex, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((NewsListPost) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableLiveData newsListData = this.viewModel.newsListData;
        // setValue needs the main thread, which is why the launch in NewsListCallback uses
        // Dispatchers.getMain().
        newsListData.setValue(new Triple(this.list, Boolean.TRUE, new Integer(this.pageIndex)));
        return Unit.INSTANCE;
    }
}
