package app.home.articles;

import com.fentevan.health.viewmodel.HomeModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Publishes dataList as it is. Observers get this same list instance, so later changes to it also
 * reach them.
 */
public final class HomeListPoster extends zg.i implements Function2<qh.d0_2, xg.a_2, Object> {
    public final HomeModel homeModel;
    public final ArrayList dataList;

    public HomeListPoster(HomeModel homeModel, ArrayList dataList, xg.a_2 continuation) {
        super(2, continuation);
        this.homeModel = homeModel;
        this.dataList = dataList;
    }

    @Override
    public final xg.a_2 create(Object obj, xg.a_2 continuation) {
        return new HomeListPoster(this.homeModel, this.dataList, continuation);
    }

    @Override
    public final Object invoke(qh.d0_2 coroutineScope, xg.a_2 continuation) {
        return ((HomeListPoster) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yg.a_2 suspendedMarker = yg.a_2.COROUTINE_SUSPENDED;
        tg.q_2.b(obj);
        // postValue is safe off the main thread; LiveData keeps only the latest value when several
        // posts land before delivery.
        this.homeModel.listLiveData.postValue(this.dataList);
        return Unit.INSTANCE;
    }
}
