/*
 * Coroutine body that hands a finished list to a HomeModel. create makes a new instance with the
 * same homeModel and dataList for the given continuation, and invoke runs that instance's
 * invokeSuspend with Unit. invokeSuspend completes in one pass without suspending: it rethrows a
 * failed result, posts dataList to homeModel.listLiveData and returns Unit.
 */
package app.home.articles;

import com.fentevan.health.viewmodel.HomeModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeListPoster extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation, Object> {
    public final HomeModel homeModel;
    public final ArrayList dataList;

    public HomeListPoster(HomeModel homeModel, ArrayList dataList, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.homeModel = homeModel;
        this.dataList = dataList;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new HomeListPoster(this.homeModel, this.dataList, continuation);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation continuation) {
        return ((HomeListPoster) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendedMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws here when the coroutine resumed with a failure, so listLiveData is left untouched
        // in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        this.homeModel.listLiveData.postValue(this.dataList);
        return Unit.INSTANCE;
    }
}
