/*
 * Picks the next sleep article to show: it sorts the response's articles with SortComparator(10)
 * and sets SleepHomeViewModel.articleData to the first one whose id is not in the given id list.
 * The result is null when the response has no list, when the list is empty, or when every id is
 * already listed. create and invoke build and run a fresh copy for each launch, and the body never
 * suspends.
 */
package app.coroutine;

import androidx.lifecycle.MutableLiveData;

import com.fentevan.health.network.entity.resp.SleepArticleListResp;
import com.fentevan.health.network.entity.resp.SleepArticles;
import com.fentevan.health.ui.viewmodel.SleepHomeViewModel;

import ads.manager.SortComparator;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SleepFirstUnseenArticle extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<Integer> ids;
    public final SleepArticleListResp resp;
    public final SleepHomeViewModel viewModel;

    public SleepFirstUnseenArticle(SleepHomeViewModel sleepHomeViewModel, SleepArticleListResp sleepArticleListResp, List<Integer> list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = sleepHomeViewModel;
        this.resp = sleepArticleListResp;
        this.ids = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SleepFirstUnseenArticle(this.viewModel, this.resp, this.ids, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SleepFirstUnseenArticle) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableLiveData mutableLiveData = this.viewModel.articleData;
        List<SleepArticles> articles = this.resp.getList();
        Object next = null;
        if (articles != null) {
            // first article in sorted order whose id is not in the given list
            List sorted = CollectionsKt.sortedWith((Iterable) articles, new SortComparator(10));
            for (Object item : sorted) {
                // The id is boxed so that contains compares by value: with sorted ids 4, 7 and 9,
                // and ids holding 4, article 7 is chosen.
                if (!this.ids.contains(new Integer(((SleepArticles) item).getId()))) {
                    next = item;
                    break;
                }
            }
        }
        // null is posted too, so observers see no article rather than keeping an older one.
        mutableLiveData.setValue(next);
        return Unit.INSTANCE;
    }
}
